package app.binding;

import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBinding {
  public final ConstraintLayout rootView;

  public final CardView card;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final EditText searchField;

  public SearchBinding(ConstraintLayout rootView, CardView card,
      RecyclerView recyclerView, Toolbar toolbar,
      EditText searchField) {
    this.rootView = rootView;
    this.card = card;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.searchField = searchField;
  }
}
