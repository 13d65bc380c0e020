/*
 * Keeps eighteen views in final fields that only the constructor sets. Ten of them are plain
 * Views, so only View methods such as setOnClickListener reach them without a cast. Five
 * SwitchMaterial fields carry the names of the first five of those ten.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** The views of activity_setting_acticty, as SettingBindingLambda(0) binds them. */
public final class SettingBinding {
  public final ConstraintLayout root;

  public final Toolbar toolbar;

  public final CardView crdADContainer;

  public final View autoCompletionLayout;

  public final View keyPreviewLayout;

  public final View predictionLayout;

  public final View soundLayout;

  public final View vibrateLayout;

  public final View shareLayout;

  public final View rateLayout;

  public final View feedbackLayout;

  public final View privacyLayout;

  public final View aboutLayout;

  /**
   * A SwitchMaterial is a CompoundButton: isChecked reads its state and setOnCheckedChangeListener
   * reports each change.
   */
  public final SwitchMaterial autoCompleteSwitch;

  public final SwitchMaterial keyPreviewSwitch;

  public final SwitchMaterial predictionSwitch;

  public final SwitchMaterial soundSwitch;

  public final SwitchMaterial vibrateSwitch;

  /**
   * Ten View parameters and then five SwitchMaterial parameters run one after another. Swapping
   * two inside either run compiles and links a field to the wrong view, so the order must match
   * the field order exactly.
   */
  public SettingBinding(ConstraintLayout root, Toolbar toolbar, CardView crdADContainer,
      View autoCompletionLayout, View keyPreviewLayout, View predictionLayout, View soundLayout,
      View vibrateLayout, View shareLayout, View rateLayout, View feedbackLayout,
      View privacyLayout, View aboutLayout, SwitchMaterial autoCompleteSwitch,
      SwitchMaterial keyPreviewSwitch, SwitchMaterial predictionSwitch, SwitchMaterial soundSwitch,
      SwitchMaterial vibrateSwitch) {
    this.root = root;
    this.toolbar = toolbar;
    this.crdADContainer = crdADContainer;
    this.autoCompletionLayout = autoCompletionLayout;
    this.keyPreviewLayout = keyPreviewLayout;
    this.predictionLayout = predictionLayout;
    this.soundLayout = soundLayout;
    this.vibrateLayout = vibrateLayout;
    this.shareLayout = shareLayout;
    this.rateLayout = rateLayout;
    this.feedbackLayout = feedbackLayout;
    this.privacyLayout = privacyLayout;
    this.aboutLayout = aboutLayout;
    this.autoCompleteSwitch = autoCompleteSwitch;
    this.keyPreviewSwitch = keyPreviewSwitch;
    this.predictionSwitch = predictionSwitch;
    this.soundSwitch = soundSwitch;
    this.vibrateSwitch = vibrateSwitch;
  }
}
