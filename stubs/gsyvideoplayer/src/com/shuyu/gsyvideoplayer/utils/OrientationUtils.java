// Stand-in for GSYVideoPlayer: turns the activity to landscape and back, by click or, when the system allows rotation, with the device.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private final OrientationEventListener mOrientationEventListener;
    private boolean mLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        mActivity = activity;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                boolean autoRotate = Settings.System.getInt(mActivity.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
                if (!autoRotate || rotation == ORIENTATION_UNKNOWN) return;
                boolean land = rotation > 60 && rotation < 120 || rotation > 240 && rotation < 300;
                boolean portrait = rotation < 30 || rotation > 330;
                if (land && !mLand) {
                    // the screen's own fullscreen handler turns the screen and opens fullscreen
                    View full = gsyVideoPlayer.getFullscreenButton();
                    if (gsyVideoPlayer.getFullWindowPlayer() == null && full != null) full.performClick();
                    else resolveByClick();
                } else if (portrait && mLand) {
                    GSYVideoManager.backFromWindowFull(mActivity);
                    backToProtVideo();
                }
            }
        };
        mOrientationEventListener.enable();
    }

    public void setEnable(boolean enable) {
        if (enable) mOrientationEventListener.enable();
        else mOrientationEventListener.disable();
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }

    /**
     * Landscape if portrait, portrait if landscape.
     */
    public void resolveByClick() {
        mLand = !mLand;
        mActivity.setRequestedOrientation(mLand ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * In this stub it returns nothing, while the library's version returns a delay in milliseconds
     * that callers wait before leaving fullscreen.
     */
    public void backToProtVideo() {
        if (mLand) resolveByClick();
    }
}
