package com.facebook.share.b;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's game request content (no SDK here). Only the recipients reach
 * the stand-in dialog's answer; the message, action type and object id go nowhere.
 */
public class f_2 {

    public List<String> recipients;

    /** The action types of a game request. */
    public enum a_2 { SEND, ASKFOR, TURN }

    /** The builder of a game request. */
    public static class b_2 {

        private final f_2 content = new f_2();

        public void a(String message) {
        }

        public void a(List<String> recipients) {
            content.recipients = recipients;
        }

        public void a(a_2 actionType) {
        }

        public void b(String objectId) {
        }

        public f_2 a() {
            return content;
        }
    }
}
