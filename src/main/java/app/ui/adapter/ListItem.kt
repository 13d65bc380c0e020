/*
 * Wraps one of four kinds of row data for a recycler list. The constructor used fixes `dataType`:
 * 0 is a plain string, 1 a conversation row, 2 a translation row and 3 a country. `itemType`
 * reports the view type, and `bindItem` casts the holder to the class that matches `dataType`
 * before filling its binding and attaching click listeners. The adapter must therefore pair each
 * item with the right holder, or the cast throws `ClassCastException`.
 */
package app.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTranslationHistoryBinding
import app.databinding.ItemConversationBinding
import app.keyboard.ui.ItemClickListener
import app.keyboard.ui.TabClickListener
import app.viewbinding.ItemCountryBinding
import app.viewbinding.ItemTextBinding
import com.bumptech.glide.Glide
import com.solmetia.inside.aafontskeyboard.ColorResources
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.model.BaseItem
import com.solmetia.inside.aafontskeyboard.model.Country
import com.solmetia.inside.aafontskeyboard.ui.activities.FavoriteActivity
import com.solmetia.inside.aafontskeyboard.ui.activities.HistoryActivity
import app.ui.holder.CellClickListener
import app.ui.holder.CountryHolder
import app.ui.holder.ConversationLongClickListener
import app.ui.holder.ReceivedHolder
import app.ui.holder.SentHolder
import app.ui.holder.TextActionListener
import app.ui.holder.TextHolder
import app.ui.holder.TranslationClickListener
import app.ui.holder.TranslationHolder

class ListItem: BaseItem {
    /**
     * Only the values 0–3 come from the constructors. `bindItem` treats any value other than 0, 1
     * or 2 as a country.
     */
    @JvmField val dataType: Int
    /**
     * Holds the constructor argument unchanged. Only the translation constructor can store null
     * here.
     */
    @JvmField val data: Any?

    constructor(chatTable: ConversationTable): super() {
        this.dataType = 1
        this.data = chatTable
    }

    /**
     * A null translation is accepted here, but `bindItem` dereferences it with `!!` when it reads
     * `isFavorite`. Binding such an item therefore throws `NullPointerException`.
     */
    constructor(translation: TranslationTable?): super() {
        this.dataType = 2
        this.data = translation
    }

    constructor(country: Country): super() {
        this.dataType = 3
        this.data = country
    }

    constructor(gamingName: String): super() {
        this.dataType = 0
        this.data = gamingName
    }

