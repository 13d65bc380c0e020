/*
 * Inflates activity_start_first and binds its ConstraintLayout root and animation view; the
 * animation view is found with findViewById and is not checked for null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.R;

public final class LottieBinding {
  public final ConstraintLayout rootView;

  public final LottieAnimationView animation;

  public LottieBinding(ConstraintLayout rootView,
      LottieAnimationView animation) {
    this.rootView = rootView;
    this.animation = animation;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LottieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching the view; addView then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(LayoutResources.activity_start_first, parent, false);
    if (attachToParent) parent.addView(root);
    return new LottieBinding((ConstraintLayout) root, root.findViewById(R.id.animation));
  }
}
