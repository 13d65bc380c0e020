/*
 * Receives the history screen's native ad or its saved list as one untyped value. The mode fixed
 * per instance decides how the value is read, and each branch only changes the activity's views
 * and adapter.
 */
package app.ui.actions

import android.view.View
import app.binding.NativeAdExtendedBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.ui.activities.HistoryActivity

// mode 0 shows a loaded native ad, any other mode shows the history list or the empty state
class HistoryAdListHandler(
    private val activity: HistoryActivity,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            // A value of any other type, including null, is dropped and the container keeps its
            // current view.
            0 -> if (value is NativeAd) {
                val mediumBinding = NativeAdExtendedBinding.inflate(activity.layoutInflater)
                CustomNativeClass.populateBannerNative(value, mediumBinding)
                // Old views are removed first so a newer ad replaces the previous one instead of
                // stacking.
                activity.binding.crdADContainer.removeAllViews()
                activity.binding.crdADContainer.addView(mediumBinding.root)
            }
            else -> {
                // The cast lets null through, throws on a non-list value, and cannot check the
                // element type at runtime.
                val list = value as List<TranslationTable>?
                if (list != null && list.isNotEmpty()) {
                    activity.binding.btnDelete.visibility = View.VISIBLE
                    activity.binding.tvNoBookmarkFound.visibility = View.GONE
                    activity.adapter?.submitList(list)
                } else {
                    activity.binding.btnDelete.visibility = View.GONE
                    activity.binding.tvNoBookmarkFound.visibility = View.VISIBLE
                }
            }
        }
    }
}
