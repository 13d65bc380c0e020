package dictionary

import com.solmetia.inside.aafontskeyboard.keyboarddata.dictionaryImplementation.AwsAutoCompletion
import java.io.InputStream

/** The app's word list (raw/dict, one word a line), loaded once for the keyboard's suggestions. */
class WordDictionary(input: InputStream) {
    val autoCompletion = AwsAutoCompletion()

    init {
        input.bufferedReader().useLines { lines -> lines.forEach { autoCompletion.insert(it.trim()) } }
    }

    companion object {
        var instance: WordDictionary? = null
    }
}
