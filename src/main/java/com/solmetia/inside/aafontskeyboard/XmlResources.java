/*
 * Holds named int constants for XML entries in static fields that other code reads by name.
 */
package com.solmetia.inside.aafontskeyboard;

public abstract class XmlResources {

    public static int keyboard_extended = 2132148227;
    public static int keyboard_math = 2132148228;
    public static int keyboard_phone = 2132148229;
    public static int keyboard_popup = 2132148230;
    public static int keyboard_qwerty = 2132148231;
    public static int method = 2132148232;
    public static int network_security_config = 2132148233;

}
