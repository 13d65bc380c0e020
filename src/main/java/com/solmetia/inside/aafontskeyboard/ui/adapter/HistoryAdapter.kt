/*
 * Shows saved translations in a RecyclerView. addList wraps each TranslationTable in a private
 * item that knows its own view type and how to bind itself. The adapter's type and bind callbacks
 * then hand off to the item at the given position. Native ads reported through onNewAdLoaded are
 * stored by position.
 */
package com.solmetia.inside.aafontskeyboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.model.AdsCallBack
import com.solmetia.inside.aafontskeyboard.model.BaseItem
import com.solmetia.inside.aafontskeyboard.ui.viewholders.HistoryViewHolder

import org.koin.core.KoinComponent

class HistoryAdapter(
    var clickListener: (TranslationTable?, Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdsCallBack, KoinComponent {
    var selCount = 0
    var list = ArrayList<BaseItem>()
    private val adsMap = HashMap<Int, NativeAd>()

    /**
     * viewType is ignored, so every row uses the history layout and a HistoryViewHolder that
     * receives the click callback. This matches the cast in CountryItem.bindItem.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_translation_history_aa_fonts, parent, false)
        return HistoryViewHolder(view, clickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        list[position].bindItem(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].itemType()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces rather than appends: it clears, adds one CountryItem per entry in order, then
     * refreshes everything. A null list leaves the adapter empty.
     */
    fun addList(bookmarkList: List<TranslationTable>?) {
        list.clear()
        bookmarkList?.forEach {
            try {
                list.add(CountryItem(it))
            } catch (e: Exception) {

            }
        }
        // The list was changed in place, so this full refresh is needed; otherwise the
        // RecyclerView keeps the old count and rows.
        notifyDataSetChanged()
    }

    /**
     * Binds by casting the holder to HistoryViewHolder and reports type 1.
     */
    private class CountryItem(var country: TranslationTable?) : BaseItem() {

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as HistoryViewHolder).bindData(country, position)
        }

        override fun itemType(): Int {
            return 1
        }
    }

    override fun onNewAdLoaded(nativeAd: NativeAd, position: Int) {
        // Keeps one ad per position; a later ad for the same position replaces the earlier one.
        adsMap[position] = nativeAd
    }

    override fun onAdClicked(position: Int) {

    }
}
