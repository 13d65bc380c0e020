/*
 * Copies the ids of integer resources from the generated R.integer class into public static int
 * fields, filled in once when the class is first initialized. Each field holds a resource id, not
 * the integer stored in that resource, so read the value with Resources.getInteger(id).
 */
package com.solmetia.inside.aafontskeyboard;

public abstract class KeyboardResources {
    public static int AccentIdIndex = R.integer.AccentIdIndex;

    public static int AccentNameIndex = R.integer.AccentNameIndex;

    public static int AccentValue = R.integer.AccentValue;

    public static int CharsetIndex = R.integer.CharsetIndex;

    public static int CharsetNameIndex = R.integer.CharsetNameIndex;

    public static int CharsetReverseIndex = R.integer.CharsetReverseIndex;

    public static int kbd_alpha_switch = R.integer.kbd_alpha_switch;

    public static int kbd_backspace_delete = R.integer.kbd_backspace_delete;

    public static int kbd_done_key = R.integer.kbd_done_key;

    public static int kbd_numeric_switch = R.integer.kbd_numeric_switch;

    public static int kbd_numeric_switch2 = R.integer.kbd_numeric_switch2;

    public static int kbd_shift_key = R.integer.kbd_shift_key;
}
