// Stand-in for GSYVideoPlayer: holds the one android.media.MediaPlayer and the player its events go to.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private GSYBaseVideoPlayer mListener;
    // the inline player while its fullscreen copy plays
    private GSYBaseVideoPlayer mLastListener;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    public GSYBaseVideoPlayer lastListener() {
        return mLastListener;
    }

    public void setLastListener(GSYBaseVideoPlayer lastListener) {
        mLastListener = lastListener;
    }

    /**
     * This stub drives a plain android.media.MediaPlayer and prepares it on the calling thread,
     * while the library prepares through its chosen player core on a background handler thread.
     */
    public void prepare(String url) {
        releaseMediaPlayer();
        MediaPlayer mp = new MediaPlayer();
        mMediaPlayer = mp;
        mp.setOnPreparedListener(p -> {
            if (mListener != null) mListener.onPrepared(p);
        });
        mp.setOnCompletionListener(p -> {
            if (mListener != null) mListener.onCompletion(p);
        });
        mp.setOnErrorListener((p, what, extra) -> mListener != null && mListener.onError(p, what, extra));
        mp.setOnBufferingUpdateListener((p, percent) -> {
            if (mListener != null) mListener.onBufferingUpdate(p, percent);
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            if (mListener != null) mListener.onVideoSizeChanged(p, width, height);
        });
        try {
            mp.setDataSource(url);
            if (mSurface != null) mp.setSurface(mSurface);
            mp.prepareAsync();
        } catch (Exception e) {
            // no such source, or no way to open it on this host
            if (mListener != null) mListener.onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setDisplay(Surface surface) {
        mSurface = surface;
        if (mMediaPlayer != null) mMediaPlayer.setSurface(surface);
    }

    public void start() {
        if (mMediaPlayer != null) mMediaPlayer.start();
    }

    public void pause() {
        if (mMediaPlayer != null) mMediaPlayer.pause();
    }

    public void seekTo(long time) {
        if (mMediaPlayer != null) mMediaPlayer.seekTo((int) time);
    }

    public void setSpeed(float speed) {
        if (mMediaPlayer == null) return;
        try {
            mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public long getCurrentPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    public int getVideoWidth() {
        return mMediaPlayer != null ? mMediaPlayer.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return mMediaPlayer != null ? mMediaPlayer.getVideoHeight() : 0;
    }

    public void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        if (m.mLastListener != null) m.mLastListener.clearFullscreenLayout();
        if (m.mListener != null) {
            m.mListener.release();
        } else {
            m.releaseMediaPlayer();
        }
    }

    public static void onPause() {
        if (instance().mListener != null) instance().mListener.onVideoPause();
    }

    public static void onResume() {
        onResume(true);
    }

    public static void onResume(boolean seek) {
        if (instance().mListener != null) instance().mListener.onVideoResume(seek);
    }

    /**
     * Leaves fullscreen if a fullscreen player is showing; false otherwise.
     */
    public static boolean backFromWindowFull(Context context) {
        // The context is ignored in this stub, while the library uses it to find the fullscreen
        // player in the activity's content view.
        GSYBaseVideoPlayer small = instance().mLastListener;
        if (small == null) return false;
        small.clearFullscreenLayout();
        return true;
    }
}
