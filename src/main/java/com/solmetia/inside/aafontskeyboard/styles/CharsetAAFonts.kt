/*
 * Replaces each character with its entry from the charset table and can reverse the result. The
 * display name goes through the same mapping when the style is built.
 */
package com.solmetia.inside.aafontskeyboard.styles

open class CharsetAAFonts(id: String, name: String, priority: Int, enabled: Boolean, private val charset: Array<String>?, reverse: Boolean)
    : AppTextAAFonts(id, name, enabled, priority, reverse) {

    init {
        encodedName = encode(name)!!
    }

    // charset holds the replacement for each char code starting at firstChar
    private fun encodeAllChars(chars: CharArray): StringBuilder {
        val sb = StringBuilder()
        for (char in chars) {
            // 'A' is code 65, so it maps to index 33. Codes below 32, or past the end of the
            // table, keep their own character.
            val index = char.code - firstChar
            sb.append(
                if (index >= 0 && index < charset!!.size)
                    charset[index]
                else char)
        }
        return sb
    }

    final override fun encode(text: String?, before: CharSequence?): String? {
        if (!isEmpty(text)) {
            val chars = text!!.toCharArray()
            val sb =
                if (charset.isNullOrEmpty())
                    StringBuilder().append(text)
                else encodeAllChars(chars)
            return if (reverse) sb.reverse().toString() else sb.toString()
        }
        return text
    }

    companion object {
        private const val firstChar: Int = 32
    }
}
