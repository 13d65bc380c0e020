/*
 * Identity style: encode returns its input as is, so the encoded name equals the name and the id
 * is "name_normal".
 */
package com.solmetia.inside.aafontskeyboard.styles

class NormalAAFonts(name: String,
                    priority: Int,
                    enabled: Boolean) : AppTextAAFonts(id, name, enabled, priority, false, true) {
    init {
        encodedName = encode(name)!!
    }
    override fun encode(text: String?, before: CharSequence?): String? {
        return text
    }
    companion object {
        const val id = "name_normal"
    }
}
