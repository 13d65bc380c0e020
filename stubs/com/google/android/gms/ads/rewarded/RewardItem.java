// Stand-in for Google Mobile Ads (not served here): no ad is ever filled.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
