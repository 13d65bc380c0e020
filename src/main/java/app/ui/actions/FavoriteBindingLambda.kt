package app.ui.actions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListScreenBinding
import com.bumptech.glide.d_2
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
                val root = activity.layoutInflater.inflate(LayoutResources.activity_favorite, null, false)
                val deleteId = ViewIds.btnDelete
                val btnDel = d_2.p(root, deleteId) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(deleteId)}")
                
                val crdId = ViewIds.crdADContainer
                val crd = d_2.p(root, crdId) as CardView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(crdId)}")
                
                val lblId = ViewIds.loadingAdLabel
                val lbl = d_2.p(root, lblId) as TextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(lblId)}")
                
                val cons = root as ConstraintLayout
                
                val rvId = ViewIds.rvThemes
                val rv = d_2.p(root, rvId) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(rvId)}")
                
                val toolId = ViewIds.toolbar
                val tool = d_2.p(root, toolId) as Toolbar? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(toolId)}")
                
                val tvId = ViewIds.tvNoBookmarkFound
                val tv = d_2.p(root, tvId) as TextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(tvId)}")
                
                return ListScreenBinding(cons, btnDel, crd, rv, tool, tv)
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                activity.binding.crdADContainer.visibility = View.GONE
            }
            else -> {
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
