package com.solmetia.inside.aafontskeyboard.keyboarddata.dictionaryImplementation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/** The words of the word list, completed by prefix. */
public class AwsAutoCompletion {
    private final TreeSet<String> words = new TreeSet<>();

    public void insert(String word) {
        if (!word.isEmpty()) {
            // Words are stored lower-case in Locale.ROOT so matching ignores case and the device
            // locale. Empty words and duplicates are skipped.
            words.add(word.toLowerCase(Locale.ROOT));
        }
    }

    /** The words that start with the prefix, in alphabetical order. */
    public List<String> autoComplete(String prefix) {
        // An empty prefix returns nothing rather than the whole list.
        if (prefix.isEmpty()) {
            return new ArrayList<>();
        }
        String key = prefix.toLowerCase(Locale.ROOT);
        // The range from key to key plus the highest char covers every word with that prefix. For
        // example, "ca" takes "cab" and "cat" but not "cb".
        return new ArrayList<>(words.subSet(key, key + Character.MAX_VALUE));
    }
}
