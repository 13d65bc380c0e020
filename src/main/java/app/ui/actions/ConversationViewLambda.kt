/*
 * Runs one of five conversation-screen actions, chosen by mode. Mode 0 inflates the screen's
 * layout and returns a ConversationBinding. Every other mode returns Unit: mode 1 finishes the
 * activity, mode 2 hides the ad card, and modes 3 and 4 open language selection for the source or
 * the destination.
 */
package app.ui.actions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ConversationBinding
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.ViewIds
import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity

// mode 0 inflates the binding, 1 closes the screen, 2 hides the ad container, 3 and 4 pick the source and
// destination language
class ConversationViewLambda(val activity: ConversationActivity, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            // Mode 0 is the only mode that returns something other than Unit.
            0 -> {
                // It inflates with no parent; the activity later uses the root as its content
                // view.
                val rootView = activity.layoutInflater.inflate(LayoutResources.activity_conversation, null, false)
                // Each find throws on a missing id, so the binding is built only when all ten
                // child views exist.
                return ConversationBinding(
                    rootView as ConstraintLayout,
                    find<Toolbar>(rootView, ViewIds.toolbar),
                    find<RecyclerView>(rootView, ViewIds.rvConversation),
                    find<ImageView>(rootView, ViewIds.btnDelete),
                    find<TextView>(rootView, ViewIds.tvNoConversationFound),
                    find<TextView>(rootView, ViewIds.tvInputLanguage),
                    find<TextView>(rootView, ViewIds.tvOutputLanguage),
                    find<ImageView>(rootView, ViewIds.btnSourceMic),
                    find<ImageView>(rootView, ViewIds.btnTargetMic),
                    find<ImageView>(rootView, ViewIds.swapeImage),
                    find<CardView>(rootView, ViewIds.crdADContainer)
                )
            }
            1 -> activity.finish()
            2 -> activity.binding.crdADContainer.visibility = View.GONE
            // The request code and the current code are passed to the language screen together,
            // which lets it return the result for the source side.
            3 -> ConversationActivity.openLanguageSelection(activity, activity.sourceRequestCode, activity.sourceLanguageCode)
            else -> ConversationActivity.openLanguageSelection(activity, activity.destRequestCode, activity.destLanguageCode)
        }
        return Unit
    }

    /**
     * The cast is unchecked, so a view of the wrong type fails at its use; a missing id throws
     * with its resource name.
     */
    private fun <T : View> find(rootView: View, id: Int): T =
        ViewBindings.findChildViewById(rootView, id) as T? ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(id)}"
        )
}
