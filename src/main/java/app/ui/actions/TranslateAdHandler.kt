/*
 * Serves the translate screen's ad callbacks with one untyped value. The mode decides whether the
 * value is read as a native ad to show or as a Boolean.
 */
package app.ui.actions

import app.binding.NativeAdExtendedBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass
import com.solmetia.inside.aafontskeyboard.ui.activities.TranslateActivity

// mode 0 shows a loaded native ad, any other mode receives a Boolean and ignores it
class TranslateAdHandler(
    private val activity: TranslateActivity,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * In the non-ad mode, a null or non-Boolean value makes the cast throw.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> if (value is NativeAd) {
                val mediumBinding = NativeAdExtendedBinding.inflate(activity.layoutInflater)
                CustomNativeClass.populateBannerNative(value, mediumBinding)
                // Clearing first keeps only the newest ad in the container.
                activity.binding.crdADContainer.removeAllViews()
                activity.binding.crdADContainer.addView(mediumBinding.root)
            }
            else -> value as Boolean
        }
    }
}
