/*
 * Runs as a Kotlin suspend lambda in a coroutine scope and decides whether a ConversationActivity
 * must send the user to keyboard setup. Unless the keyboard is both enabled and chosen, it
 * launches an OpenSetKeyboardCoroutine on the main dispatcher. create copies the activity into a
 * fresh instance and stores the scope it receives. invoke builds that instance and runs
 * invokeSuspend at once, which reads the stored scope to parent the child coroutine.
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
import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity;
import com.solmetia.inside.aafontskeyboard.utlits.KeyboardState;

public final class ConversationStartupTask extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final ConversationActivity activity;

    /**
     * Holds the CoroutineScope passed to create. invokeSuspend casts it back and uses it as the
     * parent of the launched coroutine, so it must be set before invokeSuspend runs.
     */
    public Object coroutineScope;

    public ConversationStartupTask(
            ConversationActivity activity,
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
        ConversationStartupTask task =
                new ConversationStartupTask(this.activity, continuation);
        task.coroutineScope = value;
        return task;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConversationStartupTask) create(coroutineScope, (Continuation) continuation))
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
            // Setup is launched in two cases: enabled but not chosen, or not enabled at all. Only
            // enabled-and-chosen skips it. Example: isEnabled false goes to the else branch
            // whatever isChosen would return.
            if (KeyboardState.isEnabled(this.activity)) {
                if (!KeyboardState.isChosen(this.activity)) {
                    openKeyboardSetup = new OpenSetKeyboardCoroutine(this.activity, null);
                    BuildersKt.launch(
                            scope,
                            Dispatchers.getMain(),
                            CoroutineStart.DEFAULT,
                            openKeyboardSetup
                    );
                }
            } else {
                openKeyboardSetup = new OpenSetKeyboardCoroutine(this.activity, null);
                BuildersKt.launch(
                        scope,
                        Dispatchers.getMain(),
                        CoroutineStart.DEFAULT,
                        openKeyboardSetup
                );
            }

        } catch (Exception e) {
            // An exception from the state checks or the launch call is printed and swallowed, so
            // the task still finishes with Unit.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
