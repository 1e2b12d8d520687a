package com.facebook;

/** Stand-in for the Facebook SDK's callback interface (no SDK here). */
public interface n<T> {
    void a(T result);

    void a(s error);

    void onCancel();
}
