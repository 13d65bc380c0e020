/*
 * Exposes one static, raw-typed ConcurrentHashMap shared through the class rather than through
 * instances.
 */
package app.cachekey;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
