/*
 * Robolectric tests that launch MainActivity and check the splash image, the Back key and exit
 * dialogs, the video-ad messages sent to Unity, and the over-ad callback. Helpers find the splash
 * view and read back what the UnityPlayer and VivoUnionSDK stubs write to the Android log. The
 * dialog helpers work on whichever AlertDialog Robolectric saw shown last.
 */
package com.galriro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renmelio.Plugin.InterF;
import com.unity3d.player.UnityPlayer;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ImageView splash(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The holder is taken to be the last view added to the content frame, with the splash
        // ImageView as its first child, so a change to that layout breaks every splash check.
        ViewGroup holder = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        return (ImageView) holder.getChildAt(0);
    }

    /**
     * The UnityPlayer stub logs each UnitySendMessage as object.method(message) under the Unity
     * tag, so this list is the sequence of messages the game would have received.
     */
    private static List<String> unityLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static AlertDialog exitDialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs any work the click handler posted, so the assertions after a
        // click see its effects.
        ShadowLooper.idleMainLooper();
    }

    private static void pressBack(MainActivity activity) {
        // UnityPlayerActivity's onKeyDown consumes every key, so a dialog seen after this comes
        // from MainActivity's own key handling.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void launchShowsSplashOverGame() {
        MainActivity activity = launch();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(activity, UnityPlayer.currentActivity);
        // The VivoUnionSDK stub logs initSdk followed by the app id, so this checks the id passed
        // during startup.
        assertEquals("initSdk YOUR_VIVO_APP_ID", ShadowLog.getLogsForTag("VivoUnionSDK").get(0).msg);
        ImageView image = splash(activity);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertTrue(image.isShown());
        assertTrue(image.isClickable());
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // The splash bitmap must match the display's pixel size exactly in both dimensions.
        assertEquals(dm.widthPixels, bitmap.getWidth());
        assertEquals(dm.heightPixels, bitmap.getHeight());
    }

    @Test
    public void hideSplashHidesIt() {
        MainActivity activity = launch();

        Utils.hide_splash();

        assertEquals(View.GONE, splash(activity).getVisibility());
    }

    @Test
    public void backOpensExitDialog() {
        MainActivity activity = launch();

        pressBack(activity);
        // Cancel must leave the activity running; only the second dialog's Exit may finish it.
        click(exitDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        pressBack(activity);
        click(exitDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitOpensDialogAndEndsProcess() {
        MainActivity activity = launch();

        Utils.exit();
        click(exitDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        Utils.exit();
        AlertDialog dialog = exitDialog();
        // The replacement manager turns System.exit into a SecurityException carrying the status,
        // so the test JVM keeps running. Its empty checkPermission allows every other check,
        // including the restore in finally.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            click(dialog, DialogInterface.BUTTON_POSITIVE);
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // The exception ends the click handler at System.exit, so finishing being true shows the
        // activity was finished before the exit call.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoAdRewardsDiamonds() {
        Utils.ShowVideoAD();

        assertEquals(List.of("ButtonMG.DIAMOND_VideoSuccess()"), unityLog());
    }

    @Test
    public void overVideoReportsOverSuccess() {
        Utils.ShowOverVideo();

        assertEquals(List.of("ButtonMG.Over_AD_Success()"), unityLog());
    }

    @Test
    public void overAdReportsSuccessOnce() {
        // Index 0 counts successes and index 1 failures; an array lets the anonymous callback
        // change the counts.
        int[] calls = new int[2];
        InterF.ShowOverAD(new CallBack() {
            @Override
            public void onsuccess() {
                calls[0]++;
            }

            @Override
            public void onfail() {
                calls[1]++;
            }
        });

        // Both counts are read right after the call, so the success must be reported synchronously
        // and exactly once.
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
    }
}
