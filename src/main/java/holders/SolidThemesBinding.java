package holders;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_solid: the root and its theme grid. */
public final class SolidThemesBinding {
  /**
   * A FrameLayout here, unlike the ConstraintLayout roots of the other theme bindings.
   */
  public final FrameLayout root;

  public final RecyclerView rvThemes;

  public SolidThemesBinding(FrameLayout root, RecyclerView rvThemes) {
    this.root = root;
    this.rvThemes = rvThemes;
  }
}
