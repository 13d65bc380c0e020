/*
 * Decides which setup-screen state to show from the keyboard's current system status and hands the
 * view work to the small UI coroutines in this package. When the keyboard is enabled it launches
 * ApplyActiveColorsCoroutine, and if it is also the chosen input method it launches
 * NavigateToMainCoroutine as well; otherwise it launches ApplyInactiveStateCoroutine. Each child
 * is launched on the main dispatcher in the scope this coroutine receives, so the check itself may
 * run on another dispatcher while view changes stay on the UI thread.
 */
package app.ui.actions;

import com.solmetia.inside.aafontskeyboard.ui.activities.SetKeyboardActivity;
import com.solmetia.inside.aafontskeyboard.utlits.KeyboardState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Checks the keyboard enabled state and schedules UI updates accordingly
 */
public final class CheckKeyboardStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope stored by create; invokeSuspend casts it to CoroutineScope to launch
     * children, so it must be set before the body runs.
     */
    public Object scope;

    public final SetKeyboardActivity activity;


    public CheckKeyboardStateCoroutine(SetKeyboardActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CheckKeyboardStateCoroutine coroutine = new CheckKeyboardStateCoroutine(this.activity, completion);
        // Keeping the scope makes the launched UI coroutines children of the caller's scope, so
        // cancelling that scope cancels them too.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CheckKeyboardStateCoroutine)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        if (KeyboardState.isEnabled(this.activity)) {
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();

            // launch returns at once; the color update is queued on the main thread and not
            // awaited.
            BuildersKt.launch(coroutineScope,
                    mainDispatcher,
                    CoroutineStart.DEFAULT,
                    new ApplyActiveColorsCoroutine(
                            activity,
                            null
                    )
            );

            // Only when enabled and also chosen is navigation added; it is queued after the color
            // update on the same main dispatcher.
            if (KeyboardState.isChosen(this.activity)) {
                BuildersKt.launch(coroutineScope,
                        mainDispatcher,
                        CoroutineStart.DEFAULT,
                        new NavigateToMainCoroutine(
                                activity,
                                null
                        )
                );
            }
        } else {
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();

            BuildersKt.launch(coroutineScope,
                    mainDispatcher,
                    CoroutineStart.DEFAULT,
                    new ApplyInactiveStateCoroutine(
                            activity,
                            null
                    )
            );
        }

        // Returns without waiting for the children; they finish on their own within the scope.
        return Unit.INSTANCE;
    }
}
