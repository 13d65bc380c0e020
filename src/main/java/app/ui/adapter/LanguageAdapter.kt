/*
 * Keeps the full language list in countries and the visible rows in items. updateCountries
 * replaces countries and marks the current code. filter rebuilds items from countries. show is the
 * only place items changes, and every change ends with a full refresh.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.CountryHolder
import app.viewbinding.ItemCountryBinding
import com.solmetia.inside.aafontskeyboard.model.BaseItem
import com.solmetia.inside.aafontskeyboard.model.Country
import java.util.Locale

/** The languages, the current one checked; a tap hands (country, position) to [onClick]. */
class LanguageAdapter(private val onClick: (Country, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The unfiltered source for filter; items holds this list or a subset of it.
     */
    private var countries: List<Country> = ArrayList()
    private val items = ArrayList<BaseItem>()

    fun updateCountries(countries: ArrayList<Country>, code: String) {
        for (country in countries) {
            // Only the country whose code equals code gets checked; with no match, none does.
            country.isChecked = country.code == code
        }
        this.countries = countries
        show(countries)
    }

    /** The languages whose name contains [query]. */
    fun filter(query: String?) {
        // A null query becomes empty text, which every name contains, so the full list returns.
        val text = query.orEmpty().lowercase(Locale.getDefault())
        // Both sides are lowercased with the default locale, so "eng" matches "English".
        show(countries.filter { it.name.lowercase(Locale.getDefault()).contains(text) })
    }

    private fun show(countries: List<Country>) {
        items.clear()
        countries.mapTo(items) { ListItem(it) }
        // A full refresh, since filtering can remove many rows at once.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CountryHolder(ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].bindItem(holder, position)
    }

    override fun getItemCount(): Int = items.size
}
