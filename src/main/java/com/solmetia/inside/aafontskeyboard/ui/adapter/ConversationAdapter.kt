/*
 * A RecyclerView adapter that shows conversation messages as left or right chat rows, with an
 * optional native ad row. addList rebuilds mList from ConversationTable rows, wrapping each
 * message in a ChatItem and, when enabled, putting one NativeAdItem before the third message. Each
 * item gives its own view type and binds itself to the holder, and onCreateViewHolder maps that
 * type to a layout and a holder class. Ad holders pass loaded ads back through a lambda into
 * adsMap, keyed by position, and onBindViewHolder hands each stored ad to its NativeAdItem.
 * setSelectItem and unselectedAll toggle the isChecked flag on chat rows.
 */
package com.solmetia.inside.aafontskeyboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable
import com.solmetia.inside.aafontskeyboard.model.AdsCallBack
import com.solmetia.inside.aafontskeyboard.model.BaseItem
import com.solmetia.inside.aafontskeyboard.ui.viewholders.ConversationNativeAdsHolder
import com.solmetia.inside.aafontskeyboard.ui.viewholders.ConversationViewHolder

class ConversationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdsCallBack {
    /**
     * Rows in display order; the same positions are used as keys in adsMap.
     */
    private var mList = arrayListOf<BaseItem>()

    // Loaded native ads, keyed by adapter position
    private val adsMap = HashMap<Int, Any>()


    /**
     * View type codes that items return from itemType and that onCreateViewHolder matches.
     */
    companion object {
        const val LeftItem = 1
        const val RightItem = 2
        const val LeftNativeAd = 3
        const val RightNativeAd = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
        return  when (viewType) {
            RightItem -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_right_chat_aa_fonts,parent,false)
                ConversationViewHolder(view)
            }

            LeftNativeAd -> {
                val packItemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_left_native_ad,parent,false)
                // The lambda stores whatever ad object and position the holder hands back, so a
                // later bind of that position can find the ad in adsMap.
                ConversationNativeAdsHolder(packItemView) { ad: Any, i: Int ->
                    adsMap[i] = ad
                }


            }
            RightNativeAd -> {
                val packItemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_left_native_ad,parent,false)
                ConversationNativeAdsHolder(packItemView) { ad: Any, i: Int ->
                    adsMap[i] = ad
                }


            }
            else -> {
                // LeftItem and any unmatched type use the left chat layout.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_left_chat_aa_fonts,parent,false)
                ConversationViewHolder(view)
            }
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mList[position]

        when (item) {
            is NativeAdItem -> {
                // adsMap has no entry for a position until an ad has been stored there, so the
                // first bind passes null to setData.
                item.nativeAd = adsMap[position]

            }
        }
        // Each item casts the holder inside bindItem to the holder class created for its own
        // itemType.
        mList[position].bindItem(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return mList[position].itemType()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun addList(isNativeEnableInList : Boolean,list: ArrayList<ConversationTable>?) {
        // The old rows are dropped, but adsMap is not cleared, so stored ads stay under their old
        // positions.
        mList.clear()
        list?.forEachIndexed { index, chat ->
            if (isNativeEnableInList  && index == 2) {
                mList.add(NativeAdItem(null,chat.isMe()))
            }
            mList.add(ChatItem(chat))

        }


        notifyDataSetChanged()
    }


    class NativeAdItem(
        var nativeAd: Any?,private val isMe: Boolean
    ) : BaseItem() {
        override fun itemType(): Int {
            // When isMe is true the type is LeftNativeAd (3); otherwise it is RightNativeAd (4).
            return if (isMe) LeftNativeAd else RightNativeAd
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ConversationNativeAdsHolder
            holder.setData(nativeAd,position)
        }

    }

    fun unselectedAll() {
        mList.forEach {
            // Only chat rows carry a checked flag, so ad rows are skipped.
            if (it is ChatItem) it.chatTable.isChecked = false
        }
        notifyDataSetChanged()
    }

    class ChatItem(
        var chatTable: ConversationTable
    ) : BaseItem() {
        override fun itemType(): Int {

            // isMe true maps to LeftItem (1) and false maps to RightItem (2).
            return when (chatTable.isMe()) {
                true -> {
                    LeftItem
                }
                false -> {
                    RightItem
                }
            }
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ConversationViewHolder
            holder.bindData(chatTable)
        }

    }
    /**
     * Toggles the checked flag of the row at this position and moves selCount up or down to match.
     */
    fun setSelectItem(position: Int) {
        val item = mList[position] as ChatItem?
        if (item!=null && item.chatTable.isChecked) {
            selCount--
            item.chatTable.isChecked = false

        } else {
            selCount++
            item?.chatTable?.isChecked = true

        }
        notifyDataSetChanged()
    }
    /**
     * A count of checked rows, changed only by setSelectItem.
     */
    private var selCount = 0


    override fun onNewAdLoaded(nativeAd: NativeAd, position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Ad failure and click notifications have empty handlers.
     */
    override fun onAdFailed(position: Int) {

    }

    override fun onAdClicked(position: Int) {
    }
}
