package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;

/** Shrunk view binding of item_translation_history_aa_fonts: one translation row. */
public final class b_2 {
    /** The root card. */
    public final CardView a;
    /** The favourite icon. */
    public final ImageView b;
    /** The input text. */
    public final TextView c;
    /** The row. */
    public final CardView d;
    /** The source language's name. */
    public final TextView f;
    /** The destination language's name. */
    public final TextView g;
    /** The translated text. */
    public final TextView h;

    public b_2(CardView a, ImageView b, TextView c, CardView d, TextView f, TextView g, TextView h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public static b_2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.item_translation_history_aa_fonts, parent, attachToParent);
        return new b_2((CardView) root, find(root, ViewIds.fav), find(root, ViewIds.inputlangTV), find(root, ViewIds.itemHolder),
                find(root, ViewIds.langNameSource), find(root, ViewIds.langNamedest), find(root, ViewIds.outputlangTV));
    }

    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
