package com.facebook.share.b;

import java.util.List;

/** Stand-in for the Facebook SDK's game request content (no SDK here). */
public class f_2 {

    public String message;
    public List<String> recipients;
    public a_2 actionType;
    public String objectId;

    /** The action types of a game request. */
    public enum a_2 { SEND, ASKFOR, TURN }

    /** The builder of a game request. */
    public static class b_2 {

        private final f_2 content = new f_2();

        public void a(String message) {
            content.message = message;
        }

        public void a(List<String> recipients) {
            content.recipients = recipients;
        }

        public void a(a_2 actionType) {
            content.actionType = actionType;
        }

        public void b(String objectId) {
            content.objectId = objectId;
        }

        public f_2 a() {
            return content;
        }
    }
}
