/*
 * Opens SetKeyboardActivity from a TranslateActivity as a suspend lambda that TranslateStartupTask
 * launches on the main dispatcher. create ignores the scope value and only carries the activity
 * into a new instance. invoke creates one and runs its body immediately.
 */
package app.ui.actions;

import android.content.Intent;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.solmetia.inside.aafontskeyboard.ui.activities.SetKeyboardActivity;
import com.solmetia.inside.aafontskeyboard.ui.activities.TranslateActivity;
import org.jetbrains.anko.internals.AnkoInternals;

public final class TranslateKeyboardSettingsLaunch extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final TranslateActivity activity;

    public TranslateKeyboardSettingsLaunch(
            TranslateActivity activity,
            Continuation continuation
    ) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TranslateKeyboardSettingsLaunch(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TranslateKeyboardSettingsLaunch) create(coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Rethrows a failed resume result before any navigation happens.
        ResultKt.throwOnFailure(result);

        // Anko builds an explicit Intent for SetKeyboardActivity with no extras, because the Pair
        // array is empty.
        Intent intent = AnkoInternals.createIntent(
                activity,
                SetKeyboardActivity.class,
                new Pair[0]
        );
        // NEW_TASK together with CLEAR_TASK clears the current task when the new activity starts.
        // The setup screen then becomes the root, and back does not return to the translate
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);

        return Unit.INSTANCE;
    }
}
