/*
 * Exposes the launcher icon's R.mipmap id as a reassignable static field.
 */
package com.solmetia.inside.aafontskeyboard;

public abstract class LauncherIconResources {
    public static int ic_launcher = R.mipmap.ic_launcher;
}
