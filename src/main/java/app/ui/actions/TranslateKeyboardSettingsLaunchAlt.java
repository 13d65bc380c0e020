package app.ui.actions;

import android.content.Context;
import android.content.Intent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.android.material.datepicker.j_2;
import com.google.android.play.core.appupdate.b_2;
import com.solmetia.inside.aafontskeyboard.ui.activities.SetKeyboardActivity;
import com.solmetia.inside.aafontskeyboard.ui.activities.TranslateActivity;

public final class TranslateKeyboardSettingsLaunchAlt extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final TranslateActivity activity;

    public TranslateKeyboardSettingsLaunchAlt(
            TranslateActivity activity,
            Continuation continuation
    ) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TranslateKeyboardSettingsLaunchAlt(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TranslateKeyboardSettingsLaunchAlt) create(coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {

        b_2.t0(object);

        Pair[] pairArr = new Pair[0];
        Context context = activity;
        Intent intent = j_2.k(
                context,
                SetKeyboardActivity.class,
                pairArr
        );
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
