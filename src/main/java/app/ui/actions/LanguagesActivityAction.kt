/*
 * Performs one of three actions for LanguagesActivity, chosen by the integer selector fixed at
 * construction. Selector 0 inflates the language screen and returns a ToolbarPanelBinding over it.
 * Selector 1 finishes the activity, and any other value hides the ad card in the activity's
 * current binding. Selector 0 checks four required views in turn and throws NullPointerException
 * naming the first missing one, so a binding is returned only when all four exist. The non-zero
 * paths read activity.binding, so a binding must already be set on the activity.
 */
package app.ui.actions

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ToolbarPanelBinding
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.ViewIds
import com.solmetia.inside.aafontskeyboard.ui.activities.LanguagesActivity

/**
 * Used as a no-argument function; invoke returns the binding for selector 0 and Unit otherwise, so
 * callers cast the result when they need the binding.
 */
class LanguagesActivityAction(val activity: LanguagesActivity, val selector: Int) : () -> Any {
    override fun invoke(): Any {
        when (selector) {
            0 -> {
                // Inflated with no parent and attachToRoot false, so this call attaches nothing to
                // the activity's window.
                val rootView: View = activity.layoutInflater.inflate(LayoutResources.activity_language, null, false)
                val id = ViewIds.crdADContainer
                // findChildViewById searches below rootView; a view with this id that is not a
                // CardView fails the cast with ClassCastException before the null check runs.
                val crdADContainer = ViewBindings.findChildViewById(rootView, id) as CardView?
                if (crdADContainer == null) {
                    val missingId = rootView.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $missingId")
                } else {
                    val id = ViewIds.loadingAdLabel
                    val loadingAdLabel = ViewBindings.findChildViewById(rootView, id) as TextView?
                    if (loadingAdLabel == null) {
                        val missingId = rootView.resources.getResourceName(id)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    } else {
                        val id = ViewIds.rvLanguages
                        val rvLanguages = ViewBindings.findChildViewById(rootView, id) as RecyclerView?
                        if (rvLanguages == null) {
                            val missingId = rootView.resources.getResourceName(id)
                            throw NullPointerException("Missing required view with ID: $missingId")
                        } else {
                            // The toolbar is the last required view; once it is found, the root is
                            // cast to ConstraintLayout, which throws ClassCastException if the
                            // layout's root has another type.
                            val id = ViewIds.toolbar
                            val toolbar = ViewBindings.findChildViewById(rootView, id) as Toolbar?
                            return if (toolbar == null) {
                                val missingId = rootView.resources.getResourceName(id)
                                throw NullPointerException("Missing required view with ID: $missingId")
                            } else ToolbarPanelBinding(
                                rootView as ConstraintLayout,
                                crdADContainer,
                                rvLanguages,
                                toolbar
                            )
                        }
                    }
                }
            }
            // Finishes the activity and returns Unit, so the Any result is never null.
            1 -> {
                when(selector) {
                    1 -> activity.finish()
                    else -> activity.binding.crdADContainer.visibility = View.GONE
                }
                return Unit
            }
            else -> {
                // Reached for every selector except 0 and 1, for example 2 or -1; it sets
                // crdADContainer to GONE, so the card also gives up its layout space.
                when(selector) {
                    1 -> activity.finish()
                    else -> activity.binding.crdADContainer.visibility = View.GONE
                }
                return Unit
            }
        }
    }

}
