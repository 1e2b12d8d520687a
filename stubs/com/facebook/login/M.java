package com.facebook.login;

import com.facebook.b_2;

/** Stand-in for the Facebook SDK's login result (no sign-in service here). */
public class M {

    private final b_2 token;

    M(b_2 token) {
        this.token = token;
    }

    public b_2 a() {
        return token;
    }
}
