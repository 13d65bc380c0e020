/*
 * Exposes the id of one menu resource from R.menu, for inflating with MenuInflater.
 */
package com.solmetia.inside.aafontskeyboard;

public abstract class MenuResources {
    public static int languages_menu_ds_main = R.menu.languages_menu_ds_main;
}
