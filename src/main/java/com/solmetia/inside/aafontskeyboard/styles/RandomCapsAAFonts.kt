/*
 * Alternates the case of each character. The starting case comes from the preceding text, so text
 * encoded in separate calls keeps one unbroken alternation.
 */
package com.solmetia.inside.aafontskeyboard.styles

class RandomCapsAAFonts(name: String, priority: Int, enabled: Boolean): AppTextAAFonts(id, name, enabled, priority, false, true) {
    init {
        encodedName = encode(name)!!
    }
    override fun encode(text: String?, before: CharSequence?): String? {
        if (!isEmpty(text)) {
            // continue the alternation from the last non-blank char before the text
            var isUpper = false
            if(before != null && before.lastIndex >= 0) {
                val beforeTrim = before.trim()
                // Only an ASCII capital counts here. Empty, blank or other endings start the text
                // in uppercase.
                isUpper = beforeTrim.isNotEmpty() && beforeTrim[beforeTrim.length - 1] in 'A'..'Z'
            }
            val chars = text!!.toCharArray()
            val sb = StringBuilder()
            for (letter in chars) {
                sb.append(if(isUpper) letter.lowercaseChar() else letter.uppercaseChar())
                // Every character flips the state, spaces included, so "ab c" with no preceding
                // text becomes "Ab c".
                isUpper = !isUpper
            }
            return sb.toString()
        }
        return text
    }
    companion object {
        const val id = "spongemock"
    }
}
