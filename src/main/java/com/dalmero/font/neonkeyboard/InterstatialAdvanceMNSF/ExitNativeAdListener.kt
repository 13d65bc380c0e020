package com.dalmero.font.neonkeyboard.InterstatialAdvanceMNSF

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.solmetia.inside.aafontskeyboard.CustomDialogAAFonts
import com.solmetia.inside.aafontskeyboard.InterstatialAdvance.InterstitialMaster
import com.solmetia.inside.aafontskeyboard.InterstatialAdvance.NativeMaster

class NewNativeAdClassReloadAdExitAdLoaderClosure internal constructor(private val mContext: Activity) : AdListener() {
    override fun onAdFailedToLoad(errorCode: LoadAdError) {
        Log.d("Ads_", "Admob Native Failed to Load.")
        if (NativeMaster.nativeAdMobHashMap!!.containsKey(mContext.javaClass.name)) {
            NativeMaster.nativeAdMobHashMap!!.remove(mContext.javaClass.name)
        }
        if (NativeMaster.nativeFbHashMap!!.containsKey(mContext.javaClass.name)) {
            val ad = NativeMaster.nativeFbHashMap!![mContext.javaClass.name]
            NativeMaster.setBackPressNative(ad!!)
        } else {
            // Fall back to a Facebook native ad when one is configured
            if (InterstitialMaster.fb_native != "" && InterstitialMaster.fb_native != "null") {
                Log.d(NewNativeAdClass.logTag, "bottom loaded: ")
                NewNativeAdClass.loadFBNativeExit(mContext)
            }
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
        if (NativeMaster.nativeAdMobHashMap!!.containsKey(mContext.javaClass.name)) {
            NativeMaster.nativeAdMobHashMap!!.remove(mContext.javaClass.name)
        }
        NativeMaster.setBackPressNative(null)
        CustomDialogAAFonts.getInstance(mContext)!!.dismissDialog()
        NewNativeAdClass.reloadAdExit(mContext)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("Ads_", "Admob Native Loaded..")
    }
}
