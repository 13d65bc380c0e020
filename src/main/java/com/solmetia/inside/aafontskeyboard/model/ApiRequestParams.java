/*
 * Holds one translation request: the source and target language names and codes, the text, and two
 * flags. The constructor sets every field except notSaveHis, which stays false until a caller sets
 * it; only the text sits behind a getter and setter, while the other fields are public.
 */
package com.solmetia.inside.aafontskeyboard.model;

/** What a translation request carries: the languages (names and codes) and the text. */
public class ApiRequestParams {

    public String from;

    public String languageTo;

    private String encodedTxt;

    public boolean isReverseLanguage;

    public boolean notSaveHis;

    public String sourceLanCode;

    public String destLanCode;

    public ApiRequestParams(String from, String languageTo, String encodedTxt, boolean isReverseLanguage,
                            String sourceLanCode, String destLanCode) {
        this.from = from;
        this.languageTo = languageTo;
        this.encodedTxt = encodedTxt;
        this.isReverseLanguage = isReverseLanguage;
        this.sourceLanCode = sourceLanCode;
        this.destLanCode = destLanCode;
    }

    public String getEncodedTxt() {
        return encodedTxt;
    }

    public void setEncodedTxt(String encodedTxt) {
        this.encodedTxt = encodedTxt;
    }
}
