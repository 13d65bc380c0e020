/*
 * Groups static wrappers around Android APIs that exist from API 33: the typed getParcelableExtra
 * overload and OnBackInvokedDispatcher registration. The extra getters return Object, so callers
 * hold the results without naming the newer types.
 */
package app.ui.actions;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.solmetia.inside.aafontskeyboard.model.ThemeModel;

public abstract class BackInvokedCompat {
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        // Unchecked cast; throws ClassCastException if obj is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) obj;
    }

    public static Object getThemeModelExtra(Intent intent) {
        return intent.getParcelableExtra("themeModel", ThemeModel.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback backCallback) {
        // Priority 1000000 is PRIORITY_OVERLAY, so this callback is offered back events ahead of
        // callbacks registered at default priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }

    public static Object getMessengerExtra(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
