/*
 * Holds the views of the conversation screen's layout. Its constructor only stores the views and
 * checks none of them. ConversationViewLambda mode 0 finds each view by id and throws before this
 * constructor runs if any is missing.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_conversation (ConversationViewLambda 0 builds it). */
public final class ConversationBinding {
  public final ConstraintLayout root;

  public final Toolbar toolbar;

  public final RecyclerView recyclerView;

  public final ImageView deleteButton;

  public final TextView emptyView;

  public final TextView sourceLanguageText;

  public final TextView destLanguageText;

  public final ImageView sourceSpeechButton;

  public final ImageView destSpeechButton;

  public final ImageView swapButton;

  /**
   * ConversationAdOrListLambda mode 0 replaces this card's children with a loaded native ad, and
   * ConversationViewLambda mode 2 hides the card.
   */
  public final CardView crdADContainer;

  /**
   * The arguments must come in this order; mode 0 passes them in the same order.
   */
  public ConversationBinding(ConstraintLayout root, Toolbar toolbar, RecyclerView recyclerView, ImageView deleteButton, TextView emptyView, TextView sourceLanguageText, TextView destLanguageText, ImageView sourceSpeechButton, ImageView destSpeechButton, ImageView swapButton, CardView crdADContainer) {
    this.root = root;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.deleteButton = deleteButton;
    this.emptyView = emptyView;
    this.sourceLanguageText = sourceLanguageText;
    this.destLanguageText = destLanguageText;
    this.sourceSpeechButton = sourceSpeechButton;
    this.destSpeechButton = destSpeechButton;
    this.swapButton = swapButton;
    this.crdADContainer = crdADContainer;
  }
}
