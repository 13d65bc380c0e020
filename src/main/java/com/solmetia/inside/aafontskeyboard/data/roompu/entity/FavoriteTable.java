/*
 * A plain data holder. Six fields are public, while the favourite flag and both language codes are
 * private with getters and setters. Unlike TranslationTable it has no constructors of its own and
 * no Parcelable support, so it cannot be put in an Intent as an extra.
 */
package com.solmetia.inside.aafontskeyboard.data.roompu.entity;

/** A starred translation (table FavoriteTable), the same columns as TranslationTable. */
public class FavoriteTable {

    /**
     * Starts at 0, since no constructor here sets it.
     */
    public int id;

    public String inputLanguage;

    public String outputLanguage;

    public String inputStr;

    public String outputStr;

    private boolean isFavorite;

    private String sourceLanCode;

    private String destLanCode;

    public boolean isChek;

    /**
     * Named like the field, so bean-style tools see a boolean property called favorite.
     */
    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getSourceLanCode() {
        return sourceLanCode;
    }

    public void setSourceLanCode(String sourceLanCode) {
        this.sourceLanCode = sourceLanCode;
    }

    public String getDestLanCode() {
        return destLanCode;
    }

    public void setDestLanCode(String destLanCode) {
        this.destLanCode = destLanCode;
    }
}
