package app.ui.actions

import android.view.View
import app.binding.PanelBinding
import com.solmetia.inside.aafontskeyboard.ui.activities.InstantBioActivity

// mode 0 inflates the binding, mode 1 closes the activity, any other mode hides the ad container
class InstantBioBindingProvider(
    private val activity: InstantBioActivity,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            // Only this branch returns the binding. The !! throws if inflate yields null.
            0 -> PanelBinding.inflate(activity.layoutInflater)!!
            1 -> {
                activity.finish()
                Unit
            }
            else -> {
                // Every mode except 0 and 1 ends up here.
                activity.binding.crdADContainer.visibility = View.GONE
                Unit
            }
        }
    }
}
