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
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;

        try {

            // Opens the keyboard setup screen on the main dispatcher when needed
            Function2 async;
            if (KeyboardState.isEnabled(this.activity)) {
                if (!KeyboardState.isChosen(this.activity)) {
                    async = new OpenSetKeyboardCoroutine(this.activity, null);
                    BuildersKt.launch(
                            scope,
                            Dispatchers.getMain(),
                            CoroutineStart.DEFAULT,
                            async
                    );
                }
            } else {
                async = new OpenSetKeyboardCoroutine(this.activity, null);
                BuildersKt.launch(
                        scope,
                        Dispatchers.getMain(),
                        CoroutineStart.DEFAULT,
                        async
                );
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
