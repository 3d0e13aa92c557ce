// Stand-in for the vivo union SDK (the store's sign-in and payment service): not the SDK, only what
// this project's code calls.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    /**
     * This only logs appId and ignores context and isDebug, whereas the real SDK initializes
     * itself.
     */
    public static void initSdk(Context context, String appId, boolean isDebug) {
        Log.i("VivoUnionSDK", "initSdk " + appId);
    }

    // Asks whether to leave the game: Exit confirms, Cancel cancels.
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
