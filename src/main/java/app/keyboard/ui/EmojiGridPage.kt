/*
 * Builds one emoji page by inflating a layout that holds a RecyclerView, laying it out as a grid
 * and filling it through an EmojiAdapter that gets the theme id and emoji array exactly as passed,
 * either of which may be null.
 */
package app.keyboard.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.ViewIds

class EmojiGridPage(context: Context, themeId: Int?, emojis: Array<String>?) {
    @JvmField
    val root: View

    init {
        // With a null parent the inflated root gets no parent, and the layout_ attributes on its
        // root element are not applied until it is added to one.
        root = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            LayoutResources.recyclerview,
            null
        )
        val adapter = EmojiAdapter(context, themeId, emojis)
        val recyclerview = root.findViewById<View>(
            ViewIds.recyclerview
        ) as RecyclerView
        // Nine cells per row, so 20 emojis fill rows of 9, 9 and 2.
        recyclerview.layoutManager = GridLayoutManager(context, 9)
        recyclerview.adapter = adapter
    }
}
