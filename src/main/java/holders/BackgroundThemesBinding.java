package holders;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_bakground: the root and its theme grid (the fragment casts both). */
public final class BackgroundThemesBinding {
  public final Object root;

  public final Object rvThemes;

  public BackgroundThemesBinding(int kind, ConstraintLayout root, RecyclerView rvThemes) {
    this.root = root;
    this.rvThemes = rvThemes;
  }
}
