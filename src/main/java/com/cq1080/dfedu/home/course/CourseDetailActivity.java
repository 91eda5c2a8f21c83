/*
 * Shows one course's detail screen. It loads the course by the injected courseId and binds the
 * result to the header, a picture banner and three tabs. It also lets the user share, toggle a
 * favourite and post a comment through a bottom dialog. A "singleVideo" bus event swaps the banner
 * for the video player, starts playback at the event's second and tracks progress in seconds,
 * which back navigation reports to the view model. The isPlay and isPause flags, set by the player
 * callback and the pause/resume lifecycle, decide when rotation is handled and when the player is
 * released.
 */
package com.cq1080.dfedu.home.course;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.common.data.BaseQQShareListener;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.common.utils.QQShareUtils;
import com.cq1080.dfedu.common.utils.WxUtils;
import com.cq1080.dfedu.databinding.ActivityCourseDetailBinding;
import com.cq1080.dfedu.home.course.adapter.CourseDetailAdapter;
import com.cq1080.dfedu.home.course.data.AddCourseCommentData;
import com.cq1080.dfedu.home.course.data.CourseDetailData;
import com.cq1080.dfedu.home.course.data.VideoData;
import com.cq1080.dfedu.home.course.data.VideoEvent;
import com.cq1080.dfedu.home.mine.usercomment.BottomCommentDialog;
import com.cq1080.dfedu.home.questionbank.BannerImgAdapter;
import com.cq1080.dfedu.home.questionset.afterclass.BottomShareDialog;
import com.cq1080.dfedu.home.questionset.afterclass.NumberIndicator;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tencent.tauth.Tencent;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivity extends BaseActivity<VM, ActivityCourseDetailBinding> {
    /**
     * Passed to CourseDetailAdapter and read by position in the TabLayoutMediator, so the order
     * fixes which page each label names.
     */
    private final String[] titles = new String[]{"课程目录", "课程介绍", "课程评价"};
    @Autowired
    int courseId;
    private OrientationUtils orientationUtils;
    /**
     * Becomes true once a video has been prepared, and decides whether a player must be released
     * before switching videos and on destroy.
     */
    private boolean isPlay;
    private boolean isPause;
    private BottomCommentDialog commentDialog;
    /**
     * Whole seconds of the current playback position, sent with the study report when the user
     * backs out.
     */
    private int videoProgress;
    //记录视频id
    private int videoId = -1;
    //记录输入的评论
    private String tempComment = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Top padding equal to the status bar height keeps the content below the black status bar.
        rootBinding.llBackground.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // Light mode off gives light status bar icons, readable on the black background.
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.parseColor("#FF000000"));
    }

    @Override
    public void initView() {
        super.initView();
        hideToolBar(true);
        // The result arrives through getCourseDetail, which observe() binds to the screen.
        getVm().loadNewCourseList(courseId);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.selector_cb_rv_item_comment_star);
        if (drawable != null) {
            // setCompoundDrawablesRelative draws with the drawable's current bounds, so they are
            // set explicitly to 50×50 px first.
            drawable.setBounds(0, 0, 50, 50);
            binding.cb.setCompoundDrawablesRelative(drawable, null, null, null);
        }
        addListener();
    }

    private void addListener() {
        //扩大返回和分享按钮的点击区域
        ClickUtils.expandClickArea(binding.flBack, 100);
        ClickUtils.expandClickArea(binding.ivShare, 100);
        binding.flBack.setOnClickListener(v -> onBackPressed());
        binding.ivShare.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomShareDialog(this, "", i -> {
                    // Indices 0 and 1 both call WeChat share, passing the index as its scene
                    // argument, and 2 calls QQ share; any other index does nothing.
                    switch (i) {
                        case 0:
                            WxUtils.INSTANCE.startShare(this, 0, "https://df.example/share/index.html",
                                    "青禾题库-智能做题备考平台", "多样化免费题集，实时更新，省时省心，轻松学习，高效备考", null);
                            break;
                        case 1:
                            WxUtils.INSTANCE.startShare(this, 1, "https://df.example/share/index.html",
                                    "青禾题库-智能做题备考平台", "多样化免费题集，实时更新，省时省心，轻松学习，高效备考", null);
                            break;
                        case 2:
                            QQShareUtils.INSTANCE.startQQShare(this, "青禾题库-智能做题备考平台",
                                    "多样化免费题集，实时更新，省时省心，轻松学习，高效备考", "https://df.example/share/index.html",
                                    "青禾题库-智能做题备考平台");
                            break;
                    }
                })).show()));

        binding.cb.setOnClickListener(v -> {
            // The checkbox has already toggled itself by the time this runs, and the
            // collect-status observer reverts that toggle if the request reports false.
            getVm().setCollectCourseStatus(courseId);
        });
        // The label follows the checked state, so both user taps and the observer's revert update
        // the text.
        binding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.cb.setText(getResources().getString(R.string.tv_cancel_collection));
            } else {
                binding.cb.setText(getResources().getString(R.string.tv_collection));
            }
        });

        binding.tvCourseComment.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                //初始化底部评论弹窗
                commentDialog = new BottomCommentDialog(tempComment, new BottomCommentDialog.OnImageSelect() {
                    @Override
                    public void imageSelect(LocalMedia localMedia, String content) {
                        NoDoubleClickUtils.itemClick(() -> {
                            // Content shorter than three characters is refused with a toast and no
                            // request, e.g. a two-character reply never reaches the view model.
                            if (content.length() < 3) {
                                ToastUtils.showShort("回复评论不能少于3字");
                                return;
                            }
                            List<String> imageList = new ArrayList<>();
                            // At most one image is sent, using the cropped file path.
                            if (localMedia != null) {
                                imageList.add(localMedia.getCutPath());
                            }
                            getVm().addCourseComment(new AddCourseCommentData(courseId, content, imageList));
                        });
                    }

                    @Override
                    public void textChanged(String content) {
                        tempComment = content;
                    }
                });
                // The second argument is the fragment tag.
                commentDialog.show(getSupportFragmentManager(), "回复评论不能少于3字；无异议的评论将会被删除");
            }
        });
        //单个视频播放
        LiveEventBus.get("singleVideo", VideoEvent.class).observe(this, videoEvent -> {
            List<VideoData> videoList = videoEvent.getVideoList();
            // Events with an empty video list are ignored; otherwise a player that has already
            // played is released before the new video is set up.
            if (CollectionUtils.isNotEmpty(videoList)) {
                if (isPlay) {
                    getCurPlay().release();
                }
                initVideo(videoEvent, videoList);
            }
        });
    }

    private void initVideo(VideoEvent videoEvent, List<VideoData> videoList) {
        // Stored for the study report; while it stays -1, onBackPressed skips that report.
        videoId = videoEvent.getVideoId();
        binding.csv.setVisibility(View.VISIBLE);
        //隐藏顶部轮播图
        binding.banner.setVisibility(View.GONE);
        //传递视频数据
        binding.csv.setUp(videoList, videoEvent.getVideoName());
        //开启自动播放
        binding.csv.startPlayLogic();
        //设置视频封面
        if (!StringUtils.isEmpty(videoEvent.getCoverPicture())) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(videoEvent.getCoverPicture()).into(imageView);
            binding.csv.setThumbImageView(imageView);
        }
        //设置开始播放的位置
        binding.csv.setSeekOnStart(videoEvent.getSecond() * 1000);
        //使用屏幕旋转
        if (orientationUtils != null) {
            // The old listener is released so only the new OrientationUtils reacts to rotation.
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, binding.csv);
        // Rotation stays off until onPrepared turns it on.
        orientationUtils.setEnable(false);
        //设置全屏播放
        binding.csv.getFullscreenButton().setOnClickListener(v -> {
            orientationUtils.resolveByClick();
            binding.csv.startWindowFullscreen(this, true, true);
        });
        //关闭全屏缩放动画
        binding.csv.setShowFullAnimation(false);
        //让触摸效果生效,比如进度条可以随着触摸移动
        binding.csv.setIsTouchWiget(true);
        binding.csv.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(binding.csv.isRotateWithSystem());
                isPlay = true;
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    //受旋转影响和，退出全屏关闭
                    orientationUtils.backToProtVideo();
                    GSYVideoType.setShowType(-4);
                }
            }
        });
        binding.csv.setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                //锁定屏幕将旋转设为false
                orientationUtils.setEnable(!lock);
            }
        });
        binding.csv.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            // Integer division drops the milliseconds, e.g. 65432 ms becomes 65 s.
            this.videoProgress = currentPosition / 1000;
        });
    }

    /**
     * QQ或QQ空间分享必须在当前的Activity中设置回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both Tencent calls hand the share result to a BaseQQShareListener.
        super.onActivityResult(requestCode, resultCode, data);
        /*此行代码，用于回调QQ分享的结果*/
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseQQShareListener());
        /*此行代码，用于处理QQ返回的结果*/
        Tencent.handleResultData(data, new BaseQQShareListener());
    }

    @Override
    public void observe() {
        super.observe();
        // Each emission rebinds the data, replaces the tab adapter and reconfigures the banner.
        getVm().getCourseDetail().observe(this, courseDetailData -> {
            binding.setData(courseDetailData);
            initTabLayout(courseDetailData);
            initImgBanner(courseDetailData.getPicture());
        });
        getVm().getCourseCollectStatus().observe(this, aBoolean -> {
            // A false status flips the checkbox back, undoing the toggle made by the click.
            if (!aBoolean) {
                binding.cb.setChecked(!binding.cb.isChecked());
            }
        });
        getVm().getAddCourseCommentStatus().observe(this, aBoolean -> {
            // Only success clears the draft; the dialog is dismissed and the delayed refresh
            // posted only if the dialog is still showing.
            if (aBoolean) {
                tempComment = "";
                if (commentDialog != null && commentDialog.isShowing()) {
                    commentDialog.dismiss();
                    LiveEventBus.get("refreshCourseCommentUI", Boolean.class).postDelay(true, 500);
                }
            }
        });
    }

    private void initImgBanner(List<String> picture) {
        // A null or empty picture list leaves the banner unconfigured.
        if (CollectionUtils.isNotEmpty(picture)) {
            binding.banner
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(new BannerImgAdapter(picture))
                    .setIndicator(new NumberIndicator(this));
        }
    }

    private void initTabLayout(CourseDetailData data) {
        //给ViewPager2设置Adapter
        binding.vp2.setAdapter(new CourseDetailAdapter(this, titles, courseId, data));
        //关闭ViewPager2内部RecyclerView的边缘滑动效果
        View childAt = binding.vp2.getChildAt(0);
        // ViewPager2's first child is normally its internal RecyclerView; the type check avoids a
        // wrong cast if it is not.
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        //用于把TabLayout和ViewPager进行关联,通过TabLayoutMediator的attach方法来绑定
        //最后通过setText来设置内容。
        new TabLayoutMediator(binding.tab, binding.vp2, (tab, position) -> tab.setText(titles[position])).attach();
    }

    /**
     * 处理全屏播放时的返回键
     */
    @Override
    public void onBackPressed() {
        // Portrait is restored first. If the player was in window fullscreen, leaving fullscreen
        // consumes the back press. Otherwise a played video's progress is reported before the
        // activity closes.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (videoId != -1) {
            getVm().setStudyInfo(courseId, videoId, videoProgress);
        }
        super.onBackPressed();
    }

    /**
     * 获取当前的可用播放
     *
     * @return GSYVideoPlayer
     */
    private GSYVideoPlayer getCurPlay() {
        // The fullscreen player is a separate instance, so pause, resume and release must reach it
        // while it exists.
        if (binding.csv.getFullWindowPlayer() != null) {
            return binding.csv.getFullWindowPlayer();
        }
        return binding.csv;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            binding.csv.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * 暂停播放
     */
    @Override
    protected void onPause() {
        // Whichever player is current, normal or fullscreen, is paused along with the activity.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    /**
     * 恢复播放
     */
    @Override
    protected void onResume() {
        getCurPlay().onVideoResume();
        super.onResume();
        isPause = false;
    }

    /**
     * 释放
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The current player is released only if a video was prepared.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        //执行释放
        GSYVideoManager.releaseAllVideos();
    }
}
