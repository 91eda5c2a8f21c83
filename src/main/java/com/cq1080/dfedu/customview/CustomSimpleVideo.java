/*
 * Extends the GSY standard player to play one entry of a VideoData list, the entry at
 * mSourcePosition. In full screen it adds a source picker and a speed menu. Going full screen
 * copies the list, the position and the label into the new player. Coming back copies the position
 * and the label home and sets up that source again. Switching source pauses, releases the media
 * player and, 500 ms later, sets up the new URL at the saved position.
 */
package com.cq1080.dfedu.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.course.SwitchVideoTypeDialog;
import com.cq1080.dfedu.home.course.VideoSettingDialog;
import com.cq1080.dfedu.home.course.data.VideoData;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomSimpleVideo extends StandardGSYVideoPlayer {

    /**
     * Set only in full screen; resolveStartChange writes to it and is reached only from the
     * full-screen picker.
     */
    private TextView tvSwitchVideo;

    private SwitchVideoTypeDialog dialog;

    private VideoSettingDialog settingDialog;

    private List<VideoData> mVideoDataList = new ArrayList<>(); // 视频资源列表
    private int mSourcePosition = 0;      // 当前正在播放的视频位置
    private String mTypeText = "标准";     // 标准

    private RelativeLayout thumb;

    public CustomSimpleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomSimpleVideo(Context context) {
        super(context);
    }

    public CustomSimpleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Full screen uses its own layout; initView looks up the switch and menu views only in
        // that case.
        if (mIfCurrentIsFullscreen) {
            return R.layout.layout_custom_simple_video_land;
        }
        return R.layout.layout_custom_simple_video_normal;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        initView();
    }

    private void initView() {
        thumb = findViewById(R.id.thumb);
        if (mIfCurrentIsFullscreen) {
            tvSwitchVideo = findViewById(R.id.switchSize);
            ImageView ivMenu = findViewById(R.id.iv_menu);
            tvSwitchVideo.setOnClickListener(v -> showPopupDialog());
            ivMenu.setOnClickListener(v -> showMenuDialog());

            // setShowType is a static setting of the library, so the last player to run init
            // decides it, with one value for full screen and another otherwise.
            GSYVideoType.setShowType(0);
        } else {
            GSYVideoType.setShowType(-4);
        }
    }

    /**
     * thumb is null, and this throws, if the inflated layout has no R.id.thumb view.
     */
    public void setThumb(Bitmap thumbBitmap) {
        thumb.setBackground(new BitmapDrawable(thumbBitmap));
    }

    /**
     * Plays the entry at mSourcePosition with its URL trimmed and caching off; an empty list, or a
     * position past its end, throws. On a fresh player the position is 0, so the first entry
     * plays.
     */
    public boolean setUp(List<VideoData> videoDataList, String title) {
        mVideoDataList = videoDataList;
        return setUp(mVideoDataList.get(mSourcePosition).getVideoUrl().trim(), false, title);
    }

    /**
     * Keeps the given cache settings and does not trim the URL; resolveNormalVideoShow uses this
     * overload.
     */
    public boolean setUp(List<VideoData> videoDataList, boolean cacheWithPlay, File cachePath, String title) {
        mVideoDataList = videoDataList;
        return setUp(mVideoDataList.get(mSourcePosition).getVideoUrl(), cacheWithPlay, cachePath, title);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Releasing the drag at 0 seeks to 1 instead, but only after playback has begun; an
        // exception from the seek is printed and ignored.
        if (seekBar.getProgress() == 0) {
            if (getGSYVideoManager() != null && mHadPlay) {
                try {
                    getGSYVideoManager().seekTo(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 全屏分辨率切换

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        CustomSimpleVideo simpleVideo = (CustomSimpleVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        // The full-screen player is a new instance; it shares this list by reference and takes the
        // position and label, so a switch made there starts from the current source.
        simpleVideo.mVideoDataList = mVideoDataList; // 将资源列表和播放位置传递给全屏对象
        simpleVideo.mSourcePosition = mSourcePosition;
        simpleVideo.mTypeText = mTypeText;
        return simpleVideo;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // gsyVideoPlayer is the player leaving full screen; the source picked there is copied back
        // and set up here. A null player skips both steps.
        if (gsyVideoPlayer != null) {
            CustomSimpleVideo gsyVideoPlayer1 = (CustomSimpleVideo) gsyVideoPlayer;
            mSourcePosition = gsyVideoPlayer1.mSourcePosition;
            mTypeText = gsyVideoPlayer1.mTypeText;
            setUp(mVideoDataList, mCache, mCachePath, mTitle);
        }
    }

    private void showMenuDialog() {
        if (!mHadPlay) return;

        // Positions 0 to 5 map to 0.5x through 2x; any other position keeps the speed but still
        // closes the dialog through the field, which is assigned before show.
        settingDialog = new VideoSettingDialog(getContext(), pos -> {
            switch (pos) {
                case 0:  //0.5x
                    setSpeed(0.5f);
                    break;
                case 1: //0.75x
                    setSpeed(0.75f);
                    break;
                case 2: //1x
                    setSpeed(1f);
                    break;
                case 3:  //1.25x
                    setSpeed(1.25f);
                    break;
                case 4:  //1.5x
                    setSpeed(1.5f);
                    break;
                case 5:  //2x
                    setSpeed(2f);
                    break;
            }
            settingDialog.dismiss();
        });
        settingDialog.show();
    }

    private void showPopupDialog() {
        // 非播放状态下，不能切换分辨率
        if (!mHadPlay) {
            return;
        }

        dialog = new SwitchVideoTypeDialog(getContext(), mVideoDataList,
                position -> resolveStartChange(position));
        dialog.show();
    }

    private void resolveStartChange(int position) {
        String videoTypeText = mVideoDataList.get(position).getVideoName();
        // Picking the current source only shows a toast; otherwise the switch runs only while
        // playing or paused. Example: playing source 0 and picking 1 pauses, saves the position,
        // releases the player, and 500 ms later sets up source 1, seeks to the saved position and
        // starts.
        if (mSourcePosition == position) {
            ToastUtils.showShort("当前已是" + videoTypeText);
        } else {
            if (mCurrentState == CURRENT_STATE_PLAYING
                    || mCurrentState == CURRENT_STATE_PAUSE) {
                onVideoPause();   // 切换分辨率前暂停视频

                // 记录切换前的进度
                final String url = mVideoDataList.get(position).getVideoUrl();
                // Read before the release into a final local, so the delayed setup seeks to where
                // playback stood at this moment.
                final long currentPosition = mCurrentPosition;
                getGSYVideoManager().releaseMediaPlayer();
                cancelProgressTimer();
                hideAllWidget();

                if (mTitle != null && mTitleTextView != null) {
                    mTitleTextView.setText(mTitle);
                }

                // Handler() binds to the calling thread's looper, so this must run on a looper
                // thread such as the UI thread.
                Handler handler = new Handler();
                handler.postDelayed(
                        () -> {
                            setUp(url, mCache, mCachePath, mTitle);
                            setSeekOnStart(currentPosition);
                            startPlayLogic();
                            cancelProgressTimer();
                            hideAllWidget();
                        }, 500

                );
                // The label, switch text and position change at once, before the delayed setup;
                // the full-screen hand-offs pass these on.
                mTypeText = videoTypeText;
                tvSwitchVideo.setText(videoTypeText);
                mSourcePosition = position;
            }
        }
        // Reached in every branch, so any pick closes the picker.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
