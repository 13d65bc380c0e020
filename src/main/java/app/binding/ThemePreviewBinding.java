/*
 * Keeps seven views in final fields that only the constructor sets. applyButton is declared as a
 * plain View, so any kind of view can fill it. Only View methods such as setOnClickListener reach
 * it without a cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of activity_theme_preview, as ThemePreviewViewLambda(0) binds them. */
public final class ThemePreviewBinding {
  public final ConstraintLayout root;

  public final Toolbar toolbar;

  public final ImageView previewImage;

  public final View applyButton;

  public final TextView selectedLabel;

  /**
   * A RecyclerView draws nothing until an adapter and a layout manager are set on it.
   */
  public final RecyclerView themesRecyclerView;

  public final CardView crdADContainer;

  public ThemePreviewBinding(ConstraintLayout root, Toolbar toolbar, ImageView previewImage,
      View applyButton, TextView selectedLabel, RecyclerView themesRecyclerView,
      CardView crdADContainer) {
    this.root = root;
    this.toolbar = toolbar;
    this.previewImage = previewImage;
    this.applyButton = applyButton;
    this.selectedLabel = selectedLabel;
    this.themesRecyclerView = themesRecyclerView;
    this.crdADContainer = crdADContainer;
  }
}
