package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final ImageView thumbnail;

  public final CardView card;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView caption;

  public DetailBinding(ConstraintLayout rootView, ImageView image,
      ImageView thumbnail, CardView card, RecyclerView recyclerView,
      Toolbar toolbar, TextView caption) {
    this.rootView = rootView;
    this.image = image;
    this.thumbnail = thumbnail;
    this.card = card;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.caption = caption;
  }
}
