package app.ui.actions

import androidx.appcompat.widget.SearchView
import app.ui.adapter.LanguageAdapter
import com.solmetia.inside.aafontskeyboard.ui.activities.LanguagesActivity

/** The languages screen's search field: the list shows the languages whose name holds the typed text. */
class LanguageQueryListener(val searchView: SearchView, val activity: LanguagesActivity) :
    SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        (activity.binding.recyclerView.adapter as LanguageAdapter?)?.filter(query)
        searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        (activity.binding.recyclerView.adapter as LanguageAdapter?)?.filter(newText)
        return true
    }
}
