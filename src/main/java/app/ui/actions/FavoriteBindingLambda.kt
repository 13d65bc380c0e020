/*
 * Runs one of four FavoriteActivity actions chosen by kind: kind 0 inflates the favorites layout
 * and builds a ListScreenBinding from its children, kind 1 closes the activity, kind 2 hides the
 * ad card, and any other kind shows the empty-bookmark state. The result comes back as Any?, so a
 * caller using kind 0 takes the binding while the other kinds yield Unit, or null in the case
 * noted below.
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
import app.binding.ListScreenBinding
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.ViewIds
import com.solmetia.inside.aafontskeyboard.ui.activities.FavoriteActivity

class FavoriteBindingLambda(
    val activity: FavoriteActivity,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Inflating with no parent and attachToRoot false returns the layout's own root
                // view, which then serves as the binding root.
                val root = activity.layoutInflater.inflate(LayoutResources.activity_favorite, null, false)
                val deleteId = ViewIds.btnDelete
                // Each required child is looked up by id, and a missing view throws with that id's
                // resource name, so a layout that drops or renames one of these views fails here
                // at inflation.
                val deleteButton = ViewBindings.findChildViewById(root, deleteId) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(deleteId)}")
                
                val adContainerId = ViewIds.crdADContainer
                val adContainer = ViewBindings.findChildViewById(root, adContainerId) as CardView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(adContainerId)}")
                
                val loadingLabelId = ViewIds.loadingAdLabel
                val loadingLabel = ViewBindings.findChildViewById(root, loadingLabelId) as TextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(loadingLabelId)}")
                
                // The layout's root must be a ConstraintLayout; any other root type throws
                // ClassCastException.
                val rootLayout = root as ConstraintLayout
                
                val recyclerViewId = ViewIds.rvThemes
                val recyclerView = ViewBindings.findChildViewById(root, recyclerViewId) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(recyclerViewId)}")
                
                val toolbarId = ViewIds.toolbar
                val toolbar = ViewBindings.findChildViewById(root, toolbarId) as Toolbar? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(toolbarId)}")
                
                val emptyViewId = ViewIds.tvNoBookmarkFound
                val emptyView = ViewBindings.findChildViewById(root, emptyViewId) as TextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(emptyViewId)}")
                
                // Argument order must match ListScreenBinding's constructor: root, delete button,
                // ad card, list, toolbar, empty label.
                return ListScreenBinding(rootLayout, deleteButton, adContainer, recyclerView, toolbar, emptyView)
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                activity.binding.crdADContainer.visibility = View.GONE
            }
            else -> {
                // The delete button is hidden and the empty label shown before the list is
                // cleared, so the screen reaches its empty state whether or not an adapter exists.
                activity.binding.btnDelete.visibility = View.GONE
                activity.binding.tvNoBookmarkFound.visibility = View.VISIBLE
                // Yields null when there is no adapter yet
                val adapter = activity.adapter
                return if (adapter != null) {
                    adapter.submitList(null)
                    Unit
                } else {
                    null
                }
            }
        }
        return Unit
    }
}
