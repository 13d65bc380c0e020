/*
 * Keeps fourteen views in final fields that only the constructor sets: seven ConstraintLayouts,
 * five TextViews, a CardView and a RecyclerView. Unlike the other bindings here, it has no field
 * for the layout's own top view. It has no inflate method, so the caller finds each view and
 * passes it in.
 */
package app.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view binding class for {@code content_main_sceen_main.xml}, the home screen's body.
 */
public final class ContentBinding {
  public final ConstraintLayout bioButton;

  public final ConstraintLayout conversationButton;

  public final CardView crdADContainer;

  public final ConstraintLayout dictionaryButton;

  public final ConstraintLayout gammingNameBtn;

  /**
   * Stays empty until the screen sets an adapter and a layout manager on it.
   */
  public final RecyclerView rcTheme;

  public final ConstraintLayout settingButton;

  public final ConstraintLayout speechToTextButton;

  public final ConstraintLayout themeButton;

  public final TextView txtConverstaion;

  public final TextView txtDictionary;

  public final TextView txtGammingName;

  public final TextView txtIstaBio;

  public final TextView txtSpeech;

  /**
   * Types are mixed, but same-typed neighbours can be swapped silently: dictionaryButton and
   * gammingNameBtn, the three from settingButton to themeButton, and all five TextViews. A swap
   * compiles and links a name to the wrong view.
   */
  public ContentBinding(ConstraintLayout bioButton, ConstraintLayout conversationButton,
      CardView crdADContainer, ConstraintLayout dictionaryButton, ConstraintLayout gammingNameBtn,
      RecyclerView rcTheme, ConstraintLayout settingButton, ConstraintLayout speechToTextButton,
      ConstraintLayout themeButton, TextView txtConverstaion, TextView txtDictionary,
      TextView txtGammingName, TextView txtIstaBio, TextView txtSpeech) {
    this.bioButton = bioButton;
    this.conversationButton = conversationButton;
    this.crdADContainer = crdADContainer;
    this.dictionaryButton = dictionaryButton;
    this.gammingNameBtn = gammingNameBtn;
    this.rcTheme = rcTheme;
    this.settingButton = settingButton;
    this.speechToTextButton = speechToTextButton;
    this.themeButton = themeButton;
    this.txtConverstaion = txtConverstaion;
    this.txtDictionary = txtDictionary;
    this.txtGammingName = txtGammingName;
    this.txtIstaBio = txtIstaBio;
    this.txtSpeech = txtSpeech;
  }
}
