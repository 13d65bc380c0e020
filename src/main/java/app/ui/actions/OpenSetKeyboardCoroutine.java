package app.ui.actions;

import android.content.Intent;

import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity;
import com.solmetia.inside.aafontskeyboard.ui.activities.SetKeyboardActivity;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Opens the keyboard setup screen
 */
public final class OpenSetKeyboardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationActivity activity;


    public OpenSetKeyboardCoroutine(ConversationActivity inst, Continuation completion) {
        super(2, completion);
        this.activity = inst;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenSetKeyboardCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OpenSetKeyboardCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Intent intent = AnkoInternals.createIntent(this.activity, SetKeyboardActivity.class, new Pair[0]);
        intent.addFlags(268435456);
        intent.addFlags(32768);
        intent.addFlags(67108864);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
