/*
 * Holds one public static, non-final int identifier that other code reads by name.
 */
package com.solmetia.inside.aafontskeyboard;

public abstract class AnimationResources {
    public static int button_shaking_animation /* 2130771992 */ = 2130771992;
}
