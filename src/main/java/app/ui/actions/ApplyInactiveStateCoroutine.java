/*
 * Puts the keyboard setup screen into the state where the keyboard is not yet enabled: the
 * activate card is highlighted and shaking, the switch card is dimmed and still, and only the
 * activate button is enabled. It mirrors ApplyActiveColorsCoroutine with every color and enable
 * flag swapped. CheckKeyboardStateCoroutine launches it on the main dispatcher when the keyboard
 * is not enabled, and it completes in one pass without suspending.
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
 * Updates UI to inactive state colors
 */
public final class ApplyInactiveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SetKeyboardActivity activity;


    public ApplyInactiveStateCoroutine(SetKeyboardActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyInactiveStateCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh coroutine bound to the same activity and runs its body immediately;
        // nothing in the body suspends.
        return ((ApplyInactiveStateCoroutine)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        
        TextView textView = this.activity.getBinding().imgSwitchbutton;
        Intrinsics.checkNotNullExpressionValue(textView, "imgSwitchbutton");
        textView.setTextColor(this.activity.getColor(ColorResources.black));
        textView = this.activity.getBinding().imgActivatebutton;
        Intrinsics.checkNotNullExpressionValue(textView, "imgActivatebutton");
        textView.setTextColor(this.activity.getColor(ColorResources.white));
        this.activity.getBinding().activateCard.setCardBackgroundColor(this.activity.getColor(ColorResources.colorPrimary));
        this.activity.getBinding().switchCard.setCardBackgroundColor(this.activity.getColor(ColorResources.un_active_color));
        // Buttons are toggled before the animation check here, unlike the active variant, so they
        // are updated even if animShake was never assigned.
        this.activity.getBinding().imgSwitchbutton.setEnabled(false);
        this.activity.getBinding().imgActivatebutton.setEnabled(true);
        // Stops any shake left on the switch card by an earlier active-state update before the
        // activate card starts shaking.
        this.activity.getBinding().switchCard.clearAnimation();
        View card = this.activity.getBinding().activateCard;
        Animation animation = this.activity.animShake;
        // Throws UninitializedPropertyAccessException if the activity has not yet assigned
        // animShake; colors and buttons are already set by then.
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animShake");
            throw null;
        } else {
            card.startAnimation(animation);
            return Unit.INSTANCE;
        }
    }
}
