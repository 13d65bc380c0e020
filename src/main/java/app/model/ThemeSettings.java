/*
 * Wraps a single ThemeOptions value in a public final field that the constructor sets once.
 */
package app.model;

import util.IntPair;

public final class ThemeSettings {
    public final ThemeOptions options;
    public static final int DEFAULT_SIZE = 0;

    static {
        new IntPair(10, 0);
    }

    public ThemeSettings(ThemeOptions options) {
        this.options = options;
    }
}