    /**
     * Only conversation rows are split by sender. For example, a `ConversationTable` whose
     * `isMe()` is true gives 1, one whose `isMe()` is false gives 2, and a `Country` or string
     * gives 1, the same value as `CHAT_ME`.
     */
    override fun itemType(): Int {
        return when (dataType) {
            1 -> {
                val chatTable: ConversationTable = data as ConversationTable
                if (chatTable.isMe()) CHAT_ME
                else CHAT_OTHER
            }
            else -> 1
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        when(dataType) {
            0 -> {
                // The cast smart-casts `holder` for the following lines and throws if the adapter
                // supplied a different holder class.
                holder as TextHolder
                val name: String = data as String
                val binding: ItemTextBinding = holder.binding
                binding.text.setText(name)
                // Both buttons get the same listener type with the same holder and name. They
                // differ only in the trailing 0 or 1.
                binding.copyButton.setOnClickListener(TextActionListener(holder, name, 0))
                binding.shareButton.setOnClickListener(TextActionListener(holder, name, 1))
            }
            1 -> {
                val chatTable: ConversationTable = data as ConversationTable
                // This repeats the test `itemType` uses, so the holder cast here matches the view
                // type the adapter chose.
                if (chatTable.isMe()) {
                    holder as SentHolder
                    val binding: ItemConversationBinding = holder.binding
                    binding.subtitle.setText(chatTable.inputStr)
                    binding.title.setText(chatTable.outputStr)
                    if (chatTable.isChecked) {
                        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, ColorResources.colorPrimary_5per))
                    } else {
                        // Views are recycled, so the highlight must be reset explicitly to
                        // transparent (color 0). Otherwise an unchecked row could keep a previous
                        // row's highlight.
                        binding.root.setBackgroundColor(0)
                    }
                    // The sent and received branches differ only in the constants passed to their
                    // listeners: 1/4/0 here and 2/5/1 below.
                    binding.icon.setOnClickListener(ItemClickListener(1, holder, chatTable))
                    binding.root.setOnClickListener(TabClickListener(4))
                    binding.root.setOnLongClickListener(ConversationLongClickListener(0))
                } else {
                    holder as ReceivedHolder
                    val binding: ItemConversationBinding = holder.binding
                    binding.subtitle.setText(chatTable.inputStr)
                    binding.title.setText(chatTable.outputStr)
                    if (chatTable.isChecked) {
                        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, ColorResources.colorPrimary_5per))
                    } else {
                        binding.root.setBackgroundColor(0)
                    }
                    binding.icon.setOnClickListener(ItemClickListener(2, holder, chatTable))
                    binding.root.setOnClickListener(TabClickListener(5))
                    binding.root.setOnLongClickListener(ConversationLongClickListener(1))
                }
            }
            2 -> {
                holder as TranslationHolder
                val translation: TranslationTable? = data as TranslationTable?
                val binding: ItemTranslationHistoryBinding = holder.binding
                // Safe calls are used here even though `translation` is forced non-null on the
                // next line.
                binding.inputlangTV.setText(translation?.inputStr)
                binding.outputlangTV.setText(translation?.outputStr)
                holder.favorite = translation!!.isFavorite
                try {
                    // The view model comes from the hosting activity, tried first as
                    // `HistoryActivity`, then as `FavoriteActivity`. If the host is neither, or a
                    // language code is null, the exception is caught and printed. Both language
                    // labels then keep whatever the recycled view showed before. If
                    // `getCountryName` returns "French", the source label reads "(French)".
                    binding.langNameSource.setText("(" + ((binding.root.context as? HistoryActivity)?.viewModel ?: (binding.root.context as FavoriteActivity).viewModel).repository.getCountryName(translation.sourceLanCode!!) + ")")
                    // The destination name is shown without parentheses.
                    binding.langNamedest.setText(((binding.root.context as? HistoryActivity)?.viewModel ?: (binding.root.context as FavoriteActivity).viewModel).repository.getCountryName(translation.destLanCode!!).toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The unfilled icon is the default, and it is swapped for the filled one only for
                // favourites.
                var favoriteIcon = DrawableResourceIds.ic_favorite_unfill_translation_new
                if (translation.isFavorite) {
                    favoriteIcon = DrawableResourceIds.ic_favorite_fill_translation_new
                }
                Glide.with(binding.root.context).load(favoriteIcon).into(binding.fav)
                // The star and the whole row share one listener type, told apart by the final
                // argument, 0 or 1.
                binding.fav.setOnClickListener(TranslationClickListener(holder, translation, position, 0))
                binding.itemHolder.setOnClickListener(TranslationClickListener(holder, translation, position, 1))
            }
            else -> {
                // This branch is reached for `dataType` 3, which the country constructor sets.
                holder as CountryHolder

                val country: Country = data as Country

                val binding: ItemCountryBinding = holder.binding
                binding.name.setText(country.name)
                Glide.with(binding.root.context).load(country.flagImage).into(binding.flag)

                if (country.isChecked) {
                    binding.check.visibility = View.VISIBLE
                    // Selected: show the check mark and use the primary color
                    binding.name.setTextColor(ContextCompat.getColor(binding.root.context, ColorResources.colorPrimary))
                } else {
                    // `INVISIBLE` keeps the check mark's space, so names stay aligned whether or
                    // not a row is selected.
                    binding.check.visibility = View.INVISIBLE
                    // Not selected: hide the check mark and use black
                    binding.name.setTextColor(ContextCompat.getColor(binding.root.context, ColorResources.black))
                }
                // A country row passes the `Country` itself with a final argument of 1.
                binding.root.setOnClickListener(CellClickListener(holder, country, position, 1))

            }
        }
    }

    companion object {
        /**
         * These are the values `itemType` returns for conversation rows, 1 for the user's own and
         * 2 for the other side's.
         */
        const val CHAT_ME  : Int = 1
        const val CHAT_OTHER  : Int = 2
    }
}
