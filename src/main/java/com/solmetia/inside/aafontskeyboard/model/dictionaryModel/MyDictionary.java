/*
 * Gson-mapped dictionary entry: a word with its phonetic text, origin and a list of Meaning
 * objects, each read and replaced through plain getters and setters.
 */
package com.solmetia.inside.aafontskeyboard.model.dictionaryModel;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MyDictionary {

    @SerializedName("word")
    @Expose
    private String word;
    @SerializedName("phonetic")
    @Expose
    private String phonetic;
    /**
     * Starts null and stays null when the JSON has no "meanings" key, so callers of getMeanings
     * must handle null as well as an empty list.
     */
    @SerializedName("meanings")
    @Expose
    private List<Meaning> meanings = null;
    @SerializedName("origin")
    @Expose
    private String origin;

    public List<Meaning> getMeanings() {
        return meanings;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getWord() {
        return word;
    }

    public void setMeanings(List<Meaning> meanings) {
        this.meanings = meanings;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public void setWord(String word) {
        this.word = word;
    }

}
