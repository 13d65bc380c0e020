/*
 * Inflates the activity_set_keyboard layout, looks up two cards and two text views by id, and
 * keeps all five views in final fields. The caller gets the tree from getRoot, for example to pass
 * to setContentView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;

public final class ActivitySetKeyboardBinding {
  public final ConstraintLayout rootView;

  public final CardView activateCard;

  public final TextView imgActivatebutton;

  public final CardView switchCard;

  public final TextView imgSwitchbutton;

  public ActivitySetKeyboardBinding(ConstraintLayout rootView, CardView activateCard,
      TextView imgActivatebutton, CardView switchCard, TextView imgSwitchbutton) {
    this.rootView = rootView;
    this.activateCard = activateCard;
    this.imgActivatebutton = imgActivatebutton;
    this.switchCard = switchCard;
    this.imgSwitchbutton = imgSwitchbutton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySetKeyboardBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root's own layout_ attributes from the XML
    // have no parent to apply to until the tree is placed somewhere.
    View root = inflater.inflate(LayoutResources.activity_set_keyboard, null, false);
    // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
    // findViewById returns null for an id the layout lacks, and that null is stored without a
    // check.
    return new ActivitySetKeyboardBinding((ConstraintLayout) root,
        root.findViewById(ViewIds.imgActivatebuttonCrd), root.findViewById(ViewIds.imgActivatebutton),
        root.findViewById(ViewIds.imgSwitchbuttonCrd), root.findViewById(ViewIds.imgSwitchbutton));
  }
}
