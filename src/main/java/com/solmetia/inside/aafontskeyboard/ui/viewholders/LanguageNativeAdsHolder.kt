/*
 * Binds a native ad into a language-list row, inside the rlNativeAd card's nativeAd or
 * fbNativeAdContainerItem views. With no ad, it shows the row and loads one through
 * NewNativeAdClass. The loaded object and the position are then handed to callback. With an ad,
 * the matching AdMob or Facebook inflater runs, and the loading label is hidden afterwards.
 */
package com.solmetia.inside.aafontskeyboard.ui.viewholders

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.solmetia.inside.aafontskeyboard.R
import com.dalmero.font.neonkeyboard.InterstatialAdvanceMNSF.NewNativeAdClass

class LanguageNativeAdsHolder(var view: View,var callback: (Any,Int)->Unit): RecyclerView.ViewHolder(view) {

    /**
     * Unlike the conversation holder, both ad types are inflated with media here, and the Facebook
     * ad uses the non-unified format.
     */
    fun setData(nativeAd: Any?,position:Int) {
        if (nativeAd == null) {

            view.visibility = View.VISIBLE


            // No ad yet: load one and hand it back through the callback
            NewNativeAdClass.adNativeAdAdapter(
                view.context as Activity,
                (view.findViewById<CardView>(R.id.rlNativeAd))
                    .findViewById(R.id.nativeAd),
                false,
                (view.findViewById<CardView>(R.id.rlNativeAd))
                .findViewById(R.id.fbNativeAdContainerItem)
            ) {
                // The position is the one captured at bind time, so it is stale if rows have moved
                // before the load finishes.
                callback.invoke(it!!,position)
            }

        } else {
            when (nativeAd) {
                is NativeAd -> {
                    NewNativeAdClass.inflateAdMobNativeAdapter(

                        nativeAd,
                        (view.findViewById<CardView>(R.id.rlNativeAd))
                            .findViewById(R.id.nativeAd),
                        isWithoutMedia = false
                    )
                }
                is com.facebook.ads.NativeAd -> {

                    NewNativeAdClass.inflateFbNativeAdapter(

                        context=view.context,
                        nativeAd = nativeAd,
                        isUnifiedAdFormat = false,
                        isWithoutMedia = false,
                        fbNativeAdContainer = (view.findViewById<CardView>(R.id.rlNativeAd)).findViewById(R.id.fbNativeAdContainerItem)
                    )
                    view.visibility = View.VISIBLE

                }
            }
            // The label is hidden whenever an ad object was passed, even if its type matched
            // neither branch; on the load path it is left as it is.
            view.findViewById<TextView>(R.id.loadingAdLabel).visibility=View.GONE

        }
    }


}
