/*
 * Acts as the item callback of the favourites screen: the activity calls it with a tapped entry
 * and its position, and the mode fixed at construction picks between handing the entry to the
 * interstitial flow and toggling its saved favourite state.
 */
package app.ui.actions

import android.widget.Toast
import app.callbacks.InterstitialCallback
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.ui.activities.FavoriteActivity

// mode 0 opens the item behind an interstitial, any other mode toggles its favourite flag
class FavoriteActionHandler(
    private val activity: FavoriteActivity,
    private val mode: Int
) : (TranslationTable?, Int) -> Unit {

    override fun invoke(item: TranslationTable?, position: Int) {
        when (mode) {
            0 -> CustomInterstitialClass.show_interstitial(
                activity,
                activity.viewModel.repository.adIds.inter_favourite_item,
                InterstitialCallback(1, activity, item)
            )
            else -> if (item != null) {
                // A null flag counts as not favourite, so such an item is set to true and the
                // toast reads Add to Favourite.
                val message = if (item.isFavorite == true) {
                    // The flag is set before the update call so the new value is what gets saved.
                    item.isFavorite = false
                    activity.viewModel.update(item)
                    "Remove from Favourite"
                } else {
                    item.isFavorite = true
                    activity.viewModel.update(item)
                    "Add to Favourite"
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
