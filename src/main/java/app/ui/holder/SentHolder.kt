/*
 * Keeps the row binding and passes its root view and the two-string callback to
 * ConversationSpeaker.
 */
package app.ui.holder

import app.adapter.ConversationSpeaker
import app.databinding.ItemConversationBinding

class SentHolder(@JvmField val binding: ItemConversationBinding, callback: (String, String) -> Unit) :
    ConversationSpeaker(binding.root, callback)
