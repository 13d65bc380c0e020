// Stand-in for Google Play services' tasks (not served here), as the Firebase stand-ins use them.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
