/*
 * Stand-in for the Unity engine's UnityPlayer (Unity is the game's host and is not rebuilt here).
 * It keeps the game activity and prints each message that the SDK sends to the game's scripts,
 * one line per call, so the start command and the tests can see every callback.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage " + gameObject + "." + method + " " + message);
        System.out.flush();
    }
}
