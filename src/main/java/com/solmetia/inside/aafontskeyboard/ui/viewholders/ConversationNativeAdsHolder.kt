/*
 * Binds a native ad into a conversation-list row, inside the nativeAd or fbNativeAdContainer views
 * of the rlNativeAd card. When setData gets no ad, it makes the row visible and asks
 * NewNativeAdClass to load one. The loaded object and the row position then go back through
 * callback. When an ad object is passed, its runtime type picks the AdMob or Facebook inflater.
 */
package com.solmetia.inside.aafontskeyboard.ui.viewholders

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.solmetia.inside.aafontskeyboard.R
import com.dalmero.font.neonkeyboard.InterstatialAdvanceMNSF.NewNativeAdClass

class ConversationNativeAdsHolder(var view: View, var callback: (Any,Int)->Unit): RecyclerView.ViewHolder(view) {

    /**
     * A non-null ad that is neither AdMob nor Facebook matches no branch, so nothing is inflated
     * and visibility is left unchanged.
     */
    fun setData(nativeAd: Any?,position: Int) {
        if (nativeAd == null) {

            Log.d("Ads_", "setData: ")
            view.visibility = View.VISIBLE
            // No ad yet: load one and hand it back through the callback
            NewNativeAdClass.adNativeAdAdapter(
                    view.context as Activity,
                    (view.findViewById<CardView>(R.id.rlNativeAd))
                            .findViewById(R.id.nativeAd),
                    true,
                (view.findViewById<CardView>(R.id.rlNativeAd))
                    .findViewById(R.id.fbNativeAdContainer))
                { callback (it!!,position)}
        } else {
            Log.d("Ads_", "setData: else")
            when (nativeAd) {
                is NativeAd -> {
                    // In this holder AdMob ads are inflated without media, while Facebook ads
                    // below keep their media.
                    NewNativeAdClass.inflateAdMobNativeAdapter(
                            nativeAd,
                            (view.findViewById<CardView>(R.id.rlNativeAd))
                                    .findViewById(R.id.nativeAd),
                            isWithoutMedia = true
                    )
                }
                is com.facebook.ads.NativeAd -> {
                    NewNativeAdClass.inflateFbNativeAdapter(

                            context=view.context,
                            nativeAd = nativeAd,
                            isUnifiedAdFormat = true,
                            isWithoutMedia = false,
                            fbNativeAdContainer = (view.findViewById<CardView>(R.id.rlNativeAd)).findViewById(R.id.fbNativeAdContainer)
                    )
                    // Only the Facebook branch sets the row visible again; the AdMob branch relies
                    // on the visibility the view already has.
                    view.visibility = View.VISIBLE
                }
            }

        }
    }

}
