/*
 * Puts a loaded native ad into the ad card of the screen that requested it. It inflates a fresh
 * NativeAdExtendedBinding, fills it through populateBannerNative, and swaps it into the card.
 */
package lambdas;

import android.app.Activity;

import androidx.cardview.widget.CardView;

import app.binding.NativeAdExtendedBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass;
import com.solmetia.inside.aafontskeyboard.ui.activities.SettingActivity;
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A native ad loaded for a screen (9 Setting, 10 Themes): shown in the screen's ad card. */
public final class NativeAdCardCallback implements Function1<NativeAd, Unit> {
    public final Activity activity;
    public final int kind;

    public NativeAdCardCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(NativeAd nativeAd) {
        // Kind 9 casts to SettingActivity and any other kind to ThemesActivity, so a kind that
        // doesn't match the activity throws ClassCastException.
        CardView card = kind == 9 ? ((SettingActivity) activity).getBinding().crdADContainer : ((ThemesActivity) activity).getBinding().crdADContainer;
        NativeAdExtendedBinding adBinding = NativeAdExtendedBinding.inflate(activity.getLayoutInflater());
        CustomNativeClass.INSTANCE.populateBannerNative(nativeAd, adBinding);
        // Clearing the card first means a second ad replaces the first instead of stacking beside
        // it.
        card.removeAllViews();
        card.addView(adBinding.rootView);
        return Unit.INSTANCE;
    }
}
