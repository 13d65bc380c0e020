/*
 * Handles AdMob native ad events for one activity's exit screen, using NativeMaster's shared maps
 * keyed by the activity's class name. A failed load drops that activity's AdMob entry, then uses
 * its stored fb native ad or loads a new one. A click clears the stored ad, closes the dialog and
 * reloads.
 */
package com.dalmero.font.neonkeyboard.InterstatialAdvanceMNSF

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.solmetia.inside.aafontskeyboard.CustomDialogAAFonts
import com.solmetia.inside.aafontskeyboard.InterstatialAdvance.InterstitialMaster
import com.solmetia.inside.aafontskeyboard.InterstatialAdvance.NativeMaster

class ExitNativeAdListener internal constructor(private val activity: Activity) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("Ads_", "Admob Native Failed to Load.")
        // Keys are the activity's class name, so all instances of one activity class share a
        // single entry.
        if (NativeMaster.nativeAdMobHashMap!!.containsKey(activity.javaClass.name)) {
            NativeMaster.nativeAdMobHashMap!!.remove(activity.javaClass.name)
        }
        if (NativeMaster.nativeFbHashMap!!.containsKey(activity.javaClass.name)) {
            val ad = NativeMaster.nativeFbHashMap!![activity.javaClass.name]
            // A stored fb ad for this activity is used before trying to load a new one.
            NativeMaster.setBackPressNative(ad!!)
        } else {
            // Fall back to a Facebook native ad when one is configured
            if (InterstitialMaster.fb_native != "" && InterstitialMaster.fb_native != "null") {
                Log.d(NewNativeAdClass.logTag, "bottom loaded: ")
                NewNativeAdClass.loadFBNativeExit(activity)
            }
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
        if (NativeMaster.nativeAdMobHashMap!!.containsKey(activity.javaClass.name)) {
            NativeMaster.nativeAdMobHashMap!!.remove(activity.javaClass.name)
        }
        // The stored back-press ad is cleared and the dialog dismissed before reloadAdExit runs.
        NativeMaster.setBackPressNative(null)
        CustomDialogAAFonts.getInstance(activity)!!.dismissDialog()
        NewNativeAdClass.reloadAdExit(activity)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // A successful load is only logged here.
        Log.d("Ads_", "Admob Native Loaded..")
    }
}
