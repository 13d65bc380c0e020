/*
 * Fills a conversation row with a stored input text and its translation, and tints the row by the
 * entry's checked flag. It also wires the speak icon to the hosting ConversationActivity's view
 * model.
 */
package com.solmetia.inside.aafontskeyboard.ui.viewholders

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable
import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity

class ConversationViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

    fun bindData(data: ConversationTable) {

        view.findViewById<TextView>(R.id.txtMessage).text = data.inputStr
        view.findViewById<TextView>(R.id.targetTrans).text = data.outputStr

        // Both branches set a colour, so a recycled row never keeps the highlight of the entry it
        // showed before.
        if (data.isChecked)
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.yellow
                )
            )
        else
            view.setBackgroundColor(Color.TRANSPARENT)

        // The cast needs the row to sit in a ConversationActivity; any exception, including a
        // failed cast, is only printed.
        view.findViewById<ImageView>(R.id.speak).setOnClickListener {
            try {
                (itemView.context as ConversationActivity).viewModel.setLangAndSpeakOut(
                    data.lanToSpeak,
                    data.outputStr + ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        view.setOnClickListener {

        }

        // Returning true consumes the long press, so no other long-click handling runs for the
        // row.
        view.setOnLongClickListener {

            true
        }

    }
}
