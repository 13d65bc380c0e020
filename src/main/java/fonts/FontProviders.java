package fonts;

import android.content.SharedPreferences;

import com.solmetia.inside.aafontskeyboard.styles.AppTextAAFonts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * The font styles, as ApplicationClass builds them at start from the resources and the prefs pref_disabled_fonts and
 * pref_font_order. The keyboard, its style strip and the screens all read getFonts().
 */
public final class FontProviders {
    public static final LinkedList<AppTextAAFonts> styles = new LinkedList<>();
    public static SharedPreferences prefs;
    public static final HashSet<String> disabledIds = new HashSet<>();
    public static final List<String> order = new ArrayList<>();

    private FontProviders() {
    }

    /** Where pref_font_order puts the style; styles it doesn't name follow in the order they are added. */
    public static int positionOf(String id) {
        int position = order.indexOf(id);
        return position >= 0 ? position : order.size() + styles.size();
    }

    /** The enabled styles in their order. */
    public static List<AppTextAAFonts> getFonts() {
        List<AppTextAAFonts> fonts = new ArrayList<>();
        for (AppTextAAFonts style : styles) {
            if (style.getEnabled()) {
                fonts.add(style);
            }
        }
        Collections.sort(fonts, Comparator.comparingInt(AppTextAAFonts::getPriority));
        return fonts;
    }
}
