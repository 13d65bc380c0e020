/*
 * Gson-mapped error body with message, resolution and title strings, each read and replaced
 * through a getter and setter.
 */
package com.solmetia.inside.aafontskeyboard.model.dictionaryModel;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ErrorFromApi {


    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("resolution")
    @Expose
    private String resolution;
    @SerializedName("title")
    @Expose
    private String title;



    public String getMessage() {
        return message;
    }



    public String getResolution() {
        return resolution;
    }



    public String getTitle() {
        return title;
    }



    public void setMessage(String message) {
        this.message = message;
    }




    public void setResolution(String resolution) {
        this.resolution = resolution;
    }



    public void setTitle(String title) {
        this.title = title;
    }

}
