/*
 * Click handler for two keyboard buttons on the service. Mode 0 opens the emoji popup, and any
 * other mode toggles voice input. The voice path checks in order: an open speech popup is closed
 * first. Next, a missing microphone permission opens a permission screen. Only after that is
 * recognition started, and only if it is not already running and is available.
 */
package app.keyboard.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.solmetia.inside.aafontskeyboard.StringResources;
import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService;
import com.solmetia.inside.aafontskeyboard.ui.activities.PermissonActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class KeyboardButtonListener implements View.OnClickListener {

    public final int mode;
    public final AAFontsKeyboardService service;

    public KeyboardButtonListener(AAFontsKeyboardService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(service, "this$0");
                service.showEmojiPopup();
            }
            break;
            default: {
                /* toggles voice input, asking for the microphone permission first */
                Intrinsics.checkNotNullParameter(service, "this$0");
                if (!SpeechPopup.dismissed) {
                    SpeechPopup speechPopup = service.speechPopup;
                    Intrinsics.checkNotNull(speechPopup);
                    speechPopup.dismiss();
                    // The static dismissed flag is shared by every listener instance, so the next
                    // click from either button moves on to starting input.
                    SpeechPopup.dismissed = true;
                } else if (ContextCompat.checkSelfPermission(service, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(service, PermissonActivity.class);
                    // NEW_TASK is required when starting an activity from a service context rather
                    // than from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("call", "service");
                    service.startActivity(intent);
                } else if (!service.isRecognizing) {

                    try {
                        if (service.isRecognitionAvailable) {
                            // The flag is cleared before starting, so the next click closes the
                            // popup instead of starting again.
                            SpeechPopup.dismissed = false;
                            service.startVoiceInput();
                        } else {
                            Toast.makeText(service, StringResources.not_supported, Toast.LENGTH_SHORT).show();
                        }

                    } catch (ActivityNotFoundException e) {
                        // A launch failure shows the same not-supported message as unavailable
                        // recognition.
                        Toast.makeText(service, StringResources.not_supported, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
