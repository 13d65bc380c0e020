package app.ui.actions

import android.view.View
import app.binding.SearchBinding
import com.solmetia.inside.aafontskeyboard.ui.activities.GamingNameActivity

// mode 0 inflates the binding, mode 1 closes the activity, any other mode hides the ad container
class GamingNameBindingProvider(
    private val activity: GamingNameActivity,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            // Only this branch returns the binding; the others return Unit. The !! throws if
            // inflate yields null.
            0 -> SearchBinding.inflate(activity.layoutInflater)!!
            1 -> {
                activity.finish()
                Unit
            }
            else -> {
                // Every mode except 0 and 1, negatives included, lands here.
                activity.binding.crdADContainer.visibility = View.GONE
                Unit
            }
        }
    }
}
