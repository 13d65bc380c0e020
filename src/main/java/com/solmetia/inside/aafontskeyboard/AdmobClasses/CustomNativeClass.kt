/*
 * Loads AdMob native ads and binds them into two generated binding layouts. setDataRepository must
 * be called first. loadNativeAd checks the placement flag and the repository's ad-request check,
 * then requests one landscape ad and passes the result to onLoaded or signals onFailed. The two
 * populate functions register the headline, body, call-to-action and icon views on the binding's
 * root NativeAdView and fill them from the ad. They hide any view whose asset the ad lacks, then
 * attach the ad and make the root visible. The keyboard variant also registers empty video
 * lifecycle callbacks when the ad has video.
 */
package com.solmetia.inside.aafontskeyboard.AdmobClasses

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.AdListener
import com.solmetia.inside.aafontskeyboard.model.AdItem
import translation.async.DataRepository
import app.binding.NativeAdBinding
import app.binding.NativeAdExtendedBinding

object CustomNativeClass{

    private val TAG = "Ads_"
    private lateinit var dataRepository: DataRepository

    fun setDataRepository(repository: DataRepository) {
        dataRepository = repository
    }

    private fun onNativeAdLoaded(onLoaded:(NativeAd) -> Any?,ad:NativeAd) {
        Log.d(TAG, "onNativeAdLoaded: ")
        onLoaded.invoke(ad)
    }


    /**
     * Reports failure synchronously when the placement is off, ads cannot be requested or the
     * context is null. Otherwise the result arrives later through the loader callbacks.
     */
    fun loadNativeAd(context: Context?, adItem: AdItem, onFailed:() -> Any?, onLoaded:(NativeAd) -> Any?) {
        if (!adItem.show){
            onFailed.invoke()
            return
        }
        if (!dataRepository.canRequestAds())  {
            onFailed.invoke()
            return
        }


        Log.d(TAG, "loadNativeAd: ${adItem.admobId}")



        if (context != null) {
            // Reaches 1 before the loader is built and never changes afterwards, so the failure
            // log always prints 1.
            var requestCount = 0
            requestCount++
            val adLoader = AdLoader.Builder(
                context, adItem.admobId
            )
                .forNativeAd { ad: NativeAd ->
                    onNativeAdLoaded(onLoaded, ad)
                }
                .withAdListener(object : AdListener() {

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        Log.d(TAG, "requestCountrequestCountonAdFailedToLoad: $requestCount")
                        Log.d(TAG, "onAdFailedToLoad: $adError")
                        onFailed.invoke()
                    }
                })
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                )
                .build()
            // The second argument asks the loader for a single ad.
            adLoader.loadAds(AdRequest.Builder().build(), 1)
        } else {
            onFailed.invoke()
        }

    }

    /**
     * Fills the extended layout. Headline and body are marked selected so marquee scrolling can
     * run on long text if their layout enables it.
     */
    fun populateBannerNative(nativeAd: NativeAd, adView: NativeAdExtendedBinding) {
        val headline: TextView = adView.adHeadline
        val description: TextView = adView.adBody
        with(adView) {
            this.root.headlineView = headline
            this.root.bodyView = description
            this.root.callToActionView = callToAction
            this.root.iconView = icon
        }
        headline.isSelected = true
        description.isSelected = true
        (adView.root.headlineView as TextView).text = nativeAd.headline
        // A missing body or call to action is made INVISIBLE and keeps its space. A missing icon
        // is made GONE and gives up its space.
        if (nativeAd.body == null) {
            adView.root.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.root.bodyView!!.visibility = View.VISIBLE
            (adView.root.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.root.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.root.callToActionView!!.visibility = View.VISIBLE
            (adView.root.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.root.iconView!!.visibility = View.GONE
        } else {
            (adView.root.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            adView.root.iconView!!.visibility = View.VISIBLE
        }




        // Attaching the ad after the asset views are registered tells the SDK which views belong
        // to the ad.
        adView.root.setNativeAd(nativeAd)
        adView.root.visibility = View.VISIBLE
    }

    /**
     * Applies the same binding steps to the keyboard layout's NativeAdBinding, and also handles
     * video content.
     */
    fun populateBannerNativeKeyboard(nativeAd: NativeAd, adView: NativeAdBinding) {
        val headline: TextView = adView.adHeadline
        val description: TextView = adView.adBody
        with(adView) {
            this.root.headlineView = headline
            this.root.bodyView = description
            this.root.callToActionView = callToAction
            this.root.iconView = icon
        }
        headline.isSelected = true
        description.isSelected = true
        (adView.root.headlineView as TextView).text = nativeAd.headline
        if (nativeAd.body == null) {
            adView.root.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.root.bodyView!!.visibility = View.VISIBLE
            (adView.root.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.root.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.root.callToActionView!!.visibility = View.VISIBLE
            (adView.root.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.root.iconView!!.visibility = View.GONE
        } else {
            (adView.root.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            adView.root.iconView!!.visibility = View.VISIBLE
        }

        val mediaContent = nativeAd.mediaContent
        val videoController = mediaContent?.videoController
        // Callbacks are registered only when the ad has video. The object overrides no methods, so
        // it reacts to no video events.
        if (videoController != null && videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
            })

        }


        adView.root.setNativeAd(nativeAd)
        adView.root.visibility = View.VISIBLE
    }

}
