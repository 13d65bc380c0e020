package app.keyboard.ui;

import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import emoji.PreferenceStore;

import com.solmetia.inside.aafontskeyboard.DrawableResourceIds;
import com.solmetia.inside.aafontskeyboard.styles.StylePickerAAFonts;
import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService;

public final class FontSelectListener implements FontSelectCallback {

    public final AAFontsKeyboardService service;

    public FontSelectListener(AAFontsKeyboardService service) {
        this.service = service;
    }


    @Override
    public void onFontSelected(int position) {
        service.selectedFontIndex = position;
        ImageView imageView = service.styleButton;
        com.google.android.material.internal.e_2.g(imageView);
        imageView.setImageResource(DrawableResourceIds.kbd_ic_style_on);
        PreferenceStore store = PreferenceStore.getInstance(service);
        int selectedFontIndex = service.selectedFontIndex;
        store.preferences.edit().putInt("SelectedFont", selectedFontIndex).apply();
        service.applyFontDeleteFlag(service.selectedFontIndex);
        RecyclerView recyclerView = service.stylePicker;


        if (recyclerView != null) {
            int selectedFontIndex2 = service.selectedFontIndex;
            recyclerView.scrollToPosition(selectedFontIndex2);
        }

        StylePickerAAFonts adapter = service.styleAdapter;
        com.google.android.material.internal.e_2.g(adapter);
        int selectedFontIndex3 = service.selectedFontIndex;


        adapter.setSelectedFont(selectedFontIndex3);
        Log.d("Adapter_", String.valueOf(selectedFontIndex3));
        RecyclerView.Adapter adapter2 = service.styleAdapter;
        com.google.android.material.internal.e_2.g(adapter2);
        int pos = service.selectedFontIndex;
        adapter2.notifyItemChanged(pos);

    }
}
