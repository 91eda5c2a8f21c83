// Stand-in for GSYVideoPlayer: the player view (controls from getLayoutId(), a TextureView, playback through GSYVideoManager, fullscreen copy).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Locale;

/**
 * Views are looked up by id name in the layout, each optional: surface_container, start, thumb,
 * title, back, fullscreen, progress (SeekBar), current, total, lock_screen, layout_top, layout_bottom.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected boolean mIfCurrentIsFullscreen;
    protected boolean mHadPlay;
    protected boolean mCache;
    protected File mCachePath;
    protected String mUrl;
    protected String mTitle;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected long mCurrentPosition;
    protected TextView mTitleTextView;

    private View mStartButton, mFullscreenButton, mLockButton, mTopContainer, mBottomContainer;
    private ViewGroup mThumbImageViewLayout;
    private SeekBar mProgressBar;
    private TextView mCurrentTimeTextView, mTotalTimeTextView;
    private TextureView mTextureView;
    private Surface mSurface;

    private float mSpeed = 1f;
    private long mSeekOnStart;
    private int mBufferPoint;
    private boolean mPauseBeforePrepared;
    private boolean mTouchingProgressBar;
    private boolean mLockCurScreen;
    private boolean mWidgetsShown = true;
    private boolean mIsTouchWiget;
    private boolean mShowFullAnimation = true;
    private float mDownX;
    private boolean mSeekByTouch;

    private VideoAllCallBack mVideoAllCallBack;
    private GSYVideoProgressListener mProgressListener;
    private LockClickListener mLockClickListener;

    private GSYVideoPlayer mFullPlayer;
    private boolean mHidStatusBar, mHidActionBar;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, 500);
        }
    };

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = Boolean.TRUE.equals(fullFlag);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mTextureView = new TextureView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = MeasureSpec.getSize(heightMeasureSpec);
                GSYVideoManager m = getGSYVideoManager();
                int vw = m.getVideoWidth(), vh = m.getVideoHeight();
                if (GSYVideoType.getShowType() == 0 && m.listener() == GSYBaseVideoPlayer.this && vw > 0 && vh > 0) {
                    if (vw * height > width * vh) height = width * vh / vw;
                    else width = height * vw / vh;
                }
                setMeasuredDimension(width, height);
            }
        };
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mSurface = new Surface(surface);
                if (getGSYVideoManager().listener() == GSYBaseVideoPlayer.this) getGSYVideoManager().setDisplay(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (getGSYVideoManager().listener() == GSYBaseVideoPlayer.this) getGSYVideoManager().setDisplay(null);
                if (mSurface != null) mSurface.release();
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        ViewGroup container = find("surface_container", ViewGroup.class);
        (container != null ? container : this).addView(mTextureView, 0,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mStartButton = find("start", View.class);
        mThumbImageViewLayout = find("thumb", ViewGroup.class);
        mTitleTextView = find("title", TextView.class);
        mFullscreenButton = find("fullscreen", View.class);
        mProgressBar = find("progress", SeekBar.class);
        mCurrentTimeTextView = find("current", TextView.class);
        mTotalTimeTextView = find("total", TextView.class);
        mLockButton = find("lock_screen", View.class);
        mTopContainer = find("layout_top", View.class);
        mBottomContainer = find("layout_bottom", View.class);
        View back = find("back", View.class);

        if (mStartButton != null) mStartButton.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
            else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume(false);
            else if (mCurrentState != CURRENT_STATE_PREPAREING) startPlayLogic();
        });
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(v -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) startPlayLogic();
        });
        if (mFullscreenButton != null) mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) GSYVideoManager.backFromWindowFull(getContext());
            else startWindowFullscreen(getContext(), true, true);
        });
        if (back != null) back.setOnClickListener(v -> GSYVideoManager.backFromWindowFull(getContext()));
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mLockButton != null) mLockButton.setOnClickListener(v -> {
            mLockCurScreen = !mLockCurScreen;
            v.setSelected(mLockCurScreen);
            setWidgetsVisible(true);
            if (mLockClickListener != null) mLockClickListener.onClick(v, mLockCurScreen);
        });
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private <T> T find(String name, Class<T> type) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View view = id != 0 ? findViewById(id) : null;
        return type.isInstance(view) ? type.cast(view) : null;
    }

    protected GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    /**
     * False when this url is already playing or paused here; then only the title changes.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        if ((mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) && url != null && url.equals(mUrl)) {
            return false;
        }
        if (getGSYVideoManager().listener() == this) getGSYVideoManager().releaseMediaPlayer();
        mUrl = url;
        // This stub only stores cacheWithPlay and cachePath and copies them to the fullscreen
        // player, while the library, with cacheWithPlay true, caches the stream to disk as it
        // plays.
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        GSYVideoManager m = getGSYVideoManager();
        GSYBaseVideoPlayer last = m.listener();
        if (last != null && last != this) last.release();
        m.setListener(this);
        mPauseBeforePrepared = false;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        m.setDisplay(mSurface);
        m.prepare(mUrl);
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mCurrentState == CURRENT_STATE_PLAYING && getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setSpeed(speed);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
            return;
        }
        GSYVideoManager m = getGSYVideoManager();
        if (mCurrentState != CURRENT_STATE_PLAYING || m.listener() != this) return;
        mCurrentPosition = m.getCurrentPosition();
        m.pause();
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        GSYVideoManager m = getGSYVideoManager();
        if (mCurrentState != CURRENT_STATE_PAUSE || m.listener() != this) return;
        if (seek && mCurrentPosition > 0) m.seekTo(mCurrentPosition);
        m.start();
        if (mSpeed != 1f) m.setSpeed(mSpeed);
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void release() {
        GSYVideoManager m = getGSYVideoManager();
        if (m.listener() == this) {
            m.releaseMediaPlayer();
            m.setListener(null);
        }
        mPauseBeforePrepared = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        GSYVideoManager m = getGSYVideoManager();
        if (mSeekOnStart > 0) {
            m.seekTo(mSeekOnStart);
            mCurrentPosition = mSeekOnStart;
            mSeekOnStart = 0;
        }
        mHadPlay = true;
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            m.start();
            if (mSpeed != 1f) m.setSpeed(mSpeed);
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        mTextureView.requestLayout();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        getGSYVideoManager().releaseMediaPlayer();
        setStateAndUi(CURRENT_STATE_ERROR);
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        mBufferPoint = percent;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        mTextureView.requestLayout();
    }

    private void setStateAndUi(int state) {
        mCurrentState = state;
        if (mStartButton != null) mStartButton.setSelected(state == CURRENT_STATE_PLAYING);
        if (mThumbImageViewLayout != null) {
            boolean started = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
            mThumbImageViewLayout.setVisibility(started ? INVISIBLE : VISIBLE);
        }
        if (state == CURRENT_STATE_PLAYING) {
            startProgressTimer();
            hideAllWidget();
        } else {
            cancelProgressTimer();
            setWidgetsVisible(true);
        }
    }

    private void startProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    protected void cancelProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
    }

    private void updateProgress() {
        GSYVideoManager m = getGSYVideoManager();
        if (m.listener() != this) return;
        long position = m.getCurrentPosition();
        long duration = m.getDuration();
        mCurrentPosition = position;
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (mProgressBar != null && !mTouchingProgressBar) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(mBufferPoint);
        }
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(time(position));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(time(duration));
        if (mProgressListener != null) mProgressListener.onProgress(progress, mBufferPoint, (int) position, (int) duration);
    }

    private static String time(long ms) {
        long s = Math.max(0, ms) / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    protected void hideAllWidget() {
        setWidgetsVisible(false);
    }

    private void setWidgetsVisible(boolean show) {
        mWidgetsShown = show;
        int controls = show && !mLockCurScreen ? VISIBLE : INVISIBLE;
        for (View w : new View[]{mTopContainer, mBottomContainer, mStartButton}) {
            if (w != null) w.setVisibility(controls);
        }
        if (mLockButton != null) mLockButton.setVisibility(mIfCurrentIsFullscreen && show ? VISIBLE : GONE);
    }

    /**
     * This stub handles only a horizontal drag, which seeks, while the library also changes volume
     * and brightness with vertical drags.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mSeekByTouch = false;
                break;
            case MotionEvent.ACTION_MOVE:
                boolean started = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
                if (started && !mLockCurScreen && (mIsTouchWiget || mIfCurrentIsFullscreen)
                        && Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mSeekByTouch = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mSeekByTouch) {
                    long duration = getGSYVideoManager().getDuration();
                    long to = mCurrentPosition + (long) ((event.getX() - mDownX) / getWidth() * duration);
                    seekTo(Math.max(0, Math.min(duration, to)));
                } else {
                    setWidgetsVisible(!mWidgetsShown);
                }
                break;
        }
        return true;
    }

    private void seekTo(long position) {
        if (getGSYVideoManager().listener() != this) return;
        getGSYVideoManager().seekTo(position);
        mCurrentPosition = position;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            seekTo(seekBar.getProgress() * getGSYVideoManager().getDuration() / 100);
        }
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /**
     * The player turns with the device; OrientationUtils still follows the system's auto-rotate setting.
     */
    public boolean isRotateWithSystem() {
        // This stub always returns true, while the library returns a flag that is true by default
        // and that setRotateWithSystem changes.
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null) return;
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The fullscreen copy while one shows, else null.
     */
    public GSYVideoPlayer getFullWindowPlayer() {
        return mFullPlayer;
    }

    /**
     * Puts a copy of this player (same class, built with (Context, Boolean)) over the activity's
     * content and hands playback to it. Without an activity there is no window, and this player
     * is returned.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mFullPlayer != null) return mFullPlayer;
        Activity activity = scanForActivity(context);
        if (activity == null || mIfCurrentIsFullscreen) return this;
        GSYVideoPlayer full;
        try {
            full = (GSYVideoPlayer) getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.setId(getId()); // the library gives the full-screen copy an id of its own; here the small one's, which hides
        // This stub hides only the status bar and the action bar, while the library by default
        // also hides the navigation bar in fullscreen.
        mHidStatusBar = statusBar && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
        if (mHidStatusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        mHidActionBar = actionBar && bar != null && bar.isShowing();
        if (mHidActionBar) bar.hide();

        GSYVideoManager m = getGSYVideoManager();
        if (m.listener() == this) m.setListener(full);
        m.setLastListener(this);
        cancelProgressTimer();
        copyParams(this, full);
        ViewGroup vp = activity.findViewById(android.R.id.content);
        vp.addView(full, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mShowFullAnimation) {
            full.setAlpha(0f);
            full.animate().alpha(1f).setDuration(300);
        }
        mFullPlayer = full;
        setVisibility(INVISIBLE);
        return full;
    }

    /**
     * Removes the fullscreen copy and takes playback back from it.
     */
    public void clearFullscreenLayout() {
        GSYVideoPlayer full = mFullPlayer;
        if (full == null) return;
        mFullPlayer = null;
        Activity activity = scanForActivity(full.getContext());
        if (activity != null) {
            if (mHidStatusBar) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (mHidActionBar) ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        resolveNormalVideoShow(full, (ViewGroup) full.getParent(), full);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null) vp.removeView(oldF);
        GSYVideoManager m = getGSYVideoManager();
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.cancelProgressTimer();
            if (m.listener() == gsyVideoPlayer) m.setListener(this);
            copyParams(gsyVideoPlayer, this);
        }
        m.setLastListener(null);
        if (m.listener() == this && mSurface != null) m.setDisplay(mSurface);
        setVisibility(VISIBLE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    /**
     * Landscape opens the fullscreen copy, portrait closes it.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // This stub ignores the orientationUtils argument, while the library enables it again when
        // the screen goes back to portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            clearFullscreenLayout();
        }
    }

    private static void copyParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mTitle = from.mTitle;
        if (to.mTitleTextView != null) to.mTitleTextView.setText(from.mTitle);
        to.mHadPlay = from.mHadPlay;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mSpeed = from.mSpeed;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mBufferPoint = from.mBufferPoint;
        to.mPauseBeforePrepared = from.mPauseBeforePrepared;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mProgressListener = from.mProgressListener;
        to.mLockClickListener = from.mLockClickListener;
        to.setStateAndUi(from.mCurrentState);
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
