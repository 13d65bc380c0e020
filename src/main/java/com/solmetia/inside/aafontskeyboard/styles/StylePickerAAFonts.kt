/*
 * A RecyclerView adapter that lists font styles by their encodedName and highlights one row, the
 * one whose position equals selectedFont. The highlighted row gets its own view type and layout,
 * white text and selectedBackground. Tapping a row's container sends the item and its position to
 * the listener, stores that position as selected and rebinds every row. updateStyles swaps the
 * list and refreshes it, while setSelectedFont only changes the stored index.
 */
package com.solmetia.inside.aafontskeyboard.styles

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solmetia.inside.aafontskeyboard.R

class StylePickerAAFonts(
    private var dataSource: List<AppTextAAFonts>?,
    private val itemClickListener: OnItemClickListener,
    val textColor: Int,
    private val background: Int,
    private var selectedBackground: Int
) : RecyclerView.Adapter<StylePickerAAFonts.ItemViewHolder>() {
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until
     * something changes it.
     */
    private var selectedFont: Int = 0
    private val activeItemType = 1

    fun updateStyles(newDataSource: List<AppTextAAFonts>?) {
        this.dataSource = newDataSource
        notifyDataSetChanged()
    }

    fun setSelectedFont(index: Int) {
        selectedFont = index
        Log.d("Adapter_", index.toString())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The highlighted row inflates a separate layout, chosen by the view type from
        // getItemViewType.
        val layoutId = if (viewType == activeItemType) {
            R.layout.item_style_selected
        } else {
            R.layout.item_style_new_aa_fonts
        }

        val view = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with selectedFont 3 only position 3 gets type 1 and every other row gets 0;
        // a negative index gives no row the active type.
        return if (position == selectedFont && selectedFont >= 0) {
            activeItemType
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        // getItemCount reports 0 for a null list, so this bind only runs when dataSource holds
        // items.
        val appTextStyle = dataSource!![position]
        Log.d("list___",dataSource.toString())

        // Both branches set the text, colour and background, because a recycled holder keeps the
        // values from its last bind.
        if (selectedFont == position) {
            holder.textView.text = appTextStyle.encodedName
            holder.textView.setTextColor(Color.WHITE)
            holder.container.setBackgroundResource(selectedBackground)
        } else {
            holder.textView.text = appTextStyle.encodedName
            holder.textView.setTextColor(textColor)
            holder.container.setBackgroundResource(background)
        }

    }

    override fun getItemCount(): Int {
        Log.d("list___",dataSource.toString())
        return dataSource?.size ?: 0
    }

    interface OnItemClickListener {
        fun onItemClick(item: AppTextAAFonts, index: Int)
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val textView: TextView = v.findViewById(R.id.text_value)
        val container: View = v.findViewById(R.id.text_container)

        init {
            container.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            try {
                // An out-of-range position makes the list access throw, and the catch below prints
                // it.
                val index = adapterPosition
                val appTextStyle: AppTextAAFonts = dataSource!![index]
                itemClickListener.onItemClick(appTextStyle, index)
                // The selection is stored after the listener returns, so this index replaces any
                // value the listener set through setSelectedFont.
                selectedFont = index
                // A full refresh rebinds both the old and the new highlighted rows and recomputes
                // their view types.
                notifyDataSetChanged()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
