package com.facebook.share.b;

import android.net.Uri;

/** Stand-in for the Facebook SDK's link content (no SDK here). */
public class m {

    public Uri url;

    /** The builder of a link content. */
    public static class a_2 {

        private final m content = new m();

        public void a(Uri url) {
            content.url = url;
        }

        public m a() {
            return content;
        }
    }
}
