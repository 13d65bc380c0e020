package holders;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_gradient: the root and its theme grid. */
public final class GradientThemesBinding {
  public final ConstraintLayout root;

  public final RecyclerView rvThemes;

  /**
   * Stores the two views as passed; nothing here checks them for null.
   */
  public GradientThemesBinding(ConstraintLayout root, RecyclerView rvThemes) {
    this.root = root;
    this.rvThemes = rvThemes;
  }
}
