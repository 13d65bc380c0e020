package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final ImageView icon;

  public final CardView card;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView title;

  public ListScreenBinding(ConstraintLayout rootView, ImageView icon,
      CardView card, RecyclerView recyclerView, Toolbar toolbar,
      TextView title) {
    this.rootView = rootView;
    this.root = rootView;
    this.icon = icon;
    this.card = card;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.title = title;
  }

  /** The favourites screen's views under the names its callers use. */
  public ImageView getBtnDelete() {
    return icon;
  }

  public CardView getCrdADContainer() {
    return card;
  }

  public TextView getTvNoBookmarkFound() {
    return title;
  }
}
