package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk-cache strategies as the app uses them. */
public final class CachePolicies {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private CachePolicies() {
    }
}
