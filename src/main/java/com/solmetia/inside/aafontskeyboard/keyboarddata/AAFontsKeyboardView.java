/*
 * Draws a soft keyboard on top of the platform KeyboardView. After the base class paints the keys,
 * onDraw overlays drawable icons on label-less keys and redraws labelled keys' text through a font
 * transform taken from the shared font list. Colours come from preferences read on every draw: the
 * "PREF_SELECTED_Fragment" string and the "PREF_SELECTED_ID" theme number pick black or white, and
 * "SelectedFont" picks the transform. drawKeyIcon centres an icon in a key and drawCommaIcon pins
 * one to a key's top-right corner; both size the icon from a ratio resource and the key's shorter
 * side. Static flags on KeyboardSettings choose which icon the done key shows.
 */
package com.solmetia.inside.aafontskeyboard.keyboarddata;

import timber.log.Timber;

import androidx.core.content.res.ResourcesCompat;

import fonts.FontProviders;
import com.solmetia.inside.aafontskeyboard.styles.AppTextAAFonts;

import emoji.PreferenceStore;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import com.solmetia.inside.aafontskeyboard.DimenResources;
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds;
import com.solmetia.inside.aafontskeyboard.StyleResources;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the two-argument constructor is declared, so the view is built from a context plus
 * attributes, as when it is inflated from a layout.
 */
public final class AAFontsKeyboardView extends KeyboardView {
    /**
     * Drawable resource id for the shift key in the black-icon branch of onDraw; it starts as the
     * black bold-outline arrow and setShiftIcon can replace it.
     */
    public int shiftIcon;
    /**
     * Shift icon used by the two white-icon branches of onDraw; setShiftIconWhite can replace it.
     */
    public int shiftIconWhite;
    /**
     * Font transforms indexed by selectedFont, fetched once in the constructor; selectedFont must
     * fall in 0..size-1 or onDraw draws no transformed labels.
     */
    public final List<AppTextAAFonts> fonts;
    /**
     * Fraction of a key's shorter side that a centred icon takes; the 0.75 set in the constructor
     * is replaced by the key_icon_ratio resource before any icon is drawn.
     */
    public float keyIconRatio;
    /**
     * Fraction for the corner icon; it is reloaded from key_icon_ratio_com at the start of every
     * drawCommaIcon call, so the 0.95 default is never used for drawing.
     */
    public float commaIconRatio;
    /**
     * Index into fonts, re-read from the "SelectedFont" preference at the start of each onDraw.
     */
    public int selectedFont;
    /**
     * Style resource applied to the theme that icon drawables are loaded with; it is set only in
     * the constructor, while the icon colour itself follows selectedId, which is read on each
     * draw.
     */
    public int keyboardTheme;
    /**
     * Theme number from "PREF_SELECTED_ID"; it is boxed, so the comparisons in onDraw check for
     * null before unboxing.
     */
    public Integer selectedId;

    public AAFontsKeyboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        keyIconRatio = 0.75f; // Default ratio
        commaIconRatio = 0.95f; // Default ratio
        fonts = FontProviders.getFonts();
        keyboardTheme = StyleResources.KeyboardTheme_black;
        selectedId = 0;
        shiftIcon = DrawableResourceIds.kbd_ic_arrow_up_bold_outline_black;
        shiftIconWhite = DrawableResourceIds.kbd_ic_arrow_up_bold_outline_white;
        // Read once here for the style choice; onDraw reads the same key again on every frame into
        // selectedId.
        int themeId = PreferenceStore.get(getContext()).getInt("PREF_SELECTED_ID");
        // Only the "Solid" choice, which is also the default when the key is absent, looks at the
        // theme number; any other choice keeps the black style.
        if (Intrinsics.areEqual(PreferenceStore.get(getContext()).preferences.getString("PREF_SELECTED_Fragment", "Solid"), "Solid")) {
            // Example: themeId 4 keeps KeyboardTheme_black and themeId 5 switches to
            // KeyboardTheme_white; the same set 0, 4, 6, 9 decides the icon colour in onDraw.
            keyboardTheme = themeId == 0 || themeId == 4 || themeId == 6 || themeId == 9 ? keyboardTheme : StyleResources.KeyboardTheme_white;
        }

