/*
 * Offers static entry points into Java: SDK init and exit pass through to InterF, hide_splash
 * reaches the MainActivity instance, and the two video calls hand InterF a callback. Each outcome
 * is sent to the Unity object ButtonMG as a named message with an empty argument, with separate
 * names for ShowVideoAD and ShowOverVideo. hide_splash needs MainActivity.onCreate to have run
 * first, or get_instance returns null.
 */
package com.galriro;

import com.unity3d.player.UnityPlayer;
import com.renmelio.Plugin.InterF;

public class Utils {
    public static void InitSDK(){
        InterF.InitSDK();
    }
    public static void hide_splash(){
        MainActivity.get_instance().hide_splash();
    }
    public static void exit(){
        InterF.exit();
    }
    public static  void ShowOverVideo(){
        InterF.ShowVideoAD(new CallBack() {
            @Override
            public void onsuccess() {
                Over_AD_Success();
            }

            @Override
            public void onfail() {
                Over_AD_Fail();
            }
        });
    }

    public static void ShowVideoAD(){
        InterF.ShowVideoAD(new CallBack() {
            @Override
            public void onsuccess() {
                ADSuccess();
            }

            @Override
            public void onfail() {
                ADFail();
            }
        });
    }
    private static void ADSuccess(){
        UnityPlayer.UnitySendMessage("ButtonMG", "DIAMOND_VideoSuccess", "");
    }

    private static void ADFail(){
        UnityPlayer.UnitySendMessage("ButtonMG", "DIAMOND_VideoFail", "");
    }

    private static void Over_AD_Success(){
        UnityPlayer.UnitySendMessage("ButtonMG", "Over_AD_Success", "");
    }

    private static void Over_AD_Fail(){
        UnityPlayer.UnitySendMessage("ButtonMG", "Over_AD_Fail", "");
    }
}
