/*
 * Acts as a one-argument callback whose behaviour is fixed by `kind`. With 0 it copies the
 * response string to the clipboard and with 1 it shares it. Any other kind treats the response as
 * a native ad and shows it in the activity's ad card. Kinds 0 and 1 cast the response to `String`,
 * so any other type throws `ClassCastException`.
 */
package app.ui.actions

import app.util.ShareHelper
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass
import com.solmetia.inside.aafontskeyboard.ui.activities.InstantBioActivity
import app.binding.NativeAdExtendedBinding

class ActionCallback(@JvmField val activity: InstantBioActivity, @JvmField val kind: Int) :
     (Any) -> Unit {
    /**
     * Only `COPY_ACTION` copies. Every other kind, including values other than 1 when this is
     * called directly, goes to sharing.
     */
    fun handleText(text: String) {
        when (kind) {
            COPY_ACTION -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "label" is the clip's description, not the copied content. The content is
                // `text`.
                val clip = ClipData.newPlainText("label", text)
                clipboard.setPrimaryClip(clip)

            }

            else -> {
                ShareHelper.shareText(activity, text, "Stylish Bios")

            }
        }
    }

    companion object {
        private const val COPY_ACTION = 0
        /**
         * `handleText` never checks this value itself. It only matters for routing in `invoke`.
         */
        private const val SHARE_ACTION = 1
    }

    override fun invoke(response: Any) {
        when (kind) {
            COPY_ACTION -> {
                handleText(response as String)
            }

            SHARE_ACTION -> {
                handleText(response as String)
            }
            else -> {
                // For ad kinds, a response that is not a `NativeAd` is ignored silently.
                if (response is NativeAd) {
                    val adBinding =
                        NativeAdExtendedBinding.inflate(activity.layoutInflater)
                    CustomNativeClass.populateBannerNative(
                        response,
                        adBinding
                    )

                    // The container is cleared first so that repeated ad responses replace the
                    // previous ad instead of stacking views.
                    activity.binding.crdADContainer.removeAllViews()
                    activity.binding.crdADContainer.addView(adBinding.root)
                }
            }
        }

    }

}
