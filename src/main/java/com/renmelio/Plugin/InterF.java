/*
 * Backs Utils: the video methods call onsuccess synchronously on the caller's thread, and exit
 * shows the VivoUnionSDK exit dialog over Unity's current activity.
 */
package com.renmelio.Plugin;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.galriro.CallBack;

public class InterF {

    public static void InitSDK(){
    }

    // No ad network is wired up; the reward is granted right away.
    public static void ShowVideoAD(CallBack cb){
        cb.onsuccess();
    }

    public static void ShowOverAD(CallBack cb) {
        cb.onsuccess();
    }
    public static void exit() {
        VivoUnionSDK.exit(UnityPlayer.currentActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                UnityPlayer.currentActivity.finish();
                // System.exit(0) then ends the whole process, not just the finishing activity.
                System.exit(0);
            }

            @Override
            public void onExitCancel() {
            }
        });
    }
}
