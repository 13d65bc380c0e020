/*
 * Shows one saved translation in the history list: the input and output text, each language code
 * in parentheses, and a tap on the itemHolder card that reports the entry and its bind-time
 * position.
 */
package com.solmetia.inside.aafontskeyboard.ui.viewholders

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable

class HistoryViewHolder(var view: View, var clickListener: (TranslationTable?,Int) -> Unit) :
    RecyclerView.ViewHolder(view) {

    fun bindData(data: TranslationTable?,position:Int) {

        view.findViewById<TextView>(R.id.inputlangTV).text = data?.inputStr
        view.findViewById<TextView>(R.id.outputlangTV).text = data?.outputStr

        try {
            // With a null entry the two text fields above get null text, but these labels show
            // "(null)", because string concatenation prints null.
            view.findViewById<TextView>(R.id.langNameSource).text="("+data?.sourceLanCode+")"
            view.findViewById<TextView>(R.id.langNamedest).text="("+data?.destLanCode+")"
        }catch (e:Exception){
            e.printStackTrace()
        }

        view.findViewById<CardView>(R.id.itemHolder).setOnClickListener {
            clickListener.invoke(data,position)
        }

    }
}
