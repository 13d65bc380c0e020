package app.ui.actions

import android.app.Activity
import android.content.Intent
import com.solmetia.inside.aafontskeyboard.model.Country
import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity
import com.solmetia.inside.aafontskeyboard.ui.activities.LanguagesActivity

// (ConversationActivity, 0): a bubble's (language, text) is spoken again; (LanguagesActivity, 2): the tapped
// language's code goes back to the screen that asked for it
class CallbackDispatchLambda(val activity: Activity, val mode: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> (activity as ConversationActivity).viewModel.speakText(first as String, second as String)
            else -> {
                activity as LanguagesActivity
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("lnguage_code", (first as Country).code))
                activity.finish()
            }
        }
    }
}
