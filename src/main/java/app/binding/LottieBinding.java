package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding {
  public final ConstraintLayout rootView;

  public final LottieAnimationView animation;

  public LottieBinding(ConstraintLayout rootView,
      LottieAnimationView animation) {
    this.rootView = rootView;
    this.animation = animation;
  }
}