        TypedValue typedValue = new TypedValue();
        // Passing true resolves resource references, so getFloat reads the final value;
        // drawKeyIcon repeats this read on every call.
        getResources().getValue(DimenResources.key_icon_ratio, typedValue, true);
        keyIconRatio = typedValue.getFloat();
    }

    /**
     * Draws the drawable iconResId centred in key and nudged down by keyOffsetPx, with the size
     * ratio reloaded from resources on every call.
     */
    public final void drawKeyIcon(Canvas canvas, Keyboard.Key key, int iconResId, Resources.Theme currentTheme) {
        TypedValue typedValue = new TypedValue();
        getResources().getValue(DimenResources.key_icon_ratio, typedValue, true);
        keyIconRatio = typedValue.getFloat();
        // Loading with currentTheme lets theme attributes referenced inside the drawable resolve
        // against the keyboard style that onDraw builds.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), iconResId, currentTheme);
        int min = ((key.height > key.width) ? key.width : key.height);
        // Example: a 120x90 key with ratio 0.75 gives min 90 and iconSize 67, because the cast
        // truncates 67.5.
        int iconSize = (int) (min * keyIconRatio);

        int keyX = key.x + key.width / 2;
        int keyY = key.y + key.height / 2;

        // Continuing the example, keyX is key.x+60 and iconSize/2 is 33, so left is key.x+27; the
        // odd pixel left over by integer division falls on the right side.
        int left = keyX - iconSize / 2;
        // The offset moves the icon down by the same amount as the text labels drawn later in
        // onDraw.
        int top = keyY - iconSize / 2 + keyOffsetPx(getContext());

        // Set bounds to draw the icon
        drawable.setBounds(left, top, left + iconSize, top + iconSize);

        // Draw the icon
        drawable.draw(canvas);
    }

    /**
     * Draws resId in key's top-right corner, inset 20 pixels from the top and right edges, sized
     * from key_icon_ratio_com.
     */
    public final void drawCommaIcon(Canvas canvas, Keyboard.Key key, int resId, Resources.Theme theme) {
        TypedValue typedValue = new TypedValue();
        this.getResources().getValue(DimenResources.key_icon_ratio_com, typedValue, true);
        commaIconRatio = typedValue.getFloat();

        Drawable drawable = ResourcesCompat.getDrawable(this.getResources(), resId, theme);
        int min = key.height > key.width ? key.width : key.height;
        int iconSize = (int) (min * commaIconRatio);

        // Example: a 100x80 key with ratio 0.95 gives iconSize 76, left = key.x+100-76-20 =
        // key.x+4 and top = key.y+20; the 20 is raw pixels, unlike keyOffsetPx, so it does not
        // scale with screen density.
        int left = key.width - iconSize - 20 + key.x;
        int top = 20 + key.y;

        drawable.setBounds(left, top, left + iconSize, top + iconSize);
        drawable.draw(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class paints key backgrounds and its own content first; everything below is
        // drawn over that.
        super.onDraw(canvas);
        // Preferences are read on every draw, so a theme or font change shows up at the next
        // redraw without rebuilding the view.
        selectedId = PreferenceStore.get(getContext()).getInt("PREF_SELECTED_ID");

        PreferenceStore preferenceStore = PreferenceStore.get(getContext());
        selectedFont = preferenceStore.getInt("SelectedFont");

        // A fresh Theme is built from keyboardTheme on each draw and passed to every icon drawable
        // load below.
        Resources.Theme currentTheme = getResources().newTheme();
        currentTheme.applyStyle(keyboardTheme, false); // Apply selected keyboard theme
        // Apply keyboard specific icons and labels
        Keyboard keyboard = getKeyboard();
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        // One Paint serves the whole label pass at the end; its colour is set inside whichever
        // colour branch runs, and the labels are drawn in that colour.
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        Integer iconRes;
        // Three colour branches follow, and each makes the same passes over the keys: icons for
        // label-less keys chosen by first code, then one done-key icon, then the settings icon on
        // the comma key. Solid with a theme outside 0, 4, 6, 9 uses white drawables, Solid with 0,
        // 4, 6 or 9 uses black ones, and any non-Solid choice uses white.
        if (Intrinsics.areEqual(PreferenceStore.get(getContext()).preferences.getString("PREF_SELECTED_Fragment", "Solid"), "Solid")) {
            // Themes 0, 4, 6 and 9 get black icons, all others white ones
            if ((selectedId == null || selectedId != 0) && (selectedId == null || selectedId != 4)
                    && (selectedId == null || selectedId != 6) && (selectedId == null || selectedId != 9)) {
                // Keys that have a label are skipped here, and so are keys with an empty codes
                // array, which also keeps codes[0] from throwing.
                for (Keyboard.Key key : keys) {
                    paint.setColor(Color.WHITE);
                    if (key.codes.length != 0) {
                        if (key.label == null) {
                            // Only the first code decides the icon; 32 is the space character and
                            // 45 the hyphen, each mapped to its drawable, and any code without a
                            // case gets no icon.
                            switch (key.codes[0]) {
                                // -112233 falls through to -11, so both draw the numeric icon.
                                case -112233:
                                case -11:
                                    iconRes = DrawableResourceIds.kbd_ic_numeric_white;

                                    break;
                                case -10:
                                    iconRes = DrawableResourceIds.kbd_ic_alphabetical_variant_white;
                                    break;
                                case Keyboard.KEYCODE_DELETE:
                                    iconRes = DrawableResourceIds.kbd_ic_backspace_outline_white;
                                    break;
                                case Keyboard.KEYCODE_SHIFT:
                                    iconRes = shiftIconWhite;
                                    break;
                                case 32:
                                    iconRes = DrawableResourceIds.kbd_ic_keyboard_space_white;
                                    break;
                                case 45:
                                    iconRes = DrawableResourceIds.kbd_ic_minus_white;
                                    break;
                                case 204:
                                    iconRes = DrawableResourceIds.ic_change_keyboard_white;
                                    break;
                                default:
                                    iconRes = null;
                                    break;
                            }
                            if (iconRes != null) drawKeyIcon(canvas, key, iconRes, currentTheme);
                        }
                    }
                }


                // Search is checked before send, so if both flags are set the done key shows the
                // search icon; with neither set it shows the return icon.
                if (KeyboardSettings.isSearchAction) {
                    for (Keyboard.Key key : keys) {
                        if (key.codes.length != 0) {
                            if (key.label == null) {
                                if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                                    iconRes = DrawableResourceIds.kbd_ic_keyboard_search_white;
                                } else {
                                    iconRes = null;
                                }
                                if (iconRes != null) {
                                    drawKeyIcon(canvas, key, iconRes, currentTheme);
                                }
                            }
                        }
                    }
                } else if (KeyboardSettings.isSendAction) {
                    for (Keyboard.Key key : keys) {
                        if (key.codes.length != 0) {
                            if (key.label == null) {
                                if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                                    iconRes = DrawableResourceIds.kbd_ic_keyboard_send_white;
                                } else {
                                    iconRes = null;
                                }
                                if (iconRes != null) {
                                    drawKeyIcon(canvas, key, iconRes, currentTheme);
                                }
                            }
                        }
                    }
                } else {
                    for (Keyboard.Key key : keys) {
                        if (key.codes.length != 0) {
                            if (key.label == null) {
                                if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                                    iconRes = DrawableResourceIds.kbd_ic_keyboard_return_white;
                                } else {
                                    iconRes = null;
                                }
                                if (iconRes != null) {
                                    drawKeyIcon(canvas, key, iconRes, currentTheme);
                                }
                            }
                        }
                    }
                }
                // Unlike the passes above, this one needs a label: only a key labelled "," whose
                // first code is 44, the comma character, gets the settings icon.
                for (Keyboard.Key key : keys) {
                    if (key.label != null) {
                        if (key.codes.length != 0) {
                            if (Intrinsics.areEqual(key.label, ",")) {
                                if (key.codes[0] == 44) {
                                    iconRes = DrawableResourceIds.ic_settings_white;
                                } else {
                                    iconRes = null;
                                }
                                if (iconRes != null) {
                                    // drawCommaIcon puts the icon at the top-right, so the centre
                                    // of the key stays free for the comma label.
                                    drawCommaIcon(canvas, key, iconRes, currentTheme);
                                }
                            }
                        }
                    }
                }
            } else {
                // Black label text to match the black icons in this branch.
                paint.setColor(Color.BLACK);
                for (Keyboard.Key key : keys) {
                    if (key.codes.length != 0) {
                        if (key.label == null) {
                            switch (key.codes[0]) {
                                case -112233:
                                    iconRes = DrawableResourceIds.kbd_ic_numeric_black;
                                    break;
                                case -11:
                                    iconRes = DrawableResourceIds.kbd_ic_numeric_black;
                                    break;
                                case -10:
                                    iconRes = DrawableResourceIds.kbd_ic_alphabetical_variant_black;
                                    break;
                                case Keyboard.KEYCODE_DELETE:
                                    iconRes = DrawableResourceIds.kbd_ic_backspace_outline_black;
                                    break;
                                case Keyboard.KEYCODE_SHIFT:
                                    // The black-branch shift icon comes from the field so that
                                    // setShiftIcon can replace it.
                                    iconRes = shiftIcon;
                                    break;
                                case 32:
                                    iconRes = DrawableResourceIds.kbd_ic_keyboard_space_black;
                                    break;
                                case 45:
                                    iconRes = DrawableResourceIds.kbd_ic_minus_black;
                                    break;
                                case 204:
                                    iconRes = DrawableResourceIds.ic_change_keyboard_black;
                                    break;
                                default:
                                    iconRes = null;
                                    break;
                            }
                            if (iconRes != null) drawKeyIcon(canvas, key, iconRes, currentTheme);
                        }
                    }
                }

                // Debug logging only; it has no effect on what is drawn.
                Timber.d("Status");
                Log.d("Status", "return value" + KeyboardSettings.isSearchAction);

                // Black variants: search and send use the drawables without a colour suffix, and
                // return uses the _black one.
                if (KeyboardSettings.isSearchAction) {
                    for (Keyboard.Key key : keys) {
                        if (key.codes.length != 0) {
                            if (key.label == null) {
                                if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                                    iconRes = DrawableResourceIds.kbd_ic_keyboard_search;
                                } else {
                                    iconRes = null;
                                }
                                if (iconRes != null) {
                                    drawKeyIcon(canvas, key, iconRes, currentTheme);
                                }
                            }
                        }
                    }
                } else if (KeyboardSettings.isSendAction) {
                    for (Keyboard.Key key : keys) {
                        if (key.codes.length != 0) {
                            if (key.label == null) {
                                if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                                    iconRes = DrawableResourceIds.kbd_ic_keyboard_send;
                                } else {
                                    iconRes = null;
                                }
                                if (iconRes != null) {
                                    drawKeyIcon(canvas, key, iconRes, currentTheme);
                                }
                            }
                        }
                    }
                } else {
                    for (Keyboard.Key key : keys) {
                        if (key.codes.length != 0) {
                            if (key.label == null) {
                                if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                                    iconRes = DrawableResourceIds.kbd_ic_keyboard_return_black;
                                } else {
                                    iconRes = null;
                                }
                                if (iconRes != null) {
                                    drawKeyIcon(canvas, key, iconRes, currentTheme);
                                }
                            }
                        }
                    }
                }
                // Same comma rule as in the white branch, using the settings drawable without a
                // suffix.
                for (Keyboard.Key key : keys) {
                    if (key.label != null) {
                        if (key.codes.length != 0) {
                            if (Intrinsics.areEqual(key.label, ",")) {
                                if (key.codes[0] == 44) {
                                    iconRes = DrawableResourceIds.ic_settings;
                                } else {
                                    iconRes = null;
                                }
                                if (iconRes != null) {
                                    drawCommaIcon(canvas, key, iconRes, currentTheme);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Non-Solid choices ignore the theme number entirely and draw white icons and white
            // text.
            for (Keyboard.Key key : keys) {
                paint.setColor(Color.WHITE);
                if (key.codes.length != 0) {
                    if (key.label == null) {
                        switch (key.codes[0]) {
                            case -112233:
                                iconRes = DrawableResourceIds.kbd_ic_numeric_white;
                                break;
                            case -11:
                                iconRes = DrawableResourceIds.kbd_ic_numeric_white;
                                break;
                            case -10:
                                iconRes = DrawableResourceIds.kbd_ic_alphabetical_variant_white;
                                break;
                            case Keyboard.KEYCODE_DELETE:
                                iconRes = DrawableResourceIds.kbd_ic_backspace_outline_white;
                                break;
                            case Keyboard.KEYCODE_SHIFT:
                                iconRes = shiftIconWhite;
                                break;
                            case 32:
                                iconRes = DrawableResourceIds.kbd_ic_keyboard_space_white;
                                break;
                            case 45:
                                iconRes = DrawableResourceIds.kbd_ic_minus_white;
                                break;
                            case 204:
                                iconRes = DrawableResourceIds.ic_change_keyboard_white;
                                break;
                            default:
                                iconRes = null;
                                break;
                        }
                        if (iconRes != null) drawKeyIcon(canvas, key, iconRes, currentTheme);
                    }
                }
            }


            if (KeyboardSettings.isSearchAction) {
                for (Keyboard.Key key : keys) {
                    if (key.codes.length != 0) {
                        if (key.label == null) {
                            if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                                iconRes = DrawableResourceIds.kbd_ic_keyboard_search_white;
                            } else {
                                iconRes = null;
                            }
                            if (iconRes != null) {
                                drawKeyIcon(canvas, key, iconRes, currentTheme);
                            }
                        }
                    }
                }
            } else if (KeyboardSettings.isSendAction) {
                for (Keyboard.Key key : keys) {
                    if (key.codes.length != 0) {
                        if (key.label == null) {
                            if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                                iconRes = DrawableResourceIds.kbd_ic_keyboard_send_white;
                            } else {
                                iconRes = null;
                            }
                            if (iconRes != null) {
                                drawKeyIcon(canvas, key, iconRes, currentTheme);
                            }
                        }
                    }
                }
            } else {
                for (Keyboard.Key key : keys) {
                    if (key.codes.length != 0) {
                        if (key.label == null) {
                            if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                                iconRes = DrawableResourceIds.kbd_ic_keyboard_return_white;
                            } else {
                                iconRes = null;
                            }
                            if (iconRes != null) {
                                drawKeyIcon(canvas, key, iconRes, currentTheme);
                            }
                        }
                    }
                }
            }
            for (Keyboard.Key key : keys) {
                if (key.label != null) {
                    if (key.codes.length != 0) {
                        if (Intrinsics.areEqual(key.label, ",")) {
                            // Compared against the char ',', which equals 44, matching the other
                            // two branches.
                            if (key.codes[0] == ',') {
                                iconRes = DrawableResourceIds.ic_settings_white;
                            } else {
                                iconRes = null;
                            }
                            if (iconRes != null) {
                                drawCommaIcon(canvas, key, iconRes, currentTheme);
                            }
                        }
                    }
                }
            }
        }

        // Requests another draw, so onDraw is scheduled again after this frame and the preference
        // reads above repeat; the label pass below still runs in the current frame.
        invalidate();


        // Label pass: each key with a label and at least one code is redrawn in the selected font
        // transform, over whatever the base class drew.
        for (Keyboard.Key key : keyboard.getKeys()) {
            // When the keyboard is shifted, the label is upper-cased with Locale.ROOT before the
            // transform, so letters map the same way whatever the device locale is; otherwise the
            // label is passed through as it is.
            if (isShifted()) {
                if (key.codes.length != 0) {
                    if (key.label != null) {
                        if (key.codes.length != 0) {
                            if (key.label != null) {
                                // An out-of-range font index skips the label, leaving only what
                                // the base class drew.
                                if (selectedFont >= 0 && selectedFont < fonts.size()) {
                                    AppTextAAFonts fontTransform = fonts.get(selectedFont);
                                    // Keys whose first code is -11 get no transformed text.
                                    if (key.codes[0] != -11) {
                                        // Text size comes from the assistantKey_text_size
                                        // dimension in pixels, the same size
                                        // CustomKeyPreviewTextView uses.
                                        paint.setTextSize(getResources().getDimensionPixelSize(DimenResources.assistantKey_text_size));
                                        Log.d("check_", "this   label = " + fontTransform.transform(null, key.label.toString()));
                                        String upperCase = key.label.toString().toUpperCase(Locale.ROOT);
                                        CharSequence label = String.valueOf(fontTransform.transform(null, upperCase));
                                        Rect rect = new Rect();
                                        // Measures the ink box of this exact string, so the
                                        // centring follows the real glyph height rather than the
                                        // font's full ascent and descent.
                                        paint.getTextBounds(label.toString(), 0, label.length(), rect);
                                        int textHeight = rect.height();

                                        int offset = keyOffsetPx(getContext());

                                        float centerX = key.x + (key.width / 2.0f);
                                        float centerY = (key.height / 2.0f) + key.y;
                                        // The baseline is centerY + height/2 - rect.bottom +
                                        // offset, which puts the middle of the ink box on the key
                                        // centre and then moves it down by the offset. Example:
                                        // bounds top -30 and bottom 2 (height 32), key.y 0 and
                                        // height 80 give a baseline of 40+16-2 = 54, so the ink
                                        // spans 24..56 around 40, plus the offset.
                                        canvas.drawText(label.toString(), centerX, (centerY + (textHeight / 2.0f)) - rect.bottom + offset, paint);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                Log.d("check_", "this   mKeyboardView.isShifted = false" + isShifted());
                if (key.codes.length != 0) {
                    if (key.label != null) {
                        if (key.codes.length != 0) {
                            if (key.label != null) {
                                if (selectedFont >= 0 && selectedFont < fonts.size()) {
                                    AppTextAAFonts fontTransform2 = fonts.get(selectedFont);

                                    if (key.codes[0] != -11) {
                                        paint.setTextSize(getResources().getDimensionPixelSize(DimenResources.assistantKey_text_size));
                                        Log.d("check_", "this   label = " + fontTransform2.transform(null, key.label.toString()));
                                        CharSequence label2 = String.valueOf(fontTransform2.transform(null, key.label.toString()));
                                        Rect rect2 = new Rect();
                                        paint.getTextBounds(label2.toString(), 0, label2.length(), rect2);
                                        int textHeight2 = rect2.height();
                                        int offset = keyOffsetPx(getContext());

                                        float centerX = key.x + (key.width / 2.0f);
                                        float centerY = (key.height / 2.0f) + key.y;
                                        canvas.drawText(label2.toString(), centerX, (centerY + (textHeight2 / 2.0f)) - rect2.bottom + offset, paint);
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /** Five dp in pixels: how far below a key's centre its icon and label sit. */
    public static int keyOffsetPx(Context context) {
        // Example: at density 2.0 this is 10 px; at 1.5 it is 7.5, which the cast truncates to 7.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5,
                context.getResources().getDisplayMetrics()
        );
    }

    // Setter methods to update shiftIcon and shiftIconWhite dynamically
    public final void setShiftIcon(int icon) {
        // Takes effect on the next onDraw; the value must be a drawable resource id, used only by
        // the black-icon branch.
        shiftIcon = icon;
    }

    public final void setShiftIconWhite(int icon) {
        // Read only by the white-icon branches, on the next draw.
        shiftIconWhite = icon;
    }

    public final void setStyleChanged(boolean changed) {}
}
