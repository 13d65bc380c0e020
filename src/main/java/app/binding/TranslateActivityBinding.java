/*
 * Inflates the translate screen and binds its seventeen child views in the private constructor,
 * then exposes them as final fields. Each view is looked up by its layout id and stored under a
 * clearer field name. For example, etText becomes inputText and tvResut becomes translatedText.
 * The first id that is missing throws, so no field is ever left null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;

/** View binding of activity_translate; the input and the language names are read under two names each. */
public final class TranslateActivityBinding {
  public final ConstraintLayout root;
  public final Toolbar toolbar;
  public final CardView crdADContainer;
  public final EditText inputText;
  public final TextView translatedText;
  public final TextView sourceLanguageName;
  public final TextView destLanguageName;
  public final ImageView swapButton;
  public final ImageView clearButton;
  public final ImageView pasteButton;
  public final ImageView voiceButton;
  public final ImageView speakButton;
  public final ImageView copyButton;
  public final ImageView shareButton;
  public final ImageView favoriteIcon;
  public final ImageView historyButton;
  public final TextView translateButton;
  public final ProgressBar progressBar;

  /**
   * The lookups run in declaration order, and each one throws on a missing id, so the constructor
   * either fills every field or fails.
   */
  private TranslateActivityBinding(View root) {
    // The layout's root must be a ConstraintLayout, or this cast throws.
    this.root = (ConstraintLayout) root;
    this.toolbar = find(root, ViewIds.toolbar);
    this.crdADContainer = find(root, ViewIds.crdADContainer);
    this.inputText = find(root, ViewIds.etText);
    this.translatedText = find(root, ViewIds.tvResut);
    this.sourceLanguageName = find(root, ViewIds.tvInputLanguage);
    this.destLanguageName = find(root, ViewIds.tvOutputLanguage);
    // The swap button's id is swapeImage, the same id the conversation screen uses.
    this.swapButton = find(root, ViewIds.swapeImage);
    this.clearButton = find(root, ViewIds.ivClear);
    this.pasteButton = find(root, ViewIds.ivPaste);
    this.voiceButton = find(root, ViewIds.ivVoice);
    this.speakButton = find(root, ViewIds.ivSpeakTrs);
    this.copyButton = find(root, ViewIds.ivCopy);
    this.shareButton = find(root, ViewIds.ivShare);
    this.favoriteIcon = find(root, ViewIds.ivFavorite);
    this.historyButton = find(root, ViewIds.btnHis);
    // The translate action is a TextView found by the id TranslationButton, not a Button.
    this.translateButton = find(root, ViewIds.TranslationButton);
    this.progressBar = find(root, ViewIds.progressBar);
  }

  public static TranslateActivityBinding inflate(LayoutInflater inflater) {
    // It inflates with no parent, so the root's layout_ attributes stay unresolved until the
    // activity sets this view as its content.
    return new TranslateActivityBinding(inflater.inflate(LayoutResources.activity_translate, null, false));
  }

  /**
   * A missing id throws with its resource name; the unchecked cast moves any type mismatch to the
   * field assignment.
   */
  private static <T extends View> T find(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return (T) view;
  }
}
