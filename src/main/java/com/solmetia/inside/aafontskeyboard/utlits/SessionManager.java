/*
 * Wraps one private SharedPreferences file that holds keyboard settings: boolean toggles, hex
 * color strings, the language, an open counter, flags for first run, ad removal and request
 * completion, plus lists and string maps stored under keys the caller chooses. Each getter reads
 * from preferences with a fixed default, so nothing needs to be set first. Most setters write
 * through one editor made in the constructor and call apply, which updates the in-memory values at
 * once and writes to disk in the background; saveArray uses commit instead and reports success.
 * Lists are flattened into numbered keys and maps into one JSON string.
 */
package com.solmetia.inside.aafontskeyboard.utlits;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class SessionManager {
    /**
     * All keys below live in this one file, opened in private mode so only this app can read it.
     */
    private static final String PREFS_NAME = "keyboard_prefs";
    private static final String SOUND_KEY = "sound";
    private static final String VIBRATION_KEY = "vibration";
    private static final String POPUP_KEY = "popup";
    private static final String AUTO_CAPITALIZE_KEY = "auto_capitalize";
    private static final String TRANSLITERATION_KEY = "transliteration";
    private static final String BACKGROUND_COLOR = "background_color";
    private static final String FOREGROUND_COLOR = "foreground_color";
    private static final String TRANSLITERATION_ON_COLOR = "transliteration_on_color";
    private static final String TRANSLITERATION_OFF_COLOR = "transliteration_off_color";
    private static final String LANGUAGE_TEXT_COLOR = "language_text_color";
    private static final String LANGUAGE_BACKGROUND_COLOR = "language_background_color";
    private static final String OPEN_COUNT= "open_count";
    private static final String LANGUAGE= "language";
    /**
     * Stored key behind getFirstRun and setFirstRun.
     */
    private static final String ENABLE_KEY = "main_bg_text";
    private SharedPreferences mPrefs;
    /**
     * One editor is created once and shared by most setters; each put is followed by apply, so no
     * edit waits for a later commit.
     */
    private SharedPreferences.Editor editor;
    /**
     * In-memory copy of the remove-ads flag, refreshed by getRemoveAds and setRemoveAds; nothing
     * else reads it.
     */
    private Boolean removeAds;
    /**
     * Only setRequestCompleted updates this copy, and a new instance starts it at false even when
     * the stored flag is true; isRequestCompleted() reads the stored flag instead.
     */
    public boolean isRequestCompleted = false;
    private String removeAdsKey = "REMOVE_ADS";

    public SessionManager(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor=mPrefs.edit();
    }


    /**
     * Defaults to true when never set, as transliteration does; sound, vibration and popup default
     * to false.
     */
    public Boolean isAutoCapitalize() {
        return mPrefs.getBoolean(AUTO_CAPITALIZE_KEY, true);
    }
    public void setAutoCapitalize(Boolean autoCapitalize) {
        // A null Boolean throws NullPointerException here when it is unboxed for putBoolean, and
        // the same holds for every Boolean setter.
        editor.putBoolean(AUTO_CAPITALIZE_KEY, autoCapitalize);
        editor.apply();
    }
    //sound
    public Boolean getSound() {
        return mPrefs.getBoolean(SOUND_KEY, false);
    }
    public void setSound(Boolean isSound) {
        editor.putBoolean(SOUND_KEY, isSound);
        editor.apply();
    }

    //transliteration
    public Boolean getTransliteration() {
        return mPrefs.getBoolean(TRANSLITERATION_KEY, true);
    }
    public void setTransliteration(Boolean transliteration) {
        editor.putBoolean(TRANSLITERATION_KEY, transliteration);
        editor.apply();
    }

    //vibration
    public Boolean getVibration() {
        return mPrefs.getBoolean(VIBRATION_KEY, false);
    }
    public void setVibration(Boolean isVibration) {
        editor.putBoolean(VIBRATION_KEY, isVibration);
        editor.apply();
    }

      //popup
    public Boolean getPopup() {
        return mPrefs.getBoolean(POPUP_KEY, false);
    }
    public void setPopup(Boolean isPopup) {
        editor.putBoolean(POPUP_KEY, isPopup);
        editor.apply();
    }

    //backgroung color
//    COLOR START

    public String getBackgroundColor() {

        // Colors are kept as hex strings like this default; the stored string comes back
        // unchecked, whatever its format.
        return mPrefs.getString(BACKGROUND_COLOR, "#F94541");
    }

    public void setBackgroundColor(String color) {
        editor.putString(BACKGROUND_COLOR, color);
        editor.apply();
    }

    //foreground color
    public String getForegroundColor() {
        return mPrefs.getString(FOREGROUND_COLOR, "#FFFFFF");
    }

    public void setForegroundColor(String color) {
        editor.putString(FOREGROUND_COLOR, color);
        editor.apply();
    }

    //transliteration on color
    public String getBtnOnForegroundColor() {
        return mPrefs.getString(TRANSLITERATION_ON_COLOR, "#FFFFFF");
    }

    public void setBtnOnForegroundColor(String color) {
        editor.putString(TRANSLITERATION_ON_COLOR, color);
        editor.apply();
    }

    //transliteration off color
    public String getBtnOffForegroundColor() {
        return mPrefs.getString(TRANSLITERATION_OFF_COLOR, "#000000");
    }

    public void setBtnOffForegroundColor(String color) {
        editor.putString(TRANSLITERATION_OFF_COLOR, color);
        editor.apply();
    }
//foreground color
    public String getBtnLanguageForegroundColor() {
        return mPrefs.getString(LANGUAGE_TEXT_COLOR, "#303030");
    }

    public void setBtnLanguageForegroundColor(String color) {
        editor.putString(LANGUAGE_TEXT_COLOR, color);
        editor.apply();
    }

    //LANGUAGE BACKGROUND COLOR
    public String getBtnLanguageBackgroundColor() {
        return mPrefs.getString(LANGUAGE_BACKGROUND_COLOR, "#FFFFFF");
    }

    public void setBtnLanguageBackgroundColor(String color) {
        editor.putString(LANGUAGE_BACKGROUND_COLOR, color);
        editor.apply();
    }
//    COLOR END


    //LANGUAGE SETTING START
    public String getKeyboard() {
        return mPrefs.getString(LANGUAGE, "myanmar");
    }

    public void setKeyboard(String language) {
        editor.putString(LANGUAGE, language);
        editor.apply();
    }
//    LANGAUGE SETTING END


    public int getOpenCount() {
        // Starts at 0; this class only stores the number passed to setOpenCount, so any counting
        // is up to the caller.
        return mPrefs.getInt(OPEN_COUNT, 0);
    }

    public void setOpenCount(int openCount) {
        editor.putInt(OPEN_COUNT, openCount);
        editor.apply();
    }

    public Boolean getFirstRun() {
        return mPrefs.getBoolean(ENABLE_KEY, false);
    }

    public void setFirstRun(Boolean isFirstRun) {
        editor.putBoolean(ENABLE_KEY, isFirstRun);
        editor.apply();
    }

    public Boolean getRemoveAds() {
        // Re-reads storage on every call, so the cached field always matches the saved flag after
        // this returns.
        removeAds = mPrefs.getBoolean(removeAdsKey,false);
        return removeAds;
    }
    public void setRemoveAds(Boolean isRemoveAds) {
        this.removeAds=isRemoveAds;
        editor.putBoolean(removeAdsKey, isRemoveAds);
    editor.apply();
    }



    /**
     * Flattens the list into key_size plus key_0, key_1 and so on; for key "words" and two items
     * it writes words_size=2, words_0 and words_1. A shorter list saved later leaves the older
     * high-index entries in place, but loadArray stops at the stored size and never reads them.
     */
    public boolean saveArray(ArrayList<String> arrayName, String key){
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(key +"_size", arrayName.size());
        for(int i=0;i<arrayName.size();i++)
            editor.putString(key + "_" + i, arrayName.get(i));
        // commit writes synchronously and returns whether the write succeeded, unlike the apply
        // used by the other setters.
        return editor.commit();
    }

    public void setRequestCompleted(boolean isCompleted){
        // Uses a fresh editor and updates the public field along with the stored flag.
        SharedPreferences.Editor sharedPreferences = mPrefs.edit();
        isRequestCompleted = isCompleted;
        sharedPreferences.putBoolean("IS_REQUEST_COMPLETED", isCompleted);
        sharedPreferences.apply();
    }

    public void saveMap(Map<String, String> inputMap, String key ){
        // Any failure is printed and swallowed, so the caller gets no sign that the map was not
        // saved.
        try{
            if (mPrefs==null){
            }else {
                // The whole map becomes one JSON object string under key and replaces any map
                // stored there before.
                JSONObject jsonObject = new JSONObject(inputMap);
                String jsonString = jsonObject.toString();
                SharedPreferences.Editor editor = mPrefs.edit();
                editor.putString(key, jsonString);
                editor.apply();
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public Map<String,String> loadMap(String key){
        Map<String,String> outputMap = new HashMap<String,String>();
        try{
            if (mPrefs==null){

            }else{
                // A missing key falls back to an empty JSON object, which gives an empty map.
                String jsonString = mPrefs.getString(key, (new JSONObject()).toString());

                JSONObject jsonObject = new JSONObject(jsonString);
                Iterator<String> keysItr = jsonObject.keys();
                while(keysItr.hasNext()) {
                    String k = keysItr.next();
                    // A value that is not a string throws ClassCastException; the catch below then
                    // returns only the entries added before it.
                    String v = (String) jsonObject.get(k);
                    outputMap.put(k,v);
                }
            }

        }catch(Exception e){
            e.printStackTrace();

        }
        return outputMap;
    }

    public boolean isRequestCompleted(){
      return   mPrefs.getBoolean("IS_REQUEST_COMPLETED",false);
    }

    public ArrayList<String> loadArray(String key){

        // Size is 0 when nothing was saved, which yields an empty list; a missing numbered entry
        // comes back as null.
        int size = mPrefs.getInt(key + "_size", 0);
        ArrayList<String> arrayList = new ArrayList<>();
        for(int i=0;i<size;i++)
            arrayList.add(mPrefs.getString(key + "_" + i, null));
        return arrayList;

    }
}
