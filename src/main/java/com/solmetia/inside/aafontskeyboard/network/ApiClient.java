package com.solmetia.inside.aafontskeyboard.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /** The dictionary service's entries for English words. The setting dictionary.base.url points elsewhere. */
    public static final String DICTIONARY_BASE_URL = "https://api.dictionaryapi.dev/api/v2/entries/en/";

    /**
     * Kept between calls, and replaced only when the effective base URL changes.
     */
    private static Retrofit dictionaryRetrofit;

    public static Retrofit getDictionaryRetrofit() {
        // Retrofit rejects a base URL that does not end in '/', so the property must end in one.
        String baseUrl = System.getProperty("dictionary.base.url", DICTIONARY_BASE_URL);
        if (dictionaryRetrofit == null || !dictionaryRetrofit.baseUrl().toString().equals(baseUrl)) {
            dictionaryRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // answers on the main thread, as Retrofit does by itself on Android
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return dictionaryRetrofit;
    }
}
