package com.bumptech.glide;

import android.content.Context;

/** Shrunk Glide entry point: b(context) is Glide's request-manager retriever, whose b(context) is Glide.with(context). */
public final class b_2 {
    private b_2() {
    }

    public static Retriever b(Context context) {
        return new Retriever();
    }

    public static final class Retriever {
        private Retriever() {
        }

        public RequestManager b(Context context) {
            return Glide.with(context);
        }
    }
}
