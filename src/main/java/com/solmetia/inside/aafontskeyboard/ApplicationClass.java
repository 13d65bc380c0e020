/*
 * Sets up process-wide state when the app starts: first a dependency container, then a shared
 * static list of text styles, then push messaging, logging and ads. The style list is rebuilt from
 * resources in a fixed order: a plain style, the charset styles, a random-caps style, then the
 * accent styles. Each style's position and on/off flag come from saved preferences, which are
 * loaded first into static collections. Any throwable raised during setup is rethrown unchanged.
 * Multidex is installed when the base context is attached, which happens before onCreate runs.
 */
package com.solmetia.inside.aafontskeyboard;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;
import com.solmetia.inside.aafontskeyboard.model.AppModule;
import com.solmetia.inside.aafontskeyboard.styles.AccentStyleAAFonts;
import com.solmetia.inside.aafontskeyboard.styles.AppTextAAFonts;
import com.solmetia.inside.aafontskeyboard.styles.CharsetAAFonts;
import com.solmetia.inside.aafontskeyboard.styles.NormalAAFonts;
import com.solmetia.inside.aafontskeyboard.styles.RandomCapsAAFonts;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.dsl.ModuleKt;
import timber.log.Timber;

public final class ApplicationClass extends Application {
    public static ApplicationClass appInstance;

