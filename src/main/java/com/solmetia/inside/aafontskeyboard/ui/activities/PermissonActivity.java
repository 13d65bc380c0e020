/*
 * Shows the system's microphone permission prompt as soon as it is created, and closes once the
 * user answers, whatever the answer.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/** Asks for the microphone for the keyboard's voice input (extra "call" = "service") and returns. */
public class PermissonActivity extends AppCompatActivity {
    private static final int RECORD_AUDIO_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // It finishes on any request code and any grant result, so callers learn the outcome only
        // by checking the permission afterwards.
        finish();
    }
}
