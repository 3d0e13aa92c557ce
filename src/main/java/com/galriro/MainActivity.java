/*
 * Runs as the Unity host activity. On create it initializes VivoUnionSDK, stores itself in a
 * static field so Utils can reach it, and builds and shows the splash logo. Utils.hide_splash
 * later reaches this instance through get_instance to hide the splash and drop it. A back key
 * press opens the SDK's exit dialog, and confirming finishes the activity.
 */
package com.galriro;

import android.os.Bundle;
import android.view.KeyEvent;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MainActivity extends UnityPlayerActivity {
    Splash sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoUnionSDK.initSdk(UnityPlayer.currentActivity,"YOUR_VIVO_APP_ID",false);
        instance = this;
        sp = new Splash(this);
        sp.show();
    }
    private static MainActivity instance = null;
    public static MainActivity get_instance(){
        return instance;
    }
    public void hide_splash(){
        sp.hide();
        sp = null;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            VivoUnionSDK.exit(this, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    finish();
                }

                @Override
                public void onExitCancel() {
                }
            });
        }
        // The key event still goes on to the parent handler after the exit dialog is requested.
        return super.onKeyDown(keyCode, event);
    }
}
