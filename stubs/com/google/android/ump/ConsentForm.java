// Stand-in for Google's User Messaging Platform (not served here): no consent form is ever required.
package com.google.android.ump;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
