/*
 * Shows one keyboard theme preview with Glide. It ticks the row when the theme id equals
 * PREF_SELECTED_THEME in PreferenceStore, and a tap forwards the ThemeModel to onClick.
 */
package com.solmetia.inside.aafontskeyboard.ui.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.data.AppConstantsKt.PREF_SELECTED_THEME
import com.solmetia.inside.aafontskeyboard.model.ThemeModel
import emoji.PreferenceStore
import com.bumptech.glide.Glide

class ThemesViewHolder (var view: View,var onClick: (ThemeModel) -> Unit): RecyclerView.ViewHolder(view){

    fun bindData(theme: ThemeModel?){
        // A null theme leaves the row exactly as its previous binding left it.
        if (theme != null) {
            Glide.with(view)
                .load(theme.imageResource)
                .into(view.findViewById<ImageView>(R.id.ivImage))

            view.setOnClickListener {
                // The tick appears at once on tap; other rows keep theirs until they are rebound
                // against the stored preference.
                view.findViewById<ImageView>(R.id.chekboz).setImageResource(R.drawable.ic_tick)

                onClick.invoke(theme)
            }

            // With no saved value the default 1 is used, so a theme whose id is 1 shows as
            // selected at first.
            if (PreferenceStore.getInstance(view.context).getInt(PREF_SELECTED_THEME, 1) == theme.themeId) {
                view.findViewById<ImageView>(R.id.chekboz).setImageResource(R.drawable.ic_tick)
            }else{
                view.findViewById<ImageView>(R.id.chekboz).setImageResource(android.R.drawable.screen_background_light_transparent)
            }
        }
    }
}
