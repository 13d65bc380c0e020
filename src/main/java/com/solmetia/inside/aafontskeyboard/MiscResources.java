/*
 * Holds ids of raw resources from R.raw. Pass one to Resources.openRawResource to read that
 * resource's bytes.
 */
package com.solmetia.inside.aafontskeyboard;

public abstract class MiscResources {
    public static int dict = R.raw.dict;

    public static int splash_text_heading = R.raw.splash_text_heading;

    public static int start_animation = R.raw.start_animation;
}
