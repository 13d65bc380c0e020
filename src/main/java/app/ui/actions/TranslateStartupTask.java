/*
 * Checks during startup, inside a coroutine scope, whether a TranslateActivity must send the user
 * to keyboard setup. When the keyboard is not enabled, or is enabled but not chosen, it launches a
 * TranslateKeyboardSettingsLaunch on the main dispatcher. create keeps the scope it is given on
 * the new instance. invokeSuspend parents the launch on that scope, and invoke performs create and
 * invokeSuspend back to back.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.solmetia.inside.aafontskeyboard.ui.activities.TranslateActivity;
import com.solmetia.inside.aafontskeyboard.utlits.KeyboardState;

public final class TranslateStartupTask extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final TranslateActivity activity;

    /**
     * Written by create and read by invokeSuspend as the launch parent. An instance built straight
     * from the constructor has it null.
     */
    public Object coroutineScope;

    public TranslateStartupTask(
            TranslateActivity activity,
            Continuation continuation
    ) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(
            Object value,
            Continuation continuation
    ) {
        TranslateStartupTask task =
                new TranslateStartupTask(this.activity, continuation);
        task.coroutineScope = value;
        return task;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TranslateStartupTask) create(coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no state check runs after an
        // error.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;

        try {

            // Opens the keyboard setup screen on the main dispatcher when needed
            Function2 openKeyboardSetup;
            // Setup opens in every state but enabled-and-chosen. Example: enabled true and chosen
            // false takes the inner branch, and enabled false takes the else branch.
            if (KeyboardState.isEnabled(this.activity)) {
                if (!KeyboardState.isChosen(this.activity)) {
                    openKeyboardSetup = new TranslateKeyboardSettingsLaunch(this.activity, null);
                    // The launch targets the main dispatcher because the child starts an activity.
                    BuildersKt.launch(
                            scope,
                            Dispatchers.getMain(),
                            CoroutineStart.DEFAULT,
                            openKeyboardSetup
                    );
                }
            } else {
                openKeyboardSetup = new TranslateKeyboardSettingsLaunch(this.activity, null);
                BuildersKt.launch(
                        scope,
                        Dispatchers.getMain(),
                        CoroutineStart.DEFAULT,
                        openKeyboardSetup
                );
            }

        } catch (Exception e) {
            // Exceptions from the checks or the launch are printed and not rethrown, so Unit is
            // still returned.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
