package com.google.android.material.datepicker;

import android.content.Context;
import android.content.Intent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/** Shrunk helper bag: Anko's intent builder and Kotlin's lazy. */
public final class j_2 {
    private j_2() {
    }

    public static Intent k(Context context, Class<?> target, Pair[] extras) {
        Intent intent = new Intent(context, target);
        for (Pair extra : extras) {
            intent.putExtra((String) extra.getFirst(), String.valueOf(extra.getSecond()));
        }
        return intent;
    }

    public static Lazy A(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
