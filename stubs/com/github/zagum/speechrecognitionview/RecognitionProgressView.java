// Stand-in for com.github.zagum:speech-recognition-view's RecognitionProgressView (not served here): a plain view
// that listens to the speech recogniser for its owner and hands every callback on to the owner's listener. It draws
// no bars; the set-up calls only keep their values.
package com.github.zagum.speechrecognitionview;

import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.view.View;

public class RecognitionProgressView extends View implements RecognitionListener {
    private RecognitionListener recognitionListener;
    private boolean playing;

    public RecognitionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeechRecognizer(SpeechRecognizer recognizer) {
        recognizer.setRecognitionListener(this);
    }

    public void setRecognitionListener(RecognitionListener listener) {
        recognitionListener = listener;
    }

    /**
     * Ignores the colours, unlike the library's view, which paints its bars with them; the size
     * setters below likewise keep nothing.
     */
    public void setColors(int[] colors) {
    }

    public void setBarMaxHeightsInDp(int[] heights) {
    }

    public void setCircleRadiusInDp(int radius) {
    }

    public void setSpacingInDp(int spacing) {
    }

    public void setIdleStateAmplitudeInDp(int amplitude) {
    }

    public void setRotationRadiusInDp(int radius) {
    }

    /**
     * Only sets a flag here, unlike the library, where play starts the idle bar animation.
     */
    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        if (recognitionListener != null) recognitionListener.onReadyForSpeech(params);
    }

    @Override
    public void onBeginningOfSpeech() {
        if (recognitionListener != null) recognitionListener.onBeginningOfSpeech();
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        if (recognitionListener != null) recognitionListener.onRmsChanged(rmsdB);
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        if (recognitionListener != null) recognitionListener.onBufferReceived(buffer);
    }

    @Override
    public void onEndOfSpeech() {
        if (recognitionListener != null) recognitionListener.onEndOfSpeech();
    }

    @Override
    public void onError(int error) {
        if (recognitionListener != null) recognitionListener.onError(error);
    }

    @Override
    public void onResults(Bundle results) {
        if (recognitionListener != null) recognitionListener.onResults(results);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        if (recognitionListener != null) recognitionListener.onPartialResults(partialResults);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        if (recognitionListener != null) recognitionListener.onEvent(eventType, params);
    }
}
