/*
 * Sends the user from the settings screen to the keyboard setup screen while setup is unfinished.
 * It checks the keyboard's system status: if the keyboard is not enabled, or is enabled but not
 * chosen as the current input method, it starts SetKeyboardActivity in a cleared task; when it is
 * both enabled and chosen it does nothing. The body runs straight through without suspending, and
 * any exception from the checks or the launch is printed and swallowed, so the caller always gets
 * Unit.
 */
package app.ui.actions;

import android.content.Intent;

import com.solmetia.inside.aafontskeyboard.ui.activities.SetKeyboardActivity;
import com.solmetia.inside.aafontskeyboard.ui.activities.SettingActivity;
import com.solmetia.inside.aafontskeyboard.utlits.KeyboardState;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Opens keyboard setup based on keyboard state
 */
public final class OpenKeyboardSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingActivity activity;

    public OpenKeyboardSetupCoroutine(SettingActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenKeyboardSetupCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope although create ignores it; a value of another type
        // fails here with ClassCastException.
        return ((OpenKeyboardSetupCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        try {
            Intent intent;
            if (KeyboardState.isEnabled(this.activity)) {
                // Enabled and chosen means nothing is left to set up, so no navigation happens.
                if (!KeyboardState.isChosen(this.activity)) {
                    intent = AnkoInternals.createIntent(this.activity, SetKeyboardActivity.class, new Pair[0]);
                    // NEW_TASK with CLEAR_TASK replaces the whole task, so back from the setup
                    // screen does not return to settings.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.activity.startActivity(intent);
                }
            } else {
                intent = AnkoInternals.createIntent(this.activity, SetKeyboardActivity.class, new Pair[0]);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
