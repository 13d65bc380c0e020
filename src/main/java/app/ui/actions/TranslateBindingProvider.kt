/*
 * Serves the translate screen's no-argument callbacks. The mode fixed at construction picks one
 * action, and every branch except the binding inflation returns Unit.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import app.binding.TranslateActivityBinding
import com.solmetia.inside.aafontskeyboard.ui.activities.HistoryActivity
import com.solmetia.inside.aafontskeyboard.ui.activities.TranslateActivity

// mode 0 inflates the binding, the other modes run one of the activity's actions
class TranslateBindingProvider(
    private val activity: TranslateActivity,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> TranslateActivityBinding.inflate(activity.layoutInflater)!!
            1 -> {
                activity.binding.crdADContainer.visibility = View.GONE
                Unit
            }
            2 -> {
                // HistoryActivity is started and then this screen finishes, so the two are not
                // stacked.
                activity.startActivity(Intent(activity, HistoryActivity::class.java))
                activity.finish()
                Unit
            }
            3 -> {
                // Mode 3 and the default differ only in the request code and selection they pass,
                // so the result of each language pick can be told apart by its request code.
                TranslateActivity.selectLanguage(
                    activity,
                    activity.sourceRequestCode,
                    activity.inputLanguageSelection
                )
                Unit
            }
            else -> {
                TranslateActivity.selectLanguage(
                    activity,
                    activity.destRequestCode,
                    activity.outputLanguageSelection
                )
                Unit
            }
        }
    }
}
