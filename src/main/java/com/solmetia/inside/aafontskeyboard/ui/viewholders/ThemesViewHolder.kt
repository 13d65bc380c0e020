package com.solmetia.inside.aafontskeyboard.ui.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.data.PREF_SELECTED_THEME
import com.solmetia.inside.aafontskeyboard.model.ThemeModel
import com.solmetia.inside.aafontskeyboard.utlits.TinyDBST
import com.squareup.picasso.Picasso

class ThemesViewHolder (var view: View,var onClick: (ThemeModel) -> Unit): RecyclerView.ViewHolder(view){

    fun bindData(theme: ThemeModel?){
        if (theme != null) {
            Picasso.get()
                .load(theme.getimage_resouce())
                .into(view.findViewById<ImageView>(R.id.ivImage))

            view.setOnClickListener {
                view.findViewById<ImageView>(R.id.chekboz).setImageResource(R.drawable.ic_tick)

                onClick.invoke(theme)
            }

            if (TinyDBST.getInstance(view.context).getInt(PREF_SELECTED_THEME, 1) == theme.themeId) {
                view.findViewById<ImageView>(R.id.chekboz).setImageResource(R.drawable.ic_tick)
            }else{
                view.findViewById<ImageView>(R.id.chekboz).setImageResource(android.R.drawable.screen_background_light_transparent)
            }
        }
    }
}
