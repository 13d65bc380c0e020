/*
 * Builds an ApiInterface from ApiClient's dictionary Retrofit and returns the dictionary call for
 * a URL without running it, so the caller must enqueue or execute it.
 */
package com.solmetia.inside.aafontskeyboard.network;

import com.solmetia.inside.aafontskeyboard.model.dictionaryModel.MyDictionary;

import java.util.List;

import retrofit2.Call;

public class NetworkController {

    public static Call<List<MyDictionary>>callDictionary(String url){
        return ApiClient.getDictionaryRetrofit().create(ApiInterface.class).getDictionaryData(url);
    }

}
