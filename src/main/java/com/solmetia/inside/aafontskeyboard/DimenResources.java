/*
 * Exposes public static int identifiers as named fields for lookup elsewhere. They are not final,
 * so they are not compile-time constants, and callers read their current values.
 */
package com.solmetia.inside.aafontskeyboard;

public abstract class DimenResources {
    public static int assistantKey_text_size /* 2131166026 */ = 2131166026;
    public static int banner_height /* 2131166027 */ = 2131166027;
    public static int candidate_font_height /* 2131166030 */ = 2131166030;
    public static int candidate_vertical_padding /* 2131166031 */ = 2131166031;
    public static int key_height /* 2131166107 */ = 2131166107;
    public static int key_icon_ratio /* 2131166108 */ = 2131166108;
    public static int key_icon_ratio_com /* 2131166109 */ = 2131166109;
    public static int keyboard_height /* 2131166110 */ = 2131166110;
}
