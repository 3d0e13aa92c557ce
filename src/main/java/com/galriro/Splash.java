/*
 * Wraps a UnityView, built on construction, and forwards show and hide calls to it.
 */
package com.galriro;

import android.app.Activity;

public class Splash {
    private UnityView UV;
    public Splash(Activity a){
        UV = new UnityView(a);
    }
    public void show(){
        UV.ShowLogo();
    }
    public void hide(){
        UV.HideLogo();
    }
}
