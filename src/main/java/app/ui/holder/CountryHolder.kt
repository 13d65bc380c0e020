package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.ItemCountryBinding
import com.solmetia.inside.aafontskeyboard.model.Country

/** A language row; a tap hands (country, position) to [callback]. */
class CountryHolder(@JvmField val binding: ItemCountryBinding, @JvmField val callback: (Country, Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root)
