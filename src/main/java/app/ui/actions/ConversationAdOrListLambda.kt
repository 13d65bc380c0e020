/*
 * Handles two results for the conversation screen, picked by mode. In mode 0 a loaded native ad
 * fills the ad container. In every other mode a list of saved conversations replaces the chat
 * list's items and updates the empty state. It always returns Unit.
 */
package app.ui.actions

import app.binding.NativeAdExtendedBinding
import app.ui.adapter.ListItem
import com.google.android.gms.ads.nativead.NativeAd
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable
import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity

// mode 0 shows a loaded native ad in the ad container, 1 draws the chat list
class ConversationAdOrListLambda(val activity: ConversationActivity, val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            // A value that is not a NativeAd, null included, is ignored.
            0 -> if (value is NativeAd) {
                val adBinding = NativeAdExtendedBinding.inflate(activity.layoutInflater)
                CustomNativeClass.populateBannerNative(value, adBinding)
                // The container is cleared before the ad is added, so it holds only the newest ad.
                activity.binding.crdADContainer.removeAllViews()
                activity.binding.crdADContainer.addView(adBinding.root)
            }
            else -> {
                // A null list becomes an empty list of items, but updateEmptyState still receives
                // the null.
                val chat = value as ArrayList<*>?
                val adapter = activity.adapter
                // Every element must be a ConversationTable, or the cast throws.
                adapter.items = chat.orEmpty().mapTo(ArrayList()) { ListItem(it as ConversationTable) }
                // The whole list is redrawn because the items are replaced all at once.
                adapter.notifyDataSetChanged()
                activity.updateEmptyState(chat)
            }
        }
        return Unit
    }
}
