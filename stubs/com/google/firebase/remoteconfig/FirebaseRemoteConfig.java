// Stand-in for Firebase Remote Config (not served here): there is no server, so a fetch completes at once and the
// app keeps its defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return new Task<>(null);
    }

    /** Nothing new was fetched, so nothing was activated. */
    public Task<Boolean> fetchAndActivate() {
        return new Task<>(false);
    }
}
