package holders;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_solid: the root and its theme grid (the fragment casts both). */
public final class SolidThemesBinding {
  public final Object root;

  public final Object rvThemes;

  public SolidThemesBinding(int kind, FrameLayout root, RecyclerView rvThemes) {
    this.root = root;
    this.rvThemes = rvThemes;
  }
}
