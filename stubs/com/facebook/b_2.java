package com.facebook;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Facebook SDK's access token (no sign-in service here). */
public class b_2 {

    /**
     * Kept only in memory here; the SDK also caches the current token on disk.
     */
    private static b_2 current;

    private final String userId;
    private final Set<String> permissions;

    public b_2(String userId, Collection<String> permissions) {
        this.userId = userId;
        this.permissions = new HashSet<>(permissions);
    }

    public static b_2 c() {
        return current;
    }

    public static void setCurrent(b_2 token) {
        current = token;
    }

    public String m() {
        return userId;
    }

    public Set<String> j() {
        return permissions;
    }
}
