/*
 * Loads a word list into an AwsAutoCompletion off the main thread and serves completions from it.
 * The constructor starts a FromFileLoader AsyncTask on the given stream. doInBackground builds a
 * new model line by line, and onPostExecute swaps it into mDictionary on the main thread. Until
 * that swap, complete() queries the empty model made at field initialization.
 */
package com.solmetia.inside.aafontskeyboard.model;

import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.Keep;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

import com.solmetia.inside.aafontskeyboard.keyboarddata.dictionaryImplementation.AwsAutoCompletion;

@Keep
public class DictionaryModel {

    private static DictionaryModel instance;

    public DictionaryModel(InputStream mDictionaryFile) {
        // Initialize autocomplete (from dictionary file)
        new FromFileLoader().execute(mDictionaryFile);
    }

    /**
     * Lazily creates one shared instance; the stream given on calls after the first is not read.
     */
    public static DictionaryModel getInstance(InputStream mDictionaryFile) {
        if (instance == null) {
            instance = new DictionaryModel(mDictionaryFile);
        }
        return instance;
    }

    /**
     * Field initializers run before the constructor body, so this empty model exists before the
     * loader starts; it is later replaced whole, not filled in place.
     */
    public AwsAutoCompletion mDictionary = new AwsAutoCompletion();

    public Collection<String> complete(String input) {
        return mDictionary.autoComplete(input);
    }

    public class FromFileLoader extends AsyncTask<InputStream, Void, AwsAutoCompletion> {
        private FromFileLoader() {
        }

        @Override
        public AwsAutoCompletion doInBackground(InputStream... dictionaryFiles) {
            try (InputStream dictionaryStream = dictionaryFiles[0];
                 BufferedReader reader = new BufferedReader(new InputStreamReader(dictionaryStream, StandardCharsets.UTF_8))) {
                String line;
                AwsAutoCompletion autoCompleteWordModel = new AwsAutoCompletion();
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    autoCompleteWordModel.insert(line);
                }
                return autoCompleteWordModel;
            } catch (Exception ex) {
                StringWriter stackTrace = new StringWriter();
                ex.printStackTrace(new PrintWriter(stackTrace, true));
                Log.d(("pakplagetypelog_".concat(getClass().getName())), "Cannot load auto-complete trie for " + "English" + ": " + stackTrace.getBuffer().toString());
            }
            // Reached only after the catch, so any read failure leaves mDictionary holding an
            // empty model.
            return new AwsAutoCompletion();
        }

        @Override
        public void onPostExecute(AwsAutoCompletion loaded) {
            mDictionary = loaded;
        }
    }
}
