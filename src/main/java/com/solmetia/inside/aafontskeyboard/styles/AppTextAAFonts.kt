package com.solmetia.inside.aafontskeyboard.styles

/**
 * A font style: turns plain text into its styled form. [reverse] styles write right to left, so the cursor goes back
 * over what they commit; [needsTextBeforeCursor] styles continue from the text before the cursor.
 */
abstract class AppTextAAFonts(
    val id: String,
    val name: String,
    var enabled: Boolean,
    val priority: Int,
    val reverse: Boolean = false,
    val needsTextBeforeCursor: Boolean = false
) {
    /** The style's name written in the style. */
    var encodedName: String = name

    abstract fun encode(text: String?, before: CharSequence? = null): String?

    fun transform(before: CharSequence?, text: String): String? = encode(text, before)

    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
