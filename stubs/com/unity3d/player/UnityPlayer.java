// Stand-in for the Unity engine's player: not the engine, only what this project's code calls.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    // Writes the message to the Android log under the tag Unity, in place of delivering it to the game.
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
