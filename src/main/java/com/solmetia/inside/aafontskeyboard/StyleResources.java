/*
 * Holds named int constants for style and theme entries in static fields that other code reads by
 * name.
 */
package com.solmetia.inside.aafontskeyboard;

public abstract class StyleResources {
    public static int AdTheme = 2132017152;
    public static int AppTheme = 2132017164;
    public static int AppThemeMain = 2132017165;
    public static int ExpandedAppBar = 2132017445;
    public static int KeyboardTheme_black = 2132017446;
    public static int KeyboardTheme_white = 2132017447;
    public static int Theme_Transparent = 2132017793;
}
