/*
 * Keeps its own copy of the synonym strings and shows each one as a TextView row inflated from
 * li_synonyms; submit swaps the whole list and redraws every row.
 */
package com.solmetia.inside.aafontskeyboard.dictionary

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.LayoutResources

/** The searched word's synonyms, one li_synonyms row each. */
class SynonymsAdapter : RecyclerView.Adapter<SynonymsAdapter.Holder>() {
    private val synonyms = ArrayList<String>()

    fun submit(synonyms: List<String>) {
        // Copying into the adapter's own list means later changes to the caller's list are not
        // seen until the next submit.
        this.synonyms.clear()
        this.synonyms.addAll(synonyms)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(LayoutResources.li_synonyms, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = synonyms[position]
    }

    override fun getItemCount(): Int = synonyms.size

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
