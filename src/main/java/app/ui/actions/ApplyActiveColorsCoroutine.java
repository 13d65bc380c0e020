/*
 * Switches the keyboard setup screen into the state where the activate step is done and the switch
 * step is next. It dims the activate card and highlights the switch card, recolors both labels,
 * moves the shake animation from the activate card to the switch card, and enables only the switch
 * button. It runs as a coroutine body that CheckKeyboardStateCoroutine launches on the main
 * dispatcher, so every view change happens on the UI thread. create copies only the activity
 * reference, and invoke builds a fresh instance and runs it at once.
 */
package app.ui.actions;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.solmetia.inside.aafontskeyboard.ColorResources;
import com.solmetia.inside.aafontskeyboard.ui.activities.SetKeyboardActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates UI to active state colors
 */
public final class ApplyActiveColorsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity whose view binding, colors and shared shake animation are changed; the same object
     * is handed to each copy made by create.
     */
    public final SetKeyboardActivity activity;


    public ApplyActiveColorsCoroutine(SetKeyboardActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyActiveColorsCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body synchronously with Unit as the resume value; the body has no suspension
        // points, so it finishes within this call.
        return ((ApplyActiveColorsCoroutine)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        
        this.activity.getBinding().activateCard.setCardBackgroundColor(this.activity.getColor(ColorResources.un_active_color));
        this.activity.getBinding().switchCard.setCardBackgroundColor(this.activity.getColor(ColorResources.colorPrimary));
        TextView textView = this.activity.getBinding().imgSwitchbutton;
        Intrinsics.checkNotNullExpressionValue(textView, "imgSwitchbutton");
        textView.setTextColor(this.activity.getColor(ColorResources.white));
        textView = this.activity.getBinding().imgActivatebutton;
        Intrinsics.checkNotNullExpressionValue(textView, "imgActivatebutton");
        textView.setTextColor(this.activity.getColor(ColorResources.black));
        // Stops the shake on the activate card first so that only one card animates; the inactive
        // variant does the reverse.
        this.activity.getBinding().activateCard.clearAnimation();
        View card = this.activity.getBinding().switchCard;
        Animation animation = this.activity.animShake;
        // animShake is a late-initialized field of the activity; if this runs before the activity
        // assigns it, an UninitializedPropertyAccessException is thrown and the button enable
        // states below are never applied, although the colors above already changed.
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animShake");
            throw null;
        } else {
            card.startAnimation(animation);
            this.activity.getBinding().imgSwitchbutton.setEnabled(true);
            this.activity.getBinding().imgActivatebutton.setEnabled(false);
            return Unit.INSTANCE;
        }
    }
}
