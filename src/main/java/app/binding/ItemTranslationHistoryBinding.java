/*
 * Inflates one translation-history row and looks up its six child views by id. The static inflate
 * method is the way to build it, because find throws as soon as any id is missing. The row
 * therefore never exists with a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;

/** View binding of item_translation_history_aa_fonts: one translation row. */
public final class ItemTranslationHistoryBinding {
    /** The root card. */
    public final CardView root;
    /** The favourite icon. */
    public final ImageView fav;
    /** The input text. */
    public final TextView inputlangTV;
    /** The row. */
    public final CardView itemHolder;
    /** The source language's name. */
    public final TextView langNameSource;
    /** The destination language's name. */
    public final TextView langNamedest;
    /** The translated text. */
    public final TextView outputlangTV;

    public ItemTranslationHistoryBinding(CardView root, ImageView fav, TextView inputlangTV, CardView itemHolder, TextView langNameSource, TextView langNamedest, TextView outputlangTV) {
        this.root = root;
        this.fav = fav;
        this.inputlangTV = inputlangTV;
        this.itemHolder = itemHolder;
        this.langNameSource = langNameSource;
        this.langNamedest = langNamedest;
        this.outputlangTV = outputlangTV;
    }

    /**
     * The layout's root view is cast to CardView, so that layout must have a CardView at its root.
     * attachToParent is passed straight on to LayoutInflater.
     */
    public static ItemTranslationHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.item_translation_history_aa_fonts, parent, attachToParent);
        // The find calls run in constructor order: fav, input text, row card, source name,
        // destination name, output text.
        return new ItemTranslationHistoryBinding((CardView) root, find(root, ViewIds.fav), find(root, ViewIds.inputlangTV), find(root, ViewIds.itemHolder),
                find(root, ViewIds.langNameSource), find(root, ViewIds.langNamedest), find(root, ViewIds.outputlangTV));
    }

    /**
     * findChildViewById searches the views under root. A missing id throws with the id's resource
     * name, for example "Missing required view with ID: …:id/fav". The cast to T is unchecked, so
     * a view of the wrong type fails at the caller's assignment.
     */
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
