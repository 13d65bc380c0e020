/*
 * Serves the history screen's no-argument callbacks. The mode chosen at construction decides
 * whether the call returns a new binding or runs one of the activity's actions.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import app.binding.DetailBinding
import com.solmetia.inside.aafontskeyboard.ui.activities.FavoriteActivity
import com.solmetia.inside.aafontskeyboard.ui.activities.HistoryActivity

// mode 0 inflates the binding, the other modes run one of the activity's actions
class HistoryBindingProvider(
    private val activity: HistoryActivity,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> DetailBinding.inflate(activity.layoutInflater)!!
            1 -> {
                activity.finish()
                Unit
            }
            2 -> {
                activity.binding.crdADContainer.visibility = View.GONE
                Unit
            }
            3 -> {
                // FavoriteActivity is started and then this screen finishes, so history is not
                // kept beneath it.
                activity.startActivity(Intent(activity, FavoriteActivity::class.java))
                activity.finish()
                Unit
            }
            else -> {
                // Any mode above 3 lands here, showing the empty state and clearing the adapter's
                // list.
                activity.binding.btnDelete.visibility = View.GONE
                activity.binding.tvNoBookmarkFound.visibility = View.VISIBLE
                // null when there is no adapter yet
                activity.adapter?.submitList(null)
            }
        }
    }
}
