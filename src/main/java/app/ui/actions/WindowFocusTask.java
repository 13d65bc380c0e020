/*
 * A coroutine body for LanguagesActivity that checks whether the keyboard is both enabled and
 * chosen. If either check fails, it starts SetKeyboardActivity in a fresh task. invoke builds a
 * new instance through create for each run and then executes invokeSuspend with Unit, so one
 * instance is not reused across launches.
 */
package app.ui.actions;

import android.content.Intent;

import com.solmetia.inside.aafontskeyboard.ui.activities.LanguagesActivity;
import com.solmetia.inside.aafontskeyboard.ui.activities.SetKeyboardActivity;
import com.solmetia.inside.aafontskeyboard.utlits.KeyboardState;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.anko.internals.AnkoInternals;

/** The languages screen's keyboard guard: if our keyboard isn't enabled and chosen, the setup screen opens. */
public final class WindowFocusTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguagesActivity activity;

    public WindowFocusTask(LanguagesActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy keeps the same activity and binds the new continuation.
        return new WindowFocusTask(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast; the body never uses it.
        return ((WindowFocusTask) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the result is rethrown before any check runs.
        ResultKt.throwOnFailure(result);
        // Failing either check is enough; enabled but not chosen still opens setup.
        if (!KeyboardState.isEnabled(this.activity) || !KeyboardState.isChosen(this.activity)) {
            Intent intent = AnkoInternals.createIntent(this.activity, SetKeyboardActivity.class, new Pair[0]);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NEW_TASK with CLEAR_TASK replaces the whole task, so back from setup cannot return
            // to the languages screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Starting the activity is posted to the UI thread, so the check itself can run on
            // another dispatcher.
            this.activity.runOnUiThread(() -> this.activity.startActivity(intent));
        }
        return Unit.INSTANCE;
    }
}
