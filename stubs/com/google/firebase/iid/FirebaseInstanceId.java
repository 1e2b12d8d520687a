package com.google.firebase.iid;

import c.b.a.d.h.h_2;

import java.util.UUID;

/**
 * Stand-in for Firebase Instance ID (no Firebase server here): it makes one token per process,
 * so its task is done at once.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final a_2 result = new a_2(UUID.randomUUID().toString());

    public static FirebaseInstanceId a() {
        return instance;
    }

    public h_2<a_2> b() {
        return new h_2<>(result);
    }
}
