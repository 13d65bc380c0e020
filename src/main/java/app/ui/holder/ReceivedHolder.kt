/*
 * Keeps the row binding and passes its root view and the two-string callback to
 * ConversationTranslator.
 */
package app.ui.holder

import app.adapter.ConversationTranslator
import app.databinding.ItemConversationBinding

class ReceivedHolder(@JvmField val binding: ItemConversationBinding, callback: (String, String) -> Unit) :
    ConversationTranslator(binding.root, callback)
