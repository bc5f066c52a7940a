package com.android.btgame.net;

/**
 * Answers a request on the main thread: onSuccess with the parsed body, onFailure when it fails.
 */
public abstract class ApiCallback<T> {
    /**
     * ApiClient never passes null here; it reports an unreadable body as a failure.
     */
    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg);
}
