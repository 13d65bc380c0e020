package app.keyboard.ui

import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService

/** Puts the words for the typed word in the prediction bar, where a tap on one commits it. */
class SuggestionChoiceListener(val service: AAFontsKeyboardService, val mode: Int) : (MutableList<String?>, StringBuilder) -> Unit {
    override fun invoke(words: MutableList<String?>, typedWord: StringBuilder) {
        @Suppress("UNCHECKED_CAST")
        service.candidates = words as MutableList<String>
        service.predictionView?.adapter = SuggestionAdapter(service, words, service, service.keyboardTextColor)
    }
}
