package images;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.n_2;

/** Glide's load of a drawable resource with a disk-cache strategy. */
public final class ImageLoading {
    private ImageLoading() {
    }

    public static n_2 loadDrawable(int resourceId, RequestManager requestManager, DiskCacheStrategy strategy) {
        return new n_2(requestManager.load(resourceId).diskCacheStrategy(strategy));
    }
}
