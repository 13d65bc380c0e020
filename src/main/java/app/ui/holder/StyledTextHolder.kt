package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.GamingNameListBinding

/** A styled-text row with its copy button. */
class StyledTextHolder(@JvmField val binding: GamingNameListBinding) : RecyclerView.ViewHolder(binding.root)
