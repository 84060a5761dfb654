/*
 * Tests the account cache. The user is stored with a Gson round trip and the login type is kept in
 * SPUtil preferences.
 */
package com.dalrolio.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.utils.SPUtil;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account cache the auto login rests on: the user kept with Gson, the login type kept as an
 * int and cleared with a null string.
 */
@RunWith(RobolectricTestRunner.class)
public class EPUserCacheTest {

    @Test
    public void cachedUserKeepsItsBinds() throws Exception {
        EPUser user = new EPUser();
        user.setUserId(42);
        user.putBindInfo(EPType.TYPE_FACEBOOK, new SocialUser("fb-1", "Ann", "ann@mail.example", "https://pic.example/a"));
        // The Gson round trip stands for a save and a later read. The Facebook bind set above must
        // survive it.
        EPUser cached = new Gson().fromJson(new Gson().toJson(user), EPUser.class);
        assertEquals("fb-1", cached.getBindInfo(EPType.TYPE_FACEBOOK).id);
        // toJson lists the binds in an array. The only bind here is at index 0.
        JSONObject bind = cached.toJson().getJSONArray("binds").getJSONObject(0);
        assertEquals(EPType.TYPE_FACEBOOK, bind.getInt("bindType"));
        assertEquals("Ann", bind.getString("name"));
    }

    @Test
    public void nullStringClearsTheLoginType() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtil.putInt(context, "type", EPType.TYPE_GOOGLE);
        // Writing a null string under the same key clears the int, so getInt falls back to its
        // default of 1.
        SPUtil.putString(context, "type", null);
        assertEquals(1, SPUtil.getInt(context, "type", 1));
    }
}
