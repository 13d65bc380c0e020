/*
 * Unconditionally restarts the task on the keyboard setup screen from the conversation screen, as
 * a one-step coroutine body with no suspension. Unlike OpenKeyboardSetupCoroutine it checks no
 * keyboard status and catches no exceptions, so a failed startActivity propagates to the scope
 * that launched it.
 */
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
    /**
     * Conversation screen used both as the intent's context and to start the next activity.
     */
    public final ConversationActivity activity;


    public OpenSetKeyboardCoroutine(ConversationActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenSetKeyboardCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The cast requires the first argument to be a CoroutineScope even though create discards
        // it.
        return ((OpenSetKeyboardCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Intent intent = AnkoInternals.createIntent(this.activity, SetKeyboardActivity.class, new Pair[0]);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // With NEW_TASK and CLEAR_TASK the conversation screen and the rest of its task are
        // finished, so there is nothing beneath the setup screen to go back to.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
