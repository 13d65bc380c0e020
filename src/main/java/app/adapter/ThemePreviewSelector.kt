package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.model.ThemeModel

/** A theme preview list's holder: a tap on a theme hands its ThemeModel to [callback]. */
open class ThemePreviewSelector(view: View, @JvmField val callback: (ThemeModel) -> Unit) : RecyclerView.ViewHolder(view)
