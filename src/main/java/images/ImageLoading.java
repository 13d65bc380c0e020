/*
 * Builds a Glide request for a drawable resource id with the given disk-cache strategy. The
 * request is not started; the caller adds options and calls into().
 */
package images;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;

/** Glide's load of a drawable resource with a disk-cache strategy. */
public final class ImageLoading {
    private ImageLoading() {
    }

    public static RequestBuilder<Drawable> loadDrawable(int resourceId, RequestManager requestManager, DiskCacheStrategy strategy) {
        return requestManager.load(resourceId).diskCacheStrategy(strategy);
    }
}
