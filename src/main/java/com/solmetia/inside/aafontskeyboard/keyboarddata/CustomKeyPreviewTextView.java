/*
 * Draws a key-preview text view's text through the font transform chosen by the "SelectedFont"
 * preference, centred in the view, in place of TextView's own rendering. The colour follows the
 * same rule as the keyboard: black for the Solid choice with theme 0, 4, 6 or 9, and white
 * otherwise.
 */
package com.solmetia.inside.aafontskeyboard.keyboarddata;

import fonts.FontProviders;
import com.solmetia.inside.aafontskeyboard.styles.AppTextAAFonts;

import emoji.PreferenceStore;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.solmetia.inside.aafontskeyboard.DimenResources;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CustomKeyPreviewTextView extends AppCompatTextView {
    public final List<AppTextAAFonts> fonts;
    public int selectedFont;

    public CustomKeyPreviewTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        fonts = FontProviders.getFonts();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // onDraw never calls super, so only the transformed string below is shown; the preferences
        // are read on every draw.
        PreferenceStore preferenceStore = PreferenceStore.get(getContext());
        selectedFont = preferenceStore.getInt("SelectedFont");
        // With an out-of-range font index nothing at all is drawn, which leaves the preview blank.
        if (selectedFont < 0 || selectedFont >= fonts.size()) return;
        AppTextAAFonts fontTransform = fonts.get(selectedFont);
        Paint paint = new Paint();
        CharSequence s = String.valueOf(fontTransform.transform(null, getText().toString()));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setTextSize(getResources().getDimensionPixelSize(DimenResources.assistantKey_text_size));
        float fontHeight = paint.getFontMetrics().bottom - paint.getFontMetrics().top;
        float centerX = getWidth() / 2f;
        // Centres the font's full top-to-bottom box vertically. Example: height 100, top -40 and
        // bottom 10 give fontHeight 50 and a baseline of (100+50)/2-10 = 65, so the box spans
        // 25..75.
        float centerY = ((getHeight() + fontHeight) / 2) - paint.getFontMetrics().bottom;

        if (Intrinsics.areEqual(PreferenceStore.get(getContext()).preferences.getString("PREF_SELECTED_Fragment", "Solid"), "Solid")) {
            int themeId = PreferenceStore.get(getContext()).getInt("PREF_SELECTED_ID");
            // Themes 0, 4, 6 and 9 get black text, all others white text
            if (themeId == 0 || themeId == 4 || themeId == 6 || themeId == 9) {
                paint.setColor(Color.BLACK);
            } else {
                paint.setColor(Color.WHITE);
            }
        } else {
            paint.setColor(Color.WHITE);
        }
        canvas.drawText(s.toString(), centerX, centerY, paint);
    }

    @Override
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        super.setText(charSequence, bufferType);
        // Forces a redraw after every text change, so the transformed preview follows the new
        // text.
        invalidate();
    }
}
