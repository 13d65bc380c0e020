/*
 * Shows one piece of text rendered in a font style, with a button whose click listener receives
 * the styled result. `text` and `style` must both be assigned before `bindItem` runs. `itemType`
 * always reports 1.
 */
package app.ui.adapter

import com.solmetia.inside.aafontskeyboard.styles.AppTextAAFonts as FontTransform
import app.ui.holder.CellClickListener
import app.ui.holder.StyledTextHolder
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.model.BaseItem
import kotlin.jvm.internal.Ref

class StyledTextItem : BaseItem() {
    /**
     * Reading either `lateinit` property before it is set throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var text: String
    lateinit var style: FontTransform

    override fun itemType(): Int {
        return 1
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        holder as StyledTextHolder

        val input = text
        val font = style

        // The click listener receives the styled text through a shared reference
        val output = Ref.ObjectRef<String>()
        // The transformed result is converted to a plain `String`, so the label and the listener
        // hold the same value.
        output.element = font.transform(null, input).toString()

        val binding = holder.binding
        binding.text.text = output.element
        // Unlike `ListItem`, this passes the `Ref` with a final argument of 0, not a model object.
        binding.button.setOnClickListener(
            CellClickListener(
                holder, output, position,
                0
            )
        )
    }
}
