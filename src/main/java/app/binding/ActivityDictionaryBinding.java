/*
 * Holds twenty-two views of one layout in final fields that only the constructor sets. The class
 * has no inflate or lookup step of its own, so whoever builds it must find each view and pass it
 * in. Nothing here checks the views for null or changes them later.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_dictionary, in the order DictionaryViewFactory passes the views. */
public final class ActivityDictionaryBinding {
  /**
   * Typed as ConstraintLayout, so the layout's top view has to be one for the caller's cast to
   * succeed.
   */
  public final ConstraintLayout root;

  public final CardView crdADContainer;

  public final LinearLayout detailLayoutDictionary;

  public final EditText etInputDictionary;

  public final ImageView ivCancelDictionary;

  public final ImageView ivClearInputDictionary;

  public final ImageView ivCopyDictionaryWord;

  public final ImageView ivSearchInputDictionary;

  public final ImageView ivShareDictionaryWord;

  public final ImageView ivSpeakDictionaryWord;

  public final RelativeLayout layoutProgress;

  public final RelativeLayout layoutSampleSentences;

  public final RelativeLayout layoutSynonyms;

  public final RelativeLayout layoutWebDefinitions;

  /**
   * A RecyclerView shows no rows until the screen gives it an adapter and a layout manager.
   */
  public final RecyclerView listSynonyms;

  public final Toolbar toolbar;

  public final TextView tvSampleSentenceFirst;

  public final TextView tvSampleSentenceSecond;

  public final TextView tvWebFirst;

  public final TextView tvWebSentenceSecond;

  public final TextView tvWordOriginal;

  public final TextView tvWordType;

  /**
   * Six ImageViews, four RelativeLayouts and six TextViews come in runs of the same type. Swapping
   * two arguments inside a run still compiles but links each field to the other's view, so the
   * argument order must match the field order one for one.
   */
  public ActivityDictionaryBinding(ConstraintLayout root, CardView crdADContainer, LinearLayout detailLayoutDictionary, EditText etInputDictionary, ImageView ivCancelDictionary, ImageView ivClearInputDictionary, ImageView ivCopyDictionaryWord, ImageView ivSearchInputDictionary, ImageView ivShareDictionaryWord, ImageView ivSpeakDictionaryWord, RelativeLayout layoutProgress, RelativeLayout layoutSampleSentences, RelativeLayout layoutSynonyms, RelativeLayout layoutWebDefinitions, RecyclerView listSynonyms, Toolbar toolbar, TextView tvSampleSentenceFirst, TextView tvSampleSentenceSecond, TextView tvWebFirst, TextView tvWebSentenceSecond, TextView tvWordOriginal, TextView tvWordType) {
    this.root = root;
    this.crdADContainer = crdADContainer;
    this.detailLayoutDictionary = detailLayoutDictionary;
    this.etInputDictionary = etInputDictionary;
    this.ivCancelDictionary = ivCancelDictionary;
    this.ivClearInputDictionary = ivClearInputDictionary;
    this.ivCopyDictionaryWord = ivCopyDictionaryWord;
    this.ivSearchInputDictionary = ivSearchInputDictionary;
    this.ivShareDictionaryWord = ivShareDictionaryWord;
    this.ivSpeakDictionaryWord = ivSpeakDictionaryWord;
    this.layoutProgress = layoutProgress;
    this.layoutSampleSentences = layoutSampleSentences;
    this.layoutSynonyms = layoutSynonyms;
    this.layoutWebDefinitions = layoutWebDefinitions;
    this.listSynonyms = listSynonyms;
    this.toolbar = toolbar;
    this.tvSampleSentenceFirst = tvSampleSentenceFirst;
    this.tvSampleSentenceSecond = tvSampleSentenceSecond;
    this.tvWebFirst = tvWebFirst;
    this.tvWebSentenceSecond = tvWebSentenceSecond;
    this.tvWordOriginal = tvWordOriginal;
    this.tvWordType = tvWordType;
  }
}
