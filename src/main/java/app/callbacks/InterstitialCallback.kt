package app.callbacks

import android.app.Activity

/** What a gated action does once its interstitial is closed or skipped: kind picks the screen's action on item. */
class InterstitialCallback(val kind: Int, val activity: Activity, val item: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
        }
    }
}
