/*
 * Reacts to loading an app-open ad for the start screen: it stores the loaded ad, or null on
 * failure, in the activity's appOpenAd field and in both cases moves on through
 * StartActivity.navigateToNextScreen. On success it attaches an AdFullScreenCallback with code 1
 * before navigating, so the callback is in place before later code can show the ad.
 */
package app.ui.actions;

import android.util.Log;

import ads.AdFullScreenCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.solmetia.inside.aafontskeyboard.ui.activities.StartActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StartAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final StartActivity activity;

    public StartAdLoadCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        Log.d("Ads_", "onAdFailedToLoad: ");
        // Clearing the field leaves no earlier ad behind for later code to show.
        activity.appOpenAd = null;
        StartActivity.navigateToNextScreen(activity);
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "p0");
        super.onAdLoaded(appOpenAd);
        Log.d("Ads_", "onAdLoaded: ");
        activity.appOpenAd = appOpenAd;
        appOpenAd.setFullScreenContentCallback(new AdFullScreenCallback(activity, 1));
        // Navigation runs on both outcomes, so a failed load does not hold up the start screen.
        StartActivity.navigateToNextScreen(activity);
    }
}
