// Stand-in for the Unity engine's activity: not the engine, only what this project's code calls.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }

    // Every key goes to the game, so Back does not close the activity by itself.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
