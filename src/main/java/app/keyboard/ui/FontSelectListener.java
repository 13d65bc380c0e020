/*
 * Handles a font style choice. It stores the index on the keyboard service and persists it under
 * the SelectedFont preference. It then refreshes the style button, the direction, the picker's
 * scroll position and the adapter's highlight.
 */
package app.keyboard.ui;

import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import emoji.PreferenceStore;

import com.solmetia.inside.aafontskeyboard.DrawableResourceIds;
import com.solmetia.inside.aafontskeyboard.styles.StylePickerAAFonts;
import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService;
import kotlin.jvm.internal.Intrinsics;

public final class FontSelectListener implements FontSelectCallback {

    public final AAFontsKeyboardService service;

    public FontSelectListener(AAFontsKeyboardService service) {
        this.service = service;
    }


    @Override
    public void onFontSelected(int position) {
        // Every later step reads selectedFontIndex back from the service, so it must be set first.
        service.selectedFontIndex = position;
        ImageView styleButton = service.styleButton;
        // The style button and the style adapter must already exist, because checkNotNull throws
        // if either is null. The picker below may be absent.
        Intrinsics.checkNotNull(styleButton);
        styleButton.setImageResource(DrawableResourceIds.kbd_ic_style_on);
        PreferenceStore store = PreferenceStore.getInstance(service);
        store.preferences.edit().putInt("SelectedFont", service.selectedFontIndex).apply();
        service.applyStyleDirection(service.selectedFontIndex);
        RecyclerView recyclerView = service.stylePicker;


        if (recyclerView != null) {
            recyclerView.scrollToPosition(service.selectedFontIndex);
        }

        StylePickerAAFonts adapter = service.styleAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.setSelectedFont(service.selectedFontIndex);
        Log.d("Adapter_", String.valueOf(service.selectedFontIndex));
        // Redraws only the row at the new index.
        adapter.notifyItemChanged(service.selectedFontIndex);

    }
}
