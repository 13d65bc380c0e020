package app.callbacks

import android.app.Activity
import android.content.Intent
import com.solmetia.inside.aafontskeyboard.model.ThemeModel
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemePreviewActivity
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.ui.activities.TranslateActivity

/** What a gated action does once its interstitial is closed or skipped: kind picks the screen's action on item. */
class InterstitialCallback(val kind: Int, val activity: Activity, val item: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // a recommended theme on the home screen: its preview
            4 -> activity.startActivity(Intent(activity, ThemePreviewActivity::class.java).putExtra("themeModel", item as ThemeModel))
            // a favourite's or a history row's translation opens on the Translate screen
            1, 2 -> if (item != null) {
                activity.startActivity(
                    Intent(activity, TranslateActivity::class.java)
                        .putExtra(TranslateActivity.EXTRA_TRANSLATION, item as TranslationTable)
                )
            }
            // the Translate screen shows its new result
            7 -> (activity as TranslateActivity).showTranslation(item as TranslationTable)
        }
    }
}
