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

    public OpenKeyboardSetupCoroutine(SettingActivity inst, Continuation completion) {
        super(2, completion);
        this.activity = inst;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenKeyboardSetupCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OpenKeyboardSetupCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);

        try {
            Intent intent;
            if (KeyboardState.isEnabled(this.activity)) {
                if (!KeyboardState.isChosen(this.activity)) {
                    intent = AnkoInternals.createIntent(this.activity, SetKeyboardActivity.class, new Pair[0]);
                    intent.addFlags(268435456);
                    intent.addFlags(32768);
                    intent.addFlags(67108864);
                    this.activity.startActivity(intent);
                }
            } else {
                intent = AnkoInternals.createIntent(this.activity, SetKeyboardActivity.class, new Pair[0]);
                intent.addFlags(268435456);
                intent.addFlags(32768);
                intent.addFlags(67108864);
                this.activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
