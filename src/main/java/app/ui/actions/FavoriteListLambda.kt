/*
 * Callback for FavoriteActivity chosen by kind: kind 0 places a loaded native ad into the ad card,
 * and any other kind treats its argument as the favorites list and switches between list and empty
 * state.
 */
package app.ui.actions

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass
import com.solmetia.inside.aafontskeyboard.ui.activities.FavoriteActivity
import app.binding.NativeAdExtendedBinding

class FavoriteListLambda(
    val activity: FavoriteActivity,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A value that is not a NativeAd is ignored, leaving the card as it was.
                if (value is NativeAd) {
                    val adBinding = NativeAdExtendedBinding.inflate(activity.layoutInflater)
                    CustomNativeClass.populateBannerNative(value, adBinding)
                    // Clearing the card first means a repeated load replaces the earlier ad view
                    // rather than stacking another one.
                    activity.binding.crdADContainer.removeAllViews()
                    activity.binding.crdADContainer.addView(adBinding.root)
                }
            }
            else -> {
                val list = value as List<*>?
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
        return Unit
    }
}
