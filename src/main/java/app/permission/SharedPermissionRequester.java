/*
 * Declares a shared flag and a permission request that resolves a Boolean through a Continuation.
 */
package app.permission;

import coroutines.Continuation;

public interface SharedPermissionRequester {

    boolean isShared();

    void setShared(boolean shared) throws Exception;

    Object requestPermission(Continuation<? super Boolean> continuation);
}
