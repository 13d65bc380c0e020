/*
 * Retrofit service with two GET calls that take their full address per call via @Url: one yields a
 * MyDictionary list, the other the raw body.
 */
package com.solmetia.inside.aafontskeyboard.network;

import com.solmetia.inside.aafontskeyboard.model.dictionaryModel.MyDictionary;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiInterface {
    @GET()
    Call<List<MyDictionary>> getDictionaryData(@Url String  url);

    @GET()
    Call<ResponseBody> getWordMeaning(@Url  String  url);
}
