package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.model.ThemeModel

/** A theme list's holder: a tap on a theme hands its ThemeModel to [callback]. */
open class ThemeSelector(view: View, @JvmField val callback: (ThemeModel) -> Unit) : RecyclerView.ViewHolder(view)
