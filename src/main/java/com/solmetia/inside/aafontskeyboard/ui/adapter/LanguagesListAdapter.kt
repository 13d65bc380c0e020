/*
 * Builds the language picker list, mixing language rows with at most one native ad row. addList
 * wraps each Country in an item, marks the country whose code matches the selected code, and may
 * insert an ad placeholder. getItemViewType returns 1 for languages and 2 for the ad, and
 * onCreateViewHolder picks the layout and holder from that number. Loaded ads go into adsMap,
 * keyed by adapter position, from both onNewAdLoaded and the ad holder's callback. They are copied
 * into the ad item just before it binds.
 */
package com.solmetia.inside.aafontskeyboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.model.AdsCallBack
import com.solmetia.inside.aafontskeyboard.model.BaseItem
import com.solmetia.inside.aafontskeyboard.model.Country
import com.solmetia.inside.aafontskeyboard.ui.viewholders.LanguageNativeAdsHolder
import com.solmetia.inside.aafontskeyboard.ui.viewholders.LanguagesListViewHolder

import org.koin.core.KoinComponent

class LanguagesListAdapter(
    private var clickListener: (Country, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdsCallBack, KoinComponent {
    var list = ArrayList<BaseItem>()
    /**
     * Keyed by adapter position, not by country index, so an ad stored under 2 is found when row 2
     * binds.
     */
    private val adsMap = hashMapOf<Int, Any>()

    fun addList(
        translationList: ArrayList<Country>,
        isNativeVisible: Boolean,
        isHistoryInsideListNavigation: Boolean,
        selectedLanguageCode: String
    ) {
        list.clear()
        translationList.forEachIndexed { index, country ->
            try {
                // Both flags must be true for the ad row. With fewer than three languages, index 2
                // never occurs and no ad is added. Example: five languages put the first two at
                // positions 0 and 1, the ad at 2, and the rest at 3 to 5, giving six rows.
                if (isNativeVisible && isHistoryInsideListNavigation) {
                    // A single native ad slot goes before the third language
                    if (index == 2) {
                        list.add(NativeAdItem(null))
                    }
                }
                // The flag is set on the Country object itself and only ever to true here. Every
                // country whose code matches is marked.
                if (selectedLanguageCode == country.code) {
                    country.isChecked = true
                }
                list.add(CountryItem(country))
            } catch (e: Exception) {

            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 1 gets the ad layout. The ad holder's callback writes a loaded
        // ad into adsMap under the position it reports.
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
            LanguagesListViewHolder(view, clickListener)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language_native_ad, parent, false)
            LanguageNativeAdsHolder(view) { nativeAd, i -> adsMap[i] = nativeAd }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The ad item takes its ad from adsMap on every bind, so it stays null until an ad is
        // stored for this position.
        list[position].apply {
            if (this is NativeAdItem) {
                nativeAd = adsMap[position]
            }
            bindItem(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].itemType()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private class CountryItem(var country: Country) : BaseItem() {

        override fun itemType(): Int {
            return 1
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as LanguagesListViewHolder).bindData(country, position)
        }

    }

    override fun onNewAdLoaded(nativeAd: NativeAd, position: Int) {
        adsMap[position] = nativeAd
    }

    override fun onAdClicked(position: Int) {

    }

    /**
     * Holds the ad as Any? and passes it to LanguageNativeAdsHolder.setData. Type 2 routes this
     * item to the ad layout.
     */
    private class NativeAdItem(var nativeAd: Any?) : BaseItem() {

        override fun itemType(): Int {
            return 2
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as LanguageNativeAdsHolder).setData(nativeAd, position)
        }

    }

    /**
     * Rebuilds with language rows only: no ad slot is added and isChecked is not touched, so
     * existing flags on the Country objects stay as they were. A null list empties the adapter.
     */
    fun addFilteredList(translationList: ArrayList<Country>?) {
        list.clear()
        translationList?.forEach {
            try {
                list.add(CountryItem(it))
            } catch (e: Exception) {

            }
        }
        notifyDataSetChanged()
    }

}
