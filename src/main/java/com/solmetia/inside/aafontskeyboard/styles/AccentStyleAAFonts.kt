/*
 * Adds the accent string after every character that is not whitespace. The display name is encoded
 * the same way when the style is built.
 */
package com.solmetia.inside.aafontskeyboard.styles

class AccentStyleAAFonts(id: String, name: String, priority: Int, enabled: Boolean, private val accent: String): AppTextAAFonts(id, name, enabled, priority) {
    init {
        encodedName = encode(name)!!
    }
    override fun encode(text: String?, before: CharSequence?): String? {
        if (!isEmpty(text)) {
            val chars = text!!.toCharArray()
            var sb = StringBuilder()
            for (i in chars) {
                sb.append(i)
                // Whitespace gets no accent, so "a b" with accent "x" becomes "ax bx".
                if (i.isWhitespace()) continue
                sb.append(accent)
            }
            return sb.toString()
        }
        return text
    }
}
