package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Shrunk Glide RequestBuilder: o = centerCrop, e = error, y = into. */
public final class n_2 {
    private final RequestBuilder<Drawable> request;

    public n_2(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    public n_2 o() {
        return new n_2(request.centerCrop());
    }

    public n_2 e(int resourceId) {
        return new n_2(request.error(resourceId));
    }

    public void y(ImageView view) {
        request.into(view);
    }
}
