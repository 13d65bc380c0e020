/*
 * Works like the favourites item callback but for history entries. The mode either passes the
 * entry to the interstitial flow with the history ad id, or toggles its favourite flag and stores
 * it through the repository's saveFavorite instead of the view model's update.
 */
package app.ui.actions

import android.widget.Toast
import app.callbacks.InterstitialCallback
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.ui.activities.HistoryActivity

// mode 0 opens the item behind an interstitial, any other mode toggles its favourite flag
class HistoryFavoriteActionHandler(
    private val activity: HistoryActivity,
    private val mode: Int
) : (TranslationTable?, Int) -> Unit {

    override fun invoke(item: TranslationTable?, position: Int) {
        when (mode) {
            0 -> CustomInterstitialClass.show_interstitial(
                activity,
                activity.viewModel.repository.adIds.inter_history_item,
                InterstitialCallback(2, activity, item)
            )
            else -> if (item != null) {
                // Null is treated as not favourite, so the first toggle of such an entry marks it
                // favourite.
                val message = if (item.isFavorite == true) {
                    item.isFavorite = false
                    activity.viewModel.repository.saveFavorite(item)
                    "Remove from Favourite"
                } else {
                    item.isFavorite = true
                    activity.viewModel.repository.saveFavorite(item)
                    "Add to Favourite"
                }
                // The toast is shown after saving, in both branches.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
