package app.ui.actions;

import android.util.Log;

import ads.AdFullScreenCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.internal.e_2;
import com.solmetia.inside.aafontskeyboard.ui.activities.StartActivity;

public final class StartAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final StartActivity activity;

    public StartAdLoadCallback(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        e_2.j(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        Log.d("Ads_", "onAdFailedToLoad: ");
        StartActivity startActivity = this.activity;
        startActivity.appOpenAd = null;
        StartActivity.navigateToNextScreen(startActivity);
    }

    @Override
    public void onAdLoaded(Object obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        e_2.j(appOpenAd, "p0");
        super.onAdLoaded(appOpenAd);
        Log.d("Ads_", "onAdLoaded: ");
        StartActivity startActivity = this.activity;
        startActivity.appOpenAd = appOpenAd;
        appOpenAd.setFullScreenContentCallback(new AdFullScreenCallback(startActivity, 1));
        StartActivity.navigateToNextScreen(startActivity);
    }
}
