/*
 * Forwards the activity result's data intent to ConversationActivity.handleSpeechResult, passing
 * true when kind is 0 and false for every other kind.
 */
package app.ui.actions

import androidx.activity.result.ActivityResult
import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity

class ConversationResultLambda(
    val activity: ConversationActivity,
    val result: ActivityResult,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val data = result.data
                activity.handleSpeechResult(data, true)
            }
            else -> {
                val data = result.data
                activity.handleSpeechResult(data, false)
            }
        }
    }
}
