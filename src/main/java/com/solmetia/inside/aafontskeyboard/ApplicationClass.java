package com.solmetia.inside.aafontskeyboard;

import adapters.EmojiPagerAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;

import androidx.appcompat.app.r_2;
import androidx.appcompat.app.t_2;
import androidx.appcompat.widget.H1_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.internal.e_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class ApplicationClass extends dexsupport.BaseApplication {
    public static core.AppComponent appInstance;

    @Override
    public final void onCreate() {
        try {
            super.onCreate();

            EmojiPagerAdapter startAction = new EmojiPagerAdapter(this, 3);
            // Starts the dependency container once per process.
            synchronized (koinglobal.GlobalContextHolder.lock) {
                koinapp.ContainerApplication application = helpers.KoinHelpers.newApplication();
                if (koinglobal.GlobalContextHolder.instance != null) {
                    throw new koinerrors.KoinStartException("A Koin Application has already been started", 3);
                }
                koinglobal.GlobalContextHolder.instance = application.container;
                startAction.invoke(application);
                application.start();
            }

            LinkedList loadedStyles = fonts.FontProviders.styles;
            Context applicationContext = getApplicationContext();
            e_2.i(applicationContext, "getApplicationContext(...)");
            LinkedList styles = fonts.FontProviders.styles;
            styles.clear();
            Resources resources = applicationContext.getResources();
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
            e_2.i(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
            fonts.FontProviders.prefs = defaultSharedPreferences;
            Set<String> stringSet = defaultSharedPreferences.getStringSet("pref_disabled_fonts", null);
            HashSet disabledIds = fonts.FontProviders.disabledIds;
            if (stringSet != null) {
                disabledIds.addAll(stringSet);
            }
            SharedPreferences prefs = fonts.FontProviders.prefs;
            if (prefs == null) {
                e_2.V("prefs");
                throw null;
            }
            String fontOrder = prefs.getString("pref_font_order", null);
            if (fontOrder != null) {
                String[] delimiters = {","};
                String delimiter = delimiters[0];
                List list;
                if (delimiter.length() == 0) {
                    text.RangeSequence rangeSequence = text.StringOps.delimiterRanges(fontOrder, delimiters, false, 0);
                    int capacity = collections.CollectionOps.sizeOrDefault(new sequences.SequenceIterable(rangeSequence));
                    ArrayList parts = new ArrayList<>(capacity);
                    list = parts;
                    Iterator iterator = rangeSequence.iterator();
                    while (iterator.hasNext()) {
                        parts.add(text.StringOps.substring(fontOrder, (ranges.IntSpan) iterator.next()));
                    }
                } else {
                    list = text.StringOps.splitSingle(0, fontOrder, delimiter, false);
                }
                fonts.FontProviders.order.addAll((Collection) list);
            }

            String normalName = resources.getString(StringResources.name_normal);
            e_2.i(normalName, "getString(...)");
            int normalPosition = fonts.FontProviders.positionOf("name_normal");
            boolean normalEnabled = !disabledIds.contains("name_normal");
            fonts.FontStyle normalStyle = new fonts.NormalStyle("name_normal", normalName, normalEnabled, normalPosition, false, true);
            normalStyle.preview = normalName;
            styles.add(normalStyle);

            TypedArray charsetStyles = resources.obtainTypedArray(FontResources.charset_styles);
            e_2.i(charsetStyles, "obtainTypedArray(...)");
            int nameIndex = resources.getInteger(IntegerResources.CharsetNameIndex);
            int reverseIndex = resources.getInteger(IntegerResources.CharsetReverseIndex);
            int charsetIndex = resources.getInteger(IntegerResources.CharsetIndex);
            int charsetCount = charsetStyles.length();
            for (int i = 0; i < charsetCount; i++) {
                int resourceId = charsetStyles.getResourceId(i, 0);
                if (resourceId > 0) {
                    TypedArray charsetStyle = resources.obtainTypedArray(resourceId);
                    e_2.i(charsetStyle, "obtainTypedArray(...)");
                    String id = charsetStyle.getString(nameIndex) + (int) (short) i;
                    String name = charsetStyle.getString(nameIndex);
                    String[] charset = resources.getStringArray(charsetStyle.getResourceId(charsetIndex, 0));
                    e_2.i(charset, "getStringArray(...)");
                    boolean reversed = charsetStyle.getBoolean(reverseIndex, false);
                    boolean enabled = !disabledIds.contains(id);
                    int position = fonts.FontProviders.positionOf(id);
                    if (name != null) {
                        styles.add(new fonts.CharsetStyle(id, name, position, enabled, charset, reversed));
                    }
                    charsetStyle.recycle();
                }
            }
            charsetStyles.recycle();

            String spongemockName = resources.getString(StringResources.name_spongemock);
            e_2.i(spongemockName, "getString(...)");
            int spongemockPosition = fonts.FontProviders.positionOf("spongemock");
            boolean spongemockEnabled = !disabledIds.contains("spongemock");
            fonts.SpongemockStyle spongemockStyle = new fonts.SpongemockStyle("spongemock", spongemockName, spongemockEnabled, spongemockPosition, false, true);
            String spongemockPreview = spongemockStyle.transform(null, spongemockName);
            e_2.g(spongemockPreview);
            spongemockStyle.preview = spongemockPreview;
            styles.add(spongemockStyle);

            TypedArray accentStyles = resources.obtainTypedArray(FontResources.accent_styles);
            e_2.i(accentStyles, "obtainTypedArray(...)");
            int accentIdIndex = resources.getInteger(IntegerResources.AccentIdIndex);
            int accentNameIndex = resources.getInteger(IntegerResources.AccentNameIndex);
            int accentValueIndex = resources.getInteger(IntegerResources.AccentValue);
            int accentCount = accentStyles.length();
            for (int i = 0; i < accentCount; i++) {
                int resourceId = accentStyles.getResourceId(i, 0);
                if (resourceId > 0) {
                    TypedArray accentStyle = resources.obtainTypedArray(resourceId);
                    e_2.i(accentStyle, "obtainTypedArray(...)");
                    String id = accentStyle.getString(accentIdIndex);
                    String name = accentStyle.getString(accentNameIndex);
                    String value = accentStyle.getString(accentValueIndex);
                    boolean enabled = !disabledIds.contains(id);
                    if (id != null && name != null && value != null) {
                        int position = fonts.FontProviders.positionOf(id);
                        styles.add(new fonts.AccentStyle(id, name, position, enabled, value));
                    }
                    accentStyle.recycle();
                }
            }
            accentStyles.recycle();

            String string = getString(StringResources.one_signal_id);
            e_2.i(string, "getString(...)");
            ((com.onesignal.internal.c_2) push.PushService.delegate.getValue()).initWithContext(this, string);

            logging.LogTrees.holder.getClass();
            ArrayList trees = logging.LogTrees.trees;
            synchronized (trees) {
                trees.clear();
                logging.LogTrees.treeArray = new logging.LogTree[0];
            }

            MobileAds.initialize(this);
            r_2 compatValue = t_2.m;
            int widgetValue = H1_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        e_2.j(context, "base");
        super.attachBaseContext(context);
        dexsupport.DexInstaller.install(this);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
