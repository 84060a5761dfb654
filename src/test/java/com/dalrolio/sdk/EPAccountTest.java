/*
 * Drives the SDK's account calls through UnityBridge and reads each answer from the
 * AccountCallback messages that GameCallbacks records. Each test starts a fresh game and closes it
 * afterwards. Within a test, state carries over through the server's accounts and the cached user
 * kept in shared preferences. account(type) takes the next AccountCallback and fails when its type
 * differs, so tests read one callback per call, in call order. The token tests rewrite the cached
 * EPUser directly to steer which path the auto login takes.
 */
package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalrolio.sdk.account.EPAccountUrls;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.unity.UnityBridge;
import com.dalrolio.sdk.utils.SPUtil;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account calls of the game, through UnityBridge, against the stand-in game server.
 * AccountCallback types: 0 login, 1 reset, 2 switch, 3 bind, 4 logout, 5 unbind, 6 delete, 7 recover.
 */
@RunWith(RobolectricTestRunner.class)
public class EPAccountTest {
    private GameCallbacks game;
    private UnityBridge bridge;

    @Before
    public void startGame() throws Exception {
        game = new GameCallbacks();
        bridge = game.startGame();
    }

    @After
    public void stop() {
        game.close();
    }

    /** The AccountCallback of that type that comes next: its result. */
    private JSONObject account(int type) throws Exception {
        JSONObject callback = game.awaitJson("AccountCallback");
        // The callback's whole JSON is the assertion message, so a wrong type shows what actually
        // arrived.
        assertEquals(callback.toString(), type, callback.getInt("type"));
        return callback.getJSONObject("result");
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static EPUser cachedUser() {
        // Parses the JSON stored under EP_ACCOUNT_USER into a new EPUser on every call. Edits to
        // the returned object change nothing until they are written back with SPUtil.putString, as
        // the token tests do.
        return new Gson().fromJson(SPUtil.getString(context(), EPAccountUrls.EP_ACCOUNT_USER), EPUser.class);
    }

    @Test
    public void guestLoginGivesANewUserWithAToken() throws Exception {
        bridge.login(EPType.TYPE_GUEST);
        JSONObject data = account(0).getJSONObject("data");
        // A new guest must have a positive id and a token that has not yet timed out.
        assertTrue(data.getLong("userId") > 0);
        assertTrue(data.getLong("tokenTimeout") > System.currentTimeMillis());
        assertEquals(0, data.getJSONArray("binds").length());
    }

    @Test
    public void autoLoginAnswersFromTheCachedUser() throws Exception {
        bridge.login(EPType.TYPE_GUEST);
        long userId = account(0).getJSONObject("data").getLong("userId");
        // An auto login right after a guest login is answered from the cache. Its message differs
        // from the server's "success" seen in the expired-token test, and it keeps the same
        // userId.
        bridge.login(EPType.TYPE_AUTO);
        JSONObject result = account(0);
        assertEquals("Quick login success !", result.getString("message"));
        assertEquals(userId, result.getJSONObject("data").getLong("userId"));
    }

    @Test
    public void socialLoginBindsTheStandInAccount() throws Exception {
        bridge.login(EPType.TYPE_FACEBOOK);
        JSONObject bind = account(0).getJSONObject("data").getJSONArray("binds").getJSONObject(0);
        assertEquals(EPType.TYPE_FACEBOOK, bind.getInt("bindType"));
        assertTrue(bind.getString("name").startsWith("Player "));
    }

    @Test
    public void bindAddsASocialAccountAndAConflictNamesItsOwner() throws Exception {
        // The Google login creates a user that owns the Google bind. Logout followed by reset
        // leaves a new guest, so binding Google again must conflict.
        bridge.login(EPType.TYPE_GOOGLE);
        long googleUser = account(0).getJSONObject("data").getLong("userId");
        bridge.logout();
        account(4);
        bridge.resetAccount();
        account(1);
        bridge.bindAccount(EPType.TYPE_GOOGLE, false);
        JSONObject conflict = account(3);
        assertEquals(11007, conflict.getInt("code"));
        // The conflict answer carries the id of the user that already owns the Google bind.
        assertEquals(googleUser, conflict.getJSONObject("data").getLong("userId"));
        // Facebook is owned by nobody yet, so this bind succeeds with code 0 on the same guest.
        bridge.bindAccount(EPType.TYPE_FACEBOOK, false);
        JSONObject bound = account(3);
        assertEquals(0, bound.getInt("code"));
        assertEquals(EPType.TYPE_FACEBOOK, bound.getJSONObject("data").getJSONArray("binds").getJSONObject(0).getInt("bindType"));
    }

    @Test
    public void unbindRemovesTheBind() throws Exception {
        bridge.resetAccount();
        account(1);
        bridge.bindAccount(EPType.TYPE_FACEBOOK, false);
        account(3);
        bridge.unbindAccount(EPType.TYPE_FACEBOOK);
        JSONObject result = account(5);
        assertEquals(0, result.getInt("code"));
        // After the unbind, the user's bind list is empty again.
        assertEquals(0, result.getJSONObject("data").getJSONArray("binds").length());
    }

    @Test
    public void unbindOfAnotherAccountKeepsTheLoginTypeForAFreshLogin() throws Exception {
        bridge.resetAccount();
        account(1);
        bridge.bindAccount(EPType.TYPE_FACEBOOK, false);
        account(3);
        bridge.bindAccount(EPType.TYPE_GOOGLE, false);
        account(3);
        bridge.unbindAccount(EPType.TYPE_FACEBOOK);
        // Facebook is unbound while Google stays bound, so the cached login type checked below is
        // Google's.
        assertEquals(0, account(5).getInt("code"));
        // the type that a login after the token's end takes
        assertEquals(EPType.TYPE_GOOGLE, SPUtil.getInt(context(), EPAccountUrls.EP_ACCOUNT_TYPE));
    }

    @Test
    public void serverErrorCodeReachesTheCallback() throws Exception {
        bridge.login(EPType.TYPE_FACEBOOK);
        account(0);
        // the only way back into a social account can't be unbound
        bridge.unbindAccount(EPType.TYPE_FACEBOOK);
        assertEquals(11012, account(5).getInt("code"));
    }

    @Test
    public void switchGoesToTheSocialAccountsUser() throws Exception {
        bridge.login(EPType.TYPE_FACEBOOK);
        long facebookUser = account(0).getJSONObject("data").getLong("userId");
        bridge.resetAccount();
        // resetAccount moves to a new guest whose id must differ from the Facebook user's.
        long guest = account(1).getJSONObject("data").getLong("userId");
        assertNotEquals(facebookUser, guest);
        bridge.switchAccount(EPType.TYPE_FACEBOOK, false);
        // Switching with the Facebook account returns to the user that logged in with it first.
        assertEquals(facebookUser, account(2).getJSONObject("data").getLong("userId"));
    }

    @Test
    public void deleteThenRecoverTheAccount() throws Exception {
        bridge.login(EPType.TYPE_GUEST);
        account(0);
        bridge.deleteAccount();
        // Delete answers status 2. The recover below brings it back to status 1 and sets
        // lastRevokeTs.
        assertEquals(2, account(6).getJSONObject("data").getInt("status"));
        // the deleted account logs in while its deletion runs, and can then be recovered
        bridge.login(EPType.TYPE_GUEST);
        assertEquals(11011, account(0).getInt("code"));
        bridge.recoverAccount();
        JSONObject data = account(7).getJSONObject("data");
        assertEquals(1, data.getInt("status"));
        assertTrue(data.getLong("lastRevokeTs") > 0);
    }

    @Test
    public void logoutClearsTheCachedUser() throws Exception {
        bridge.login(EPType.TYPE_GUEST);
        account(0);
        bridge.logout();
        assertEquals(0, account(4).getInt("code"));
        // Logout leaves an empty string under the key, not a missing value.
        assertEquals("", SPUtil.getString(context(), EPAccountUrls.EP_ACCOUNT_USER));
    }

    @Test
    public void tokenNearItsEndIsRenewedInTheBackground() throws Exception {
        bridge.login(EPType.TYPE_GUEST);
        account(0);
        EPUser user = cachedUser();
        String oldToken = user.getToken();
        // A timeout one hour ahead is still valid, so the auto login answers from the cache. It is
        // also close enough to its end that a renewal runs after the answer.
        user.setTimeout(System.currentTimeMillis() + 3600_000L);
        SPUtil.putString(context(), EPAccountUrls.EP_ACCOUNT_USER, new Gson().toJson(user));
        bridge.login(EPType.TYPE_AUTO);
        assertEquals("Quick login success !", account(0).getString("message"));
        // Idles in 50 ms steps, at most 100 times (5 s), stopping as soon as the cached token
        // changes.
        for (int i = 0; i < 100 && oldToken.equals(cachedUser().getToken()); i++) {
            game.idle(50);
        }
        assertNotEquals(oldToken, cachedUser().getToken());
        // The renewed token must last more than a day from now.
        assertTrue(cachedUser().getTimeout() > System.currentTimeMillis() + 86400_000L);
    }

    @Test
    public void expiredTokenFallsBackToAFreshLogin() throws Exception {
        bridge.login(EPType.TYPE_GUEST);
        long userId = account(0).getJSONObject("data").getLong("userId");
        EPUser user = cachedUser();
        // A timeout 1 ms in the past makes the cached token expired, so the auto login goes to the
        // server. It returns the same user with a new token and the server's "success" message.
        user.setTimeout(System.currentTimeMillis() - 1);
        SPUtil.putString(context(), EPAccountUrls.EP_ACCOUNT_USER, new Gson().toJson(user));
        bridge.login(EPType.TYPE_AUTO);
        JSONObject result = account(0);
        assertEquals("success", result.getString("message"));
        assertEquals(userId, result.getJSONObject("data").getLong("userId"));
        assertNotEquals(user.getToken(), result.getJSONObject("data").getString("token"));
    }
}
