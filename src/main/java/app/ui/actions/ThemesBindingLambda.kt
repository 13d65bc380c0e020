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
                val crdId = ViewIds.crdADContainer
                val crd = ViewBindings.findChildViewById(root, crdId) as CardView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(crdId)}")
                
                val lblId = ViewIds.loadingAdLabel
                val lbl = ViewBindings.findChildViewById(root, lblId) as TextView? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(lblId)}")
                
                val cons = root as ConstraintLayout
                
                val tabId = ViewIds.tabLayout
                val tab = ViewBindings.findChildViewById(root, tabId) as TabLayout? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(tabId)}")
                
                val toolId = ViewIds.toolbarThemes
                val tool = ViewBindings.findChildViewById(root, toolId) as Toolbar? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(toolId)}")
                
                val vpId = ViewIds.viewPager
                val vp = ViewBindings.findChildViewById(root, vpId) as ViewPager2? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(vpId)}")
                
                return ThemesBinding(cons, crd, tab, tool, vp)
            }
            1 -> {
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
