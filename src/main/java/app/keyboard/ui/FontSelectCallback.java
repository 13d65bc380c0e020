package app.keyboard.ui;

import com.solmetia.inside.aafontskeyboard.styles.AppTextAAFonts;
import com.solmetia.inside.aafontskeyboard.styles.StylePickerAAFonts;

/** What the style strip calls when a style is picked: its position in the list. */
public interface FontSelectCallback extends StylePickerAAFonts.OnItemClickListener {
    void onFontSelected(int position);

    @Override
    default void onItemClick(AppTextAAFonts item, int index) {
        onFontSelected(index);
    }
}
