/*
 * Mutable, serializable holder for one language: a display name, a code and a status string, with
 * plain getters and setters.
 */
package com.solmetia.inside.aafontskeyboard.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class LocaleLanguageModel implements Serializable {


    private String name;
    private String code;
    /**
     * Defaults to empty so the two-argument constructor leaves status as "" rather than null.
     */
    private String status = "";


    public LocaleLanguageModel(String name, String code) {
        this.name = name;
        this.code = code;


    }

    /**
     * Sets all three fields; a null status passed here replaces the empty default.
     */
    public LocaleLanguageModel(String name, String code, String status) {
        this.name = name;
        this.code = code;
        this.status = status;

    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
