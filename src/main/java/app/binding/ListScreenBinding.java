package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final CardView card;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView title;

  public ListScreenBinding(ConstraintLayout rootView, ImageView icon,
      CardView card, RecyclerView recyclerView, Toolbar toolbar,
      TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.card = card;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.title = title;
  }
}
