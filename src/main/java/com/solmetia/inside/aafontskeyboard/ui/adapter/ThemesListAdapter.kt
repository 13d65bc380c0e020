/*
 * Lists keyboard themes in a RecyclerView. Each ThemeModel becomes an item that binds itself into
 * a ThemesViewHolder wired to the click callback. setData replaces the items, and view types come
 * from the ItemType ordinals.
 */
package com.solmetia.inside.aafontskeyboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.model.BaseItem
import com.solmetia.inside.aafontskeyboard.model.ThemeModel
import com.solmetia.inside.aafontskeyboard.ui.viewholders.ThemesViewHolder

class ThemesListAdapter(
    private var onThemeClick: (model: ThemeModel) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemsList = ArrayList<BaseItem>()
    private var adsHashMap = HashMap<Int, Any>()

    /**
     * The ordinals are the view type numbers, nativeAd 0 and REAL_ITEM 1, so reordering the
     * constants changes them.
     */
    enum class ItemType {
        nativeAd, REAL_ITEM,
    }

    /**
     * Every view type gets the theme layout and holder, which matches the cast in
     * ThemeItem.bindItem.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_theme, parent, false)
        return ThemesViewHolder(view, onThemeClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        itemsList[position].bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Clears and refills from themes in order, one ThemeItem each; a null list leaves it empty. A
     * full refresh follows.
     */
    fun setData(
        isNativeEnableInList: Boolean,
        themes: ArrayList<ThemeModel>?,
    ) {
        itemsList.clear()
        themes?.forEach {
            itemsList.add(ThemeItem(it))
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Collapses any item type to one of two ordinals: REAL_ITEM (1) passes through, and every
        // other value becomes nativeAd (0).
        return if (itemsList[position].itemType() == ItemType.REAL_ITEM.ordinal) ItemType.REAL_ITEM.ordinal
        else ItemType.nativeAd.ordinal
    }

    /**
     * theme may be null and is passed unchanged to bindData.
     */
    private class ThemeItem(var theme: ThemeModel?) : BaseItem() {
        override fun itemType(): Int {
            return ItemType.REAL_ITEM.ordinal
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ThemesViewHolder).bindData(theme)
        }
    }
}
