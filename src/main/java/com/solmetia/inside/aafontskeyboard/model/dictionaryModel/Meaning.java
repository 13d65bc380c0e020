/*
 * Gson fills a Meaning from one element of an entry's meanings array, matching fields by their
 * SerializedName; the getters return what was read.
 */
package com.solmetia.inside.aafontskeyboard.model.dictionaryModel;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One part of speech of a dictionary entry (MyDictionary.meanings), as the dictionary service sends it. */
@Keep
public class Meaning {

    @SerializedName("partOfSpeech")
    @Expose
    private String partOfSpeech;
    /**
     * This stays null when the JSON leaves out the key, so callers must check it before iterating.
     */
    @SerializedName("definitions")
    @Expose
    private List<Definition> definitions = null;
    @SerializedName("synonyms")
    @Expose
    private List<String> synonyms = null;

    public String getPartOfSpeech() {
        return partOfSpeech;
    }

    public List<Definition> getDefinitions() {
        return definitions;
    }

    public List<String> getSynonyms() {
        return synonyms;
    }
}
