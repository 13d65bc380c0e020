/*
 * Supplies SettingActivity's settings binding and ad-card handling through one Function0 whose
 * kind picks the work. Kind 0 inflates the settings layout and wraps each listed child in a
 * SettingBinding. Any other kind hides the ad card on the binding the activity already holds.
 * Because that branch reads activity.getBinding(), it can only run once a kind 0 result has become
 * that binding. Every child lookup goes through find, so a layout missing any listed id fails at
 * once rather than leaving a null field.
 */
package app.ui.actions;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import bindings.SettingBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;
import com.solmetia.inside.aafontskeyboard.ui.activities.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** SettingActivity's lambdas: 0 its binding; 2 no native ad, its card hides. */
public final class SettingBindingLambda implements Function0 {
    public final SettingActivity activity;
    public final int kind;

    public SettingBindingLambda(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // With no parent and no attach, the root comes back detached and without parent
                // layout params.
                View root = activity.getLayoutInflater().inflate(LayoutResources.activity_setting_acticty, null, false);
                // The casts assume each id names a view of the stated class; a mismatch throws
                // ClassCastException while the binding is built.
                return new SettingBinding((ConstraintLayout) root, (Toolbar) find(root, ViewIds.toolbar),
                        (CardView) find(root, ViewIds.crdADContainer),
                        find(root, ViewIds.autocompletionlayout), find(root, ViewIds.keypreviewlayout),
                        find(root, ViewIds.predictionlayout), find(root, ViewIds.soundlayout),
                        find(root, ViewIds.vibratelayout), find(root, ViewIds.sharelayout),
                        find(root, ViewIds.rateUslayout), find(root, ViewIds.feedbacklayout),
                        find(root, ViewIds.morelayout), find(root, ViewIds.disbalelayout),
                        (SwitchMaterial) find(root, ViewIds.autocompletioncheckbox),
                        (SwitchMaterial) find(root, ViewIds.keypreviewcheckbox),
                        (SwitchMaterial) find(root, ViewIds.predictioncheckbox),
                        (SwitchMaterial) find(root, ViewIds.soundcheckbox),
                        (SwitchMaterial) find(root, ViewIds.vibratecheckbox));
            }
            default:
                // Every kind other than 0 ends up here, kind 2 included. GONE also gives up the
                // card's layout space, which INVISIBLE would keep.
                activity.getBinding().crdADContainer.setVisibility(View.GONE);
                break;
        }
        // Kind 0 has already returned its binding, so only the other kinds reach this Unit.
        return Unit.INSTANCE;
    }

    /**
     * Searches root's children for id. A missing view throws NullPointerException carrying the
     * id's full resource name, which tells which layout entry is absent.
     */
    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
