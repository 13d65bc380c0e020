/*
 * Holds a theme style, an untyped item list, settings and a name; the constructor stores each
 * argument as given, without checks, and exposes them as public final fields.
 */
package app.model;

import holders.ListSource;

import java.util.Collections;
import java.util.List;

public final class ThemeConfig {
    /**
     * Set once in the constructor; may be null, since nothing checks it.
     */
    public final ThemeStyle style;
    public final List items;
    public final ThemeSettings settings;
    public final String name;
    public static final int DEFAULT_INDEX = 0;

    static {
        Collections.unmodifiableList((List) new ListSource(6).list);
    }

    public ThemeConfig(ThemeStyle style, List items, ThemeSettings settings, String str) {
        this.style = style;
        this.items = items;
        this.settings = settings;
        this.name = str;
    }
}
