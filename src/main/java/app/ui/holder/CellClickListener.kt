/*
 * A click listener whose kind picks the action. Kind 0 reads the String held in a shared
 * Ref.ObjectRef, copies it to the clipboard as plain text and shows a short "Copied" toast. Any
 * other kind hands data, as a Country, with position to the CountryHolder's callback.
 */
package app.ui.holder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.model.Country
import kotlin.jvm.internal.Ref

/** kind 0 copies a styled text (the shared reference's element) to the clipboard; 1 hands a tapped country on. */
class CellClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val data: Any,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val text = (data as Ref.ObjectRef<String>).element
                val context = holder.itemView.context
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
            }
            else -> (holder as CountryHolder).callback(data as Country, position)
        }
    }
}
