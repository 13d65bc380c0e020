/*
 * Takes a loaded NativeAd and inflates a fresh NativeAdExtendedBinding with the activity's
 * inflater. CustomNativeClass fills that binding from the ad, and its root then replaces whatever
 * the activity's ad card held.
 */
package app.ui.actions

import app.binding.NativeAdExtendedBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass
import com.solmetia.inside.aafontskeyboard.ui.activities.LanguagesActivity

// (LanguagesActivity, 7): a loaded native ad goes into the ad container
class ActivityCallback(val activity: LanguagesActivity, val mode: Int) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        val adBinding = NativeAdExtendedBinding.inflate(activity.layoutInflater)
        CustomNativeClass.populateBannerNative(ad, adBinding)
        // Emptying the card first means a second call leaves one ad view in the card, not two.
        activity.binding.crdADContainer.removeAllViews()
        activity.binding.crdADContainer.addView(adBinding.root)
    }
}
