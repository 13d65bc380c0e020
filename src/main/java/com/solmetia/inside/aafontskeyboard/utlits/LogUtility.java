/*
 * Sends messages to Android's debug log under the prefix "pakplagetypelog_" plus the caller's tag,
 * and appends the full stack trace for errors.
 */
package com.solmetia.inside.aafontskeyboard.utlits;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogUtility {
 
    public static void LogError ( String tag, String message, Exception e ) {
        Log.d ( "pakplagetypelog_" + tag, message + ": " + getStackTrace ( e ) );
    }
 
    public static void LogMessage ( String tag, String message ) {
        Log.d ( "pakplagetypelog_" + tag, message );
    }
 
    /**
     * Prints the trace into an in-memory writer and returns its text; a null throwable throws
     * NullPointerException here.
     */
    private static String getStackTrace ( final Throwable throwable ) {
        final StringWriter sw = new StringWriter ();
        final PrintWriter pw = new PrintWriter ( sw, true );
        throwable.printStackTrace ( pw );
        return sw.getBuffer ()
                       .toString ();
    }
 
}
