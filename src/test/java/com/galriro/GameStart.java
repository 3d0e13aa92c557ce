package com.galriro;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game: launches MainActivity as Android's launcher would, then makes the calls that
 * the Unity game makes into Utils. Run with: mvn test -Dtest=GameStart
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void play() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The splash holder is taken as the last child of the content view, with the splash image
        // as its first child.
        ViewGroup holder = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        System.out.println("splash shown: " + holder.getChildAt(0).isShown());

        Utils.InitSDK();
        Utils.hide_splash();
        Utils.ShowVideoAD();
        Utils.ShowOverVideo();

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("Unity got: " + item.msg);
        }
        // Printed again so that the effect of hide_splash shows next to the first line.
        System.out.println("splash shown: " + holder.getChildAt(0).isShown());
    }
}
