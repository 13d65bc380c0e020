/*
 * Reacts to values handed back to MainActivity, choosing the reaction by a selector fixed at
 * construction. Selector 0 shows an interstitial before acting on a chosen ThemeModel, selector 1
 * refreshes one adapter row, and any other selector places a loaded NativeAd in the ad card. Every
 * path returns Unit.
 */
package app.ui.actions

import com.google.android.gms.ads.nativead.NativeAd
import app.binding.NativeAdExtendedBinding
import app.callbacks.InterstitialCallback
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass
import com.solmetia.inside.aafontskeyboard.model.ThemeModel
import com.solmetia.inside.aafontskeyboard.ui.activities.MainActivity

class MainActivityCallback(val activity: MainActivity, val selector: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (selector) {
            0 -> {
                // Throws if the value is not a ThemeModel, null included.
                val item = value as  ThemeModel
                CustomInterstitialClass.show_interstitial(activity,
                    activity.viewModel.repository.adIds.inter_main_screen_themes,
                    InterstitialCallback(4, activity, item))
                return Unit
            }
             1 -> {
                 // The value must be a Number; toInt truncates, so 2.7 refreshes row 2, and a null
                 // adapter throws at the !! operator.
                 activity.adapter!!.notifyItemChanged((value as Number).toInt())
                 return Unit
             }
             else -> {
                 // Any value that is not a NativeAd, null included, is ignored and the card keeps
                 // its content.
                 if (value is NativeAd) {
                     val nativeAdExtendedBinding: NativeAdExtendedBinding =
                         NativeAdExtendedBinding.inflate(activity.layoutInflater)
                     CustomNativeClass.populateBannerNative(value, nativeAdExtendedBinding)
                     // Clearing first leaves only the newly populated ad view in the card.
                     activity.binding.include.crdADContainer.removeAllViews()
                     nativeAdExtendedBinding.let { activity.binding.include.crdADContainer.addView(it.root) }
                 }
                 return Unit
             }
        }

    }

}
