/*
 * Stand-in for the Facebook SDK (a sign-in and social service that can't run here): only the
 * members the app calls. Its one account is derived from the app asking; the Graph answers come
 * from that account, share dialogs report success for what they can show, and there is no
 * deferred app link.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Answers "me" and "me/friends" for the signed-in account; the friends derive from its id. */
public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken token;
    private final String path;
    private Callback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, String path, Callback callback) {
        this.token = token;
        this.path = path;
        this.callback = callback;
    }

    public static GraphRequest newGraphPathRequest(AccessToken token, String path, Callback callback) {
        return new GraphRequest(token, path, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public static void executeBatchAsync(GraphRequestBatch batch) {
        Handler main = new Handler(Looper.getMainLooper());
        for (GraphRequest request : batch.requests) {
            GraphResponse response = request.answer();
            if (request.callback != null) main.post(() -> request.callback.onCompleted(response));
        }
    }

    private GraphResponse answer() {
        if (token == null || token != AccessToken.getCurrentAccessToken()) {
            return new GraphResponse(null, new FacebookRequestError("Invalid OAuth access token."));
        }
        try {
            if ("me".equals(path)) {
                return new GraphResponse(person(token.getUserId(), "Player " + token.getUserId()), null);
            }
            if ("me/friends".equals(path)) {
                JSONArray data = new JSONArray();
                long id = Long.parseLong(token.getUserId());
                for (int i = 1; i <= 3; i++) data.put(person(String.valueOf(id + i), "Friend " + (id + i)));
                return new GraphResponse(new JSONObject().put("data", data), null);
            }
        } catch (JSONException | NumberFormatException e) {
            return new GraphResponse(null, new FacebookRequestError(e.toString()));
        }
        return new GraphResponse(null, new FacebookRequestError("Unknown path " + path));
    }

    private JSONObject person(String id, String name) throws JSONException {
        int width = 50, height = 50;
        Matcher m = Pattern.compile("picture\\.width\\((\\d+)\\)\\.height\\((\\d+)\\)")
                .matcher(String.valueOf(parameters.getString("fields")));
        if (m.find()) {
            width = Integer.parseInt(m.group(1));
            height = Integer.parseInt(m.group(2));
        }
        String url = "https://graph.facebook.example/" + id + "/picture?width=" + width + "&height=" + height;
        return new JSONObject().put("id", id).put("name", name)
                .put("picture", new JSONObject().put("data", new JSONObject().put("url", url)));
    }
}
