package app.ui.actions;

import base.VoidResult;
import continuation.Continuation;
import lambdas.SuspendLambda;
import functions.TwoArgAction;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import dispatch.Main;
import scheduling.CoroutineDispatcher;
import com.google.android.material.internal.e_2;
import com.google.android.play.core.appupdate.b_2;
import com.solmetia.inside.aafontskeyboard.ui.activities.FavoriteActivity;

public final class FavoriteStartupTask extends SuspendLambda
        implements TwoArgAction {

    public final FavoriteActivity activity;

    public Object coroutineScope;

    public FavoriteStartupTask(
            FavoriteActivity activity,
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
        FavoriteStartupTask task =
                new FavoriteStartupTask(this.activity, continuation);
        task.coroutineScope = value;
        return task;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FavoriteStartupTask) create(coroutineScope, (Continuation) continuation))
                .invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        b_2.t0(object);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;

        try {

            // Opens the keyboard setup screen on the main dispatcher when needed
            TwoArgAction async;
            if (e_2.f(this.activity)) {
                if (!e_2.F(this.activity)) {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                    async = new FavoriteKeyboardSettingsLaunch(this.activity, null);
                    b_2.S(
                            scope,
                            Main.INSTANCE,
                            async,
                            2
                    );
                }
            } else {
                CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                async = new FavoriteKeyboardSettingsLaunchAlt(this.activity, null);
                b_2.S(
                        scope,
                        Main.INSTANCE,
                        async,
                        2
                );
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return VoidResult.INSTANCE;
    }
}
