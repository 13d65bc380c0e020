// Stand-in for OneSignal push (not served here): initialising it does nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static void initWithContext(Context context, String appId) {
    }
}
