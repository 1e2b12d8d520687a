/*
 * Checks the Facebook plugin against the stub SDK, where Graph path "me" answers the token's user
 * id with the parameters sent and any other path fails. Each test starts initialised and logged
 * out, so no token is current. Login answers the user and its permissions, logout clears the
 * session, and the graph, game-request and share calls answer results or errors as listed.
 */
package com.telveto.pm.plugins.Facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.telveto.pm.PluginTestBase;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class FacebookPluginTest extends PluginTestBase {

    /**
     * The reply of a login; its permissions stay ["email"] whatever a later login asks.
     */
    private static final String USER = "{\"userId\":\"stand-in-user\",\"permissions\":[\"email\"]}";

    @Before
    public void initLoggedOut() {
        assertEquals("result {}", call("Facebook", "init", "{}"));
        assertEquals("result {}", call("Facebook", "logout", "{}"));
    }

    @Test
    public void initForwardsActivityResultsToTheCallbackManager() {
        int login = exec("Facebook", "login", "{\"permissions\":[\"email\"]}");
        // A cancelled result under the login request code must end the login's replies with an
        // error, which shows that init routes the activity's results to the callback manager; the
        // login has already answered the user first.
        shadowOf(activity).callOnActivityResult(com.facebook.login.K.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        List<String> answers = replies(login);
        assertEquals("result " + USER, answers.get(0));
        assertEquals("error {}", answers.get(answers.size() - 1));
    }

    @Test
    public void loginAnswersTheTokenThenKeepsIt() {
        // Asking for email twice still answers one email, since the token keeps its permissions in
        // a set.
        assertEquals("result " + USER, call("Facebook", "login", "{\"permissions\":[\"email\",\"email\"]}"));
        // A later login asking another permission answers the same user and permissions, so the
        // first token is kept.
        assertEquals("result " + USER, call("Facebook", "login", "{\"permissions\":[\"public_profile\"]}"));
    }

    @Test
    public void logoutEndsTheSession() {
        call("Facebook", "login", "{\"permissions\":[\"email\"]}");
        assertEquals("result {}", call("Facebook", "logout", "{}"));
        // With no current token after logout, a Graph request answers an empty error.
        assertEquals("error {}", call("Facebook", "graphRequest", "{\"path\":\"me\"}"));
    }

    @Test
    public void graphRequestNeedsALogin() {
        assertEquals("error {}", call("Facebook", "graphRequest", "{\"path\":\"me\"}"));
        call("Facebook", "login", "{\"permissions\":[\"email\"]}");
        // The stub puts id first, then each parameter, hence this field order.
        assertEquals("result {\"id\":\"stand-in-user\",\"fields\":\"id\"}",
            call("Facebook", "graphRequest", "{\"path\":\"me\",\"params\":{\"fields\":\"id\"}}"));
        assertEquals("error {\"msg\":\"Unknown Graph path: friends\"}",
            call("Facebook", "graphRequest", "{\"path\":\"friends\",\"params\":{}}"));
    }

    @Test
    public void gameRequestAnswersItsRecipients() {
        String sent = call("Facebook", "gameRequest",
            "{\"message\":\"hi\",\"recipients\":[\"1\",\"2\"],\"actionType\":\"SEND\",\"objectId\":\"o\"}");
        // The request id may be any run of digits; the recipients come back in the order sent.
        assertTrue(sent, sent.matches("result \\{\"requestId\":\"\\d+\",\"recipients\":\\[\"1\",\"2\"\\]\\}"));

        String unknown = call("Facebook", "gameRequest", "{\"message\":\"hi\",\"actionType\":\"GIFT\"}");
        assertTrue(unknown, unknown.startsWith("error") && unknown.contains("GIFT"));
    }

    @Test
    public void shareLinkShowsOnlyWebLinks() {
        assertEquals("result {}", call("Facebook", "shareLink", "{\"url\":\"https://example.com\"}"));
        assertEquals("error {}", call("Facebook", "shareLink", "{\"url\":\"mailto:a@example.com\"}"));
    }
}