    @Override
    public final void onCreate() {
        try {
            super.onCreate();

            // Starts the dependency container once per process.
            DefaultContextExtKt.startKoin(application -> {
                KoinExtKt.androidContext(application, this);
                application.modules(ModuleKt.module(false, AppModule.INSTANCE));
                return Unit.INSTANCE;
            });

            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            LinkedList<AppTextAAFonts> styles = fonts.FontProviders.styles;
            // The list is static, so it is emptied before rebuilding to keep styles from an
            // earlier build out of it.
            styles.clear();
            Resources resources = applicationContext.getResources();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
            Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
            fonts.FontProviders.prefs = preferences;
            // A missing key gives null and adds nothing; saved ids are added to whatever the set
            // already holds.
            Set<String> disabledFonts = preferences.getStringSet("pref_disabled_fonts", null);
            HashSet<String> disabledIds = fonts.FontProviders.disabledIds;
            if (disabledFonts != null) {
                disabledIds.addAll(disabledFonts);
            }
            SharedPreferences prefs = fonts.FontProviders.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            String fontOrder = prefs.getString("pref_font_order", null);
            if (fontOrder != null) {
                // The saved order is a comma-separated id list, e.g. "name_normal,spongemock" adds
                // two entries; it is loaded before any positionOf call below.
                fonts.FontProviders.order.addAll(Arrays.asList(fontOrder.split(",")));
            }

            String normalName = resources.getString(StringResources.name_normal);
            Intrinsics.checkNotNullExpressionValue(normalName, "getString(...)");
            int normalPosition = fonts.FontProviders.positionOf("name_normal");
            boolean normalEnabled = !disabledIds.contains("name_normal");
            AppTextAAFonts normalStyle = new NormalAAFonts(normalName, normalPosition, normalEnabled);
            // The plain style's encoded name is just its display name, untransformed.
            normalStyle.setEncodedName(normalName);
            styles.add(normalStyle);

            TypedArray charsetStyles = resources.obtainTypedArray(FontResources.charset_styles);
            Intrinsics.checkNotNullExpressionValue(charsetStyles, "obtainTypedArray(...)");
            // These integers are indexes into each per-style typed array, read once and reused for
            // every entry.
            int nameIndex = resources.getInteger(KeyboardResources.CharsetNameIndex);
            int reverseIndex = resources.getInteger(KeyboardResources.CharsetReverseIndex);
            int charsetIndex = resources.getInteger(KeyboardResources.CharsetIndex);
            int charsetCount = charsetStyles.length();
            for (int i = 0; i < charsetCount; i++) {
                int resourceId = charsetStyles.getResourceId(i, 0);
                // getResourceId returns the default 0 when an entry is not a reference, so such
                // entries are skipped.
                if (resourceId > 0) {
                    TypedArray charsetStyle = resources.obtainTypedArray(resourceId);
                    Intrinsics.checkNotNullExpressionValue(charsetStyle, "obtainTypedArray(...)");
                    // The array index is appended so repeated names still get distinct ids, e.g.
                    // name "Bubble" at index 3 gives "Bubble3"; a null name gives "null3" here.
                    String id = charsetStyle.getString(nameIndex) + i;
                    String name = charsetStyle.getString(nameIndex);
                    // A missing charset reference yields 0, and getStringArray throws for that id.
                    String[] charset = resources.getStringArray(charsetStyle.getResourceId(charsetIndex, 0));
                    Intrinsics.checkNotNullExpressionValue(charset, "getStringArray(...)");
                    boolean reversed = charsetStyle.getBoolean(reverseIndex, false);
                    boolean enabled = !disabledIds.contains(id);
                    int position = fonts.FontProviders.positionOf(id);
                    if (name != null) {
                        styles.add(new CharsetAAFonts(id, name, position, enabled, charset, reversed));
                    }
                    // Each typed array is recycled once its values are read and must not be used
                    // afterwards; this runs even when the style was skipped.
                    charsetStyle.recycle();
                }
            }
            charsetStyles.recycle();

            String spongemockName = resources.getString(StringResources.name_spongemock);
            Intrinsics.checkNotNullExpressionValue(spongemockName, "getString(...)");
            int spongemockPosition = fonts.FontProviders.positionOf("spongemock");
            boolean spongemockEnabled = !disabledIds.contains("spongemock");
            RandomCapsAAFonts spongemockStyle = new RandomCapsAAFonts(spongemockName, spongemockPosition, spongemockEnabled);
            // Unlike the plain style, the encoded name is the transformed display name, so the
            // label itself shows the random-caps effect.
            String spongemockPreview = spongemockStyle.transform(null, spongemockName);
            Intrinsics.checkNotNull(spongemockPreview);
            spongemockStyle.setEncodedName(spongemockPreview);
            styles.add(spongemockStyle);

            TypedArray accentStyles = resources.obtainTypedArray(FontResources.accent_styles);
            Intrinsics.checkNotNullExpressionValue(accentStyles, "obtainTypedArray(...)");
            int accentIdIndex = resources.getInteger(KeyboardResources.AccentIdIndex);
            int accentNameIndex = resources.getInteger(KeyboardResources.AccentNameIndex);
            int accentValueIndex = resources.getInteger(KeyboardResources.AccentValue);
            int accentCount = accentStyles.length();
            for (int i = 0; i < accentCount; i++) {
                int resourceId = accentStyles.getResourceId(i, 0);
                if (resourceId > 0) {
                    TypedArray accentStyle = resources.obtainTypedArray(resourceId);
                    Intrinsics.checkNotNullExpressionValue(accentStyle, "obtainTypedArray(...)");
                    String id = accentStyle.getString(accentIdIndex);
                    String name = accentStyle.getString(accentNameIndex);
                    String value = accentStyle.getString(accentValueIndex);
                    // HashSet.contains accepts null, so this is safe before the null check; styles
                    // missing any of id, name or value are dropped.
                    boolean enabled = !disabledIds.contains(id);
                    if (id != null && name != null && value != null) {
                        int position = fonts.FontProviders.positionOf(id);
                        styles.add(new AccentStyleAAFonts(id, name, position, enabled, value));
                    }
                    accentStyle.recycle();
                }
            }
            accentStyles.recycle();

            String oneSignalAppId = getString(StringResources.one_signal_id);
            Intrinsics.checkNotNullExpressionValue(oneSignalAppId, "getString(...)");
            OneSignal.initWithContext(this, oneSignalAppId);

            // Removes every planted Timber tree, so later Timber log calls produce no output
            // unless a tree is planted again.
            Timber.uprootAll();

            MobileAds.initialize(this);
        } catch (Throwable thrown) {
            // Wraps setup so checked exceptions from any step escape onCreate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // Runs after the base context is attached so the extra dex files are loaded before
        // onCreate and any class they contain is used.
        MultiDex.install(this);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is and the
        // method never returns normally.
        throw (T) thrown;
    }
}
