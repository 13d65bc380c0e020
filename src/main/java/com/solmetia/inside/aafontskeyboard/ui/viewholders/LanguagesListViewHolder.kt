/*
 * Shows one language in the picker: its name, its flag loaded by Glide, and a selection mark with
 * a primary-coloured name when the Country is checked. A tap reports the Country and its bind-time
 * position to clickListener.
 */
package com.solmetia.inside.aafontskeyboard.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.model.Country
import org.koin.core.KoinComponent

class LanguagesListViewHolder(var view: View,var clickListener: (Country,Int) -> Unit) :
    RecyclerView.ViewHolder(view), KoinComponent {

    fun bindData(data: Country,position:Int)
    {
        view.findViewById<TextView>(R.id.tvName).text = data.name
        Glide.with(view.context).load(data.flagImage).into(view.findViewById<ImageView>(R.id.ivFlag))

        // Both branches reset the mark and the text colour, so a recycled row drops the selection
        // it showed for an earlier Country.
        if (data.isChecked)
        {
            view.findViewById<ImageView>(R.id.ivSelection).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvName).setTextColor(ContextCompat.getColor(view.context,R.color.colorPrimary))

        }
        else{
            // INVISIBLE rather than GONE keeps the mark's space, so the name does not shift
            // between selected and unselected rows.
            view.findViewById<ImageView>(R.id.ivSelection).visibility = View.INVISIBLE
            view.findViewById<TextView>(R.id.tvName).setTextColor(ContextCompat.getColor(view.context,R.color.black))
        }
        view.setOnClickListener {
            clickListener.invoke(data,position)
        }
    }

}
