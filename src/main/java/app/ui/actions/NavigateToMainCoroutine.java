package app.ui.actions;

import android.content.Intent;

import com.google.android.material.datepicker.j_2;
import com.google.android.play.core.appupdate.b_2;
import com.solmetia.inside.aafontskeyboard.ui.activities.MainActivity;
import com.solmetia.inside.aafontskeyboard.ui.activities.SetKeyboardActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Navigates to main activity
 */
public final class NavigateToMainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SetKeyboardActivity activity;


    public NavigateToMainCoroutine(SetKeyboardActivity inst, Continuation completion) {
        super(2, completion);
        this.activity = inst;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateToMainCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NavigateToMainCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        b_2.t0($result);
        Intent intent = j_2.k(this.activity, MainActivity.class, new Pair[0]);
        intent.addFlags(268435456);
        intent.addFlags(32768);
        intent.addFlags(67108864);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
