/*
 * Runs one of three ThemesActivity actions chosen by kind: kind 0 inflates the themes layout and
 * builds a ThemesBinding from its views, kind 1 finishes the activity with RESULT_OK, and any
 * other kind hides the ad card. Only kind 0 returns a value a caller can use; the other kinds
 * return Unit.
 */
package app.ui.actions

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding.ThemesBinding
import com.google.android.material.tabs.TabLayout
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.ViewIds
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemesActivity

class ThemesBindingLambda(
    val activity: ThemesActivity,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val root = activity.layoutInflater.inflate(LayoutResources.fragment_themes_aa_fonts, null, false)
                val adContainerId = ViewIds.crdADContainer
                // Each lookup throws NullPointerException naming the missing id's resource, so the
                // layout and this code must keep these ids in step.
                val adContainer = ViewBindings.findChildViewById(root, adContainerId) as CardView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(adContainerId)}")
                
                val loadingLabelId = ViewIds.loadingAdLabel
                val loadingLabel = ViewBindings.findChildViewById(root, loadingLabelId) as TextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(loadingLabelId)}")
                
                // The cast fails with ClassCastException if the layout's root is not a
                // ConstraintLayout.
                val rootLayout = root as ConstraintLayout
                
                val tabLayoutId = ViewIds.tabLayout
                val tabLayout = ViewBindings.findChildViewById(root, tabLayoutId) as TabLayout? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(tabLayoutId)}")
                
                val toolbarId = ViewIds.toolbarThemes
                val toolbar = ViewBindings.findChildViewById(root, toolbarId) as Toolbar? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(toolbarId)}")
                
                val viewPagerId = ViewIds.viewPager
                val viewPager = ViewBindings.findChildViewById(root, viewPagerId) as ViewPager2? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewPagerId)}")
                
                // Argument order follows ThemesBinding's constructor: root, ad card, tabs,
                // toolbar, pager.
                return ThemesBinding(rootLayout, adContainer, tabLayout, toolbar, viewPager)
            }
            1 -> {
                // The activity's current intent is handed back as the result data, so whatever
                // extras it carries reach the caller.
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }
            else -> {
                activity.getBinding().crdADContainer.visibility = View.GONE
            }
        }
        return Unit
    }
}
