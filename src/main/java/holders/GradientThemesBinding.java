package holders;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_gradient: the root and its theme grid (the fragment casts both). */
public final class GradientThemesBinding {
  public final Object root;

  public final Object rvThemes;

  public GradientThemesBinding(ConstraintLayout root, RecyclerView rvThemes) {
    this.root = root;
    this.rvThemes = rvThemes;
  }
}
