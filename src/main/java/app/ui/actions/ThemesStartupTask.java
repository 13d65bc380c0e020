/*
 * Decides at startup, in a coroutine scope, whether a ThemesActivity should open keyboard setup. A
 * keyboard that is disabled, or enabled but not chosen, triggers a ThemesKeyboardSettingsLaunch on
 * the main dispatcher. create stores the incoming scope on a new instance. invokeSuspend uses that
 * scope as the launch parent, and invoke runs create then invokeSuspend together.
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
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemesActivity;
import com.solmetia.inside.aafontskeyboard.utlits.KeyboardState;

public final class ThemesStartupTask extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final ThemesActivity activity;

    /**
     * Assigned in create and cast back to CoroutineScope in invokeSuspend. It stays null if the
     * constructor is used alone.
     */
    public Object coroutineScope;

    public ThemesStartupTask(
            ThemesActivity activity,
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
        ThemesStartupTask task =
                new ThemesStartupTask(this.activity, continuation);
        task.coroutineScope = value;
        return task;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ThemesStartupTask) create(coroutineScope, (Continuation) continuation))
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
            Function2 openSetup;
            // Only the enabled-and-chosen state skips setup. For example, enabled false reaches
            // the else branch without isChosen being called.
            if (KeyboardState.isEnabled(this.activity)) {
                if (!KeyboardState.isChosen(this.activity)) {
                    openSetup = new ThemesKeyboardSettingsLaunch(this.activity, null);
                    // Starting the activity needs the main dispatcher, so the child coroutine is
                    // moved there.
                    BuildersKt.launch(
                            scope,
                            Dispatchers.getMain(),
                            CoroutineStart.DEFAULT,
                            openSetup
                    );
                }
            } else {
                openSetup = new ThemesKeyboardSettingsLaunch(this.activity, null);
                BuildersKt.launch(
                        scope,
                        Dispatchers.getMain(),
                        CoroutineStart.DEFAULT,
                        openSetup
                );
            }

        } catch (Exception e) {
            // Errors are printed and swallowed, so the coroutine ends normally with Unit.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
