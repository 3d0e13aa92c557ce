/*
 * Builds a screen-sized splash image over the activity's content and toggles its visibility. On
 * construction, setup runs on the UI thread: a layout is added to the activity, and the Splash.png
 * asset is decoded, stretched to the screen size and added to it hidden. ShowLogo and HideLogo
 * also run on the UI thread and only change the logo's visibility.
 */
package com.galriro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.InputStream;

public class UnityView {
    private Activity act;
    private ImageView ImgLogo;
    private RelativeLayout Rlayout;

    public UnityView(Activity act) {
        this.act = act;
        AddView();
    }

    private void AddView() {
        // runOnUiThread runs this at once when called from the UI thread, as from
        // MainActivity.onCreate, and otherwise posts it; either way ImgLogo exists before ShowLogo
        // or HideLogo touch it.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImgLogo = new ImageView(act);
                DisplayMetrics dm = act.getResources().getDisplayMetrics();
                float Width = dm.widthPixels;
                float Height = dm.heightPixels;
                Rlayout = new RelativeLayout(act.getApplicationContext());
                // addContentView adds the layout after the content already set, so it draws over
                // the Unity view.
                act.addContentView(Rlayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                Bitmap bitmap = null;
                // try-with-resources closes the asset stream; a missing or undecodable asset
                // leaves bitmap null.
                try (InputStream in = act.getResources().getAssets().open("Splash.png")) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bitmap adapBitmap = FixImage(bitmap,Width,Height);
                ImgLogo.setImageBitmap(adapBitmap);
                // Setting a listener, even an empty one, makes the image clickable, so while
                // visible it takes touches instead of the views beneath.
                ImgLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                Rlayout.addView(ImgLogo, params);
                // Only the image starts hidden; the layout stays visible, so ShowLogo just changes
                // the image.
                ImgLogo.setVisibility(ImageView.GONE);
                Rlayout.setVisibility(RelativeLayout.VISIBLE);

            }
        });
    }

    /**
     * Builds another image from the asset at path the same way as the logo and adds it to the
     * shared layout at top-right. It needs Rlayout from setup and must run on the UI thread, since
     * it does not post itself.
     */
    private ImageView add_pt(ImageView img,String path){
        DisplayMetrics dm = act.getResources().getDisplayMetrics();
        float Width = dm.widthPixels;
        float Height = dm.heightPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

        ImageView pt = new ImageView(act);
        Bitmap bitmap = null;
        try (InputStream in = act.getResources().getAssets().open(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bitmap adapBitmap = FixImage(bitmap,Width,Height);
        pt.setImageBitmap(adapBitmap);
        pt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        Rlayout.addView(pt, params);
        return pt;
    }

    public void HideLogo() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImgLogo.setVisibility(ImageView.GONE);
            }
        });

    }
    public void ShowLogo() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImgLogo.setVisibility(ImageView.VISIBLE);
            }
        });

    }

    // Stretches the bitmap to exactly w x h pixels.
    private Bitmap FixImage(Bitmap bitmap,double w,double h)
    {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // For a 540x960 bitmap on a 1080x2340 screen the factors are 2.0 and 2.4375, giving a
        // 1080x2340 result with filtering on.
        matrix.postScale((float) w / width, (float) h / height);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);

    }


}
