/*
 * Shows a paid course's detail screen. It loads the course by courseId, binds the detail, tabs and
 * banner once the VM emits it, and shows price and buy controls only when type is 0. A
 * "singleVideo" bus event swaps the banner for the player, starts the given videos at the given
 * second and tracks the playback position. isPlay, isPause and orientationUtils are shared between
 * the player callbacks and the lifecycle overrides. On back, the last video id and its seconds are
 * sent to the VM as study info.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.BaseQQShareListener;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.common.utils.QQShareUtils;
import com.cq1080.dfedu.common.utils.WxUtils;
import com.cq1080.dfedu.databinding.ActivityCoursePayDetailBinding;
import com.cq1080.dfedu.home.course.adapter.CourseDetailAdapter;
import com.cq1080.dfedu.home.course.data.CourseDetailData;
import com.cq1080.dfedu.home.course.data.VideoData;
import com.cq1080.dfedu.home.course.data.VideoEvent;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;
import com.cq1080.dfedu.home.questionbank.BannerImgAdapter;
import com.cq1080.dfedu.home.questionset.afterclass.BottomShareDialog;
import com.cq1080.dfedu.home.questionset.afterclass.NumberIndicator;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tencent.tauth.Tencent;
import com.belnorex.common.base.BaseActivity;

import java.util.List;

/**
 * 收费课程详情
 */
public class CoursePayDetailActivity extends BaseActivity<VM, ActivityCoursePayDetailBinding> {

    /**
     * Set from the Intent extra of the same name by
     * CoursePayDetailActivity$$ARouter$$Autowired.inject; used to load the course, build the tabs
     * and record study info.
     */
    int courseId;
    int type;//0 未购买 1已购买

    /**
     * Tab labels are taken by position from this array, and the same array goes to
     * CourseDetailAdapter, so its order must match the page order.
     */
    private final String[] titles = {"课程目录", "课程介绍", "课程评价"};
    /**
     * Stays null until the VM's course detail first emits; until then a tap on the buy button does
     * nothing.
     */
    private CourseDetailData detailData;
    /**
     * Null until the first video starts; each new video releases the old instance before making a
     * new one.
     */
    private OrientationUtils orientationUtils;
    /**
     * Becomes true in onPrepared and is never reset; it gates releasing the player and
     * rotation-driven fullscreen.
     */
    private boolean isPlay;
    /**
     * True from onPause until the next onResume, so rotation is ignored while the screen is in the
     * background.
     */
    private boolean isPause;
    /**
     * -1 means no video has been started, and onBackPressed then sends no study info.
     */
    private int videoId=-1;//当前正在播放的视频id
    /**
     * Set from the player's progress listener (currentPosition, in whole seconds) and sent to
     * setStudyInfo on back.
     */
    private int videoProgress;//当前正在播放的视频当前观看时长

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Pads the root by the status bar height so content starts below the black status bar set
        // next.
        rootBinding.llBackground.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setStatusBarColor(CoursePayDetailActivity.this, Color.parseColor("#FF000000"));
    }

    @Override
    public void initView() {
        super.initView();
        hideToolBar(true);
        getVm().loadNewCourseList(courseId);

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.selector_cb_rv_item_comment_star);

        if (drawable != null) {
            // setCompoundDrawablesRelative uses the bounds already on the drawable, so they must
            // be set first; here the star is fixed at 50×50 px.
            drawable.setBounds(0, 0, 50, 50);
            binding.cb.setCompoundDrawablesRelative(drawable, null, null, null);
        }
        initData();
        addListener();
    }

    /**
     * 初始化显示数据
     */
    private void initData() {
        // Only 0 shows price and buy button; any other type value hides both.
        if (type == 0) {
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.btnCourseBuy.setVisibility(View.VISIBLE);
        } else {
            binding.llPrice.setVisibility(View.GONE);
            binding.btnCourseBuy.setVisibility(View.GONE);
        }
    }

    private void addListener() {
        // The app name serves as both title and description in every share.
        final String appName = AppUtils.getAppName();
        // Grows the touch area of the small back and share icons by 100 px.
        ClickUtils.expandClickArea(binding.flBack, 100);
        ClickUtils.expandClickArea(binding.ivShare, 100);
        //返回
        binding.flBack.setOnClickListener(v -> onBackPressed());
        binding.ivShare
                .setOnClickListener(v -> NoDoubleClickUtils.itemClick(() ->
                        new XPopup.Builder(this)
                                .moveUpToKeyboard(false)
                                .enableDrag(false)
                                .isDestroyOnDismiss(true)
                                .asCustom(new BottomShareDialog(this, "", position -> {
                                    // position comes from BottomShareDialog: 0 WeChat chat, 1
                                    // Moments, 2 QQ; any other value shares nothing.
                                    switch (position) {
                                        case 0:
                                            //分享到微信
                                            WxUtils.INSTANCE.startShare(this,
                                                    0, "https://app.example/share/index.html", appName, appName, null);
                                            break;
                                        case 1:
                                            //分享到朋友圈
                                            WxUtils.INSTANCE.startShare(this,
                                                    1, "https://app.example/share/index.html", appName, appName, null);
                                            break;
                                        case 2:
                                            //分享到QQ
                                            QQShareUtils.INSTANCE.startQQShare(this, appName, appName, "https://app.example/share/index.html", appName);
                                            break;
                                    }
                                }))
                                .show()));

        // The CheckBox has already flipped its own checked state when this click runs; the VM
        // request only syncs it, and observe flips it back on failure.
        binding.cb.setOnClickListener(v -> getVm().setCollectCourseStatus(courseId));
        // Runs on every checked change, including the revert from observe, so the label always
        // matches the box.
        binding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //收藏监听
            if (isChecked) {
                binding.cb.setText(getResources().getString(R.string.tv_cancel_collection));
            } else {
                binding.cb.setText(getResources().getString(R.string.tv_collection));
            }
        });

        //开始购买
        binding.btnCourseBuy.setOnClickListener(v -> {
            // A null id is sent as 0. The GoodsDetailData arguments are positional, and nulls fill
            // the slots this screen has no course value for.
            if (detailData != null) {
                List<String> picture = detailData.getPicture();
                int id = detailData.getId() == null ? 0 : detailData.getId();
                Float originalPrice = detailData.getOriginalPrice();
                Float newPrice = detailData.getPrice();
                String name = detailData.getName();
                String goodsName = detailData.getCourseType();
                String orderType = detailData.getOrderType();
                Boolean writeCode = detailData.isWriteCode();
                GoodsDetailData data = new GoodsDetailData(null, null, id, null, null,
                        writeCode, name, null, originalPrice, picture, newPrice, null, goodsName, orderType);

                // Opens the order screen with the packed goods and mode "1"; nothing is read back
                // here.
                ARouter.getInstance()
                        .build("/home/main/order/detail")
                        .withParcelable("goodsDetail", data)
                        .withString("mode", "1")
                        .navigation();
            }
        });

        //监听播放视频
        LiveEventBus
                .get("singleVideo", VideoEvent.class)
                .observe(this, videoEvent -> {
                    // Events with a null or empty list are ignored. A player that was ever
                    // prepared is released before the new videos are set up, so only one plays.
                    List<VideoData> videoList = videoEvent.getVideoList();
                    if (CollectionUtils.isNotEmpty(videoList)) {
                        if (isPlay) {
                            getCurPlay().release();
                        }
                        initVideo(videoEvent, videoList);
                    }
                });
    }

    /**
     * 初始化视频
     *
     * @param videoEvent
     * @param videos
     */
    private void initVideo(VideoEvent videoEvent, List<VideoData> videos) {
        // The id is stored before playback starts, so leaving soon after still records this video.
        // The start seek is getSecond() × 1000 as a long, so 90 s becomes 90000 ms.
        videoId=videoEvent.getVideoId();
        binding.csv.setVisibility(View.VISIBLE);
        binding.banner.setVisibility(View.GONE);
        binding.csv.setUp(videos, videoEvent.getVideoName());
        binding.csv.startPlayLogic();
        if (!StringUtils.isEmpty(videoEvent.getCoverPicture())) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(videoEvent.getCoverPicture()).into(imageView);
            binding.csv.setThumbImageView(imageView);
        }
        //开始播放跳转到固定位置
        binding.csv.setSeekOnStart(videoEvent.getSecond() * 1000L);
        // Releases the old orientation listener so two instances never react to the same rotation.
        if (orientationUtils != null) orientationUtils.releaseListener();
        orientationUtils = new OrientationUtils(this, binding.csv);
        // Starts disabled so the screen cannot rotate into fullscreen before the video is
        // prepared.
        orientationUtils.setEnable(false);
        //全屏监听
        binding.csv.getFullscreenButton().setOnClickListener(v -> {
            // Rotates first, then opens the full-window player with action bar and status bar
            // hidden.
            orientationUtils.resolveByClick();
            binding.csv.startWindowFullscreen(this, true, true);
        });
        //不显示全屏动画
        binding.csv.setShowFullAnimation(false);
        //是否可以滑动调整
        binding.csv.setIsTouchWiget(true);
        //设置播放回调
        binding.csv.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(binding.csv.isRotateWithSystem());
                // From now on, onDestroy and the next video event release this player, and
                // rotation can switch to fullscreen.
                isPlay = true;
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Returns the screen to portrait after leaving fullscreen.
                    orientationUtils.backToProtVideo();
                    GSYVideoType.setShowType(-4);
                }
            }
        });
        binding.csv.setLockClickListener((view, lock) -> {
            // Locking the player turns rotation off, and unlocking turns it back on;
            // onConfigurationChanged relies on this.
            if (orientationUtils != null) {
                //配合下方的onConfigurationChanged
                orientationUtils.setEnable(!lock);
            }
        });
        // currentPosition is in ms; integer division keeps whole seconds, so 65999 ms is stored as
        // 65.
        binding.csv.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> videoProgress = currentPosition / 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the Tencent SDK so QQ share results reach BaseQQShareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseQQShareListener());
        Tencent.handleResultData(data, new BaseQQShareListener());
    }

    @Override
    public void observe() {
        super.observe();
        //初始化课程详情
        getVm().getCourseDetail().observe(this, detailData -> {
            //数据绑定
            binding.setData(detailData);
            // Every emission rebuilds the tab adapter and the banner, and keeps the newest detail
            // for the buy button.
            this.detailData = detailData;
            initTabLayout(detailData);
            initImgBanner(detailData.getPicture());
        });

        getVm().getCourseCollectStatus()
                .observe(this, collect -> {
                    // A failed request puts the box back as it was before the tap.
                    if (!collect) {
                        // Setting the box here also runs the checked change listener, so the label
                        // reverts along with it.
                        binding.cb.setChecked(!binding.cb.isChecked());
                    }
                });
    }

    /**
     * 初始化Banner
     *
     * @param urls
     */
    private void initImgBanner(List<String> urls) {
        // A null or empty list leaves the banner unset; it stays visible until a video replaces
        // it.
        if (CollectionUtils.isNotEmpty(urls)) {
            binding.banner.addBannerLifecycleObserver(this)
                    .setAdapter(new BannerImgAdapter(urls))
                    .setIndicator(new NumberIndicator(this));
        }
    }

    /**
     * 初始化tabLayout
     *
     * @param detailData
     */
    private void initTabLayout(CourseDetailData detailData) {
        binding.vp2.setAdapter(new CourseDetailAdapter(this, titles, courseId, detailData));
        // ViewPager2's first child is its inner RecyclerView; the instanceof guard skips the tweak
        // if it is not.
        View child = binding.vp2.getChildAt(0);
        if (child instanceof RecyclerView) {
            //移除ViewPage2的超出滑动效果
            RecyclerView rv = (RecyclerView) child;
            rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Tab text is titles[position], so the adapter must not have more pages than titles has
        // entries.
        new TabLayoutMediator(binding.tab, binding.vp2, (tab, position) ->
                tab.setText(titles[position])).attach();
    }


    @Override
    public void onBackPressed() {
        if (null != orientationUtils) {
            // Returns to portrait before anything else on back.
            orientationUtils.backToProtVideo();
        }
        // While the full-window player is showing, back only leaves fullscreen; no study info is
        // sent and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        //退出视频页面记录用户信息
        if (videoId!=-1){
            // Sends the current video id and its last whole second, as set by the progress
            // listener.
            getVm().setStudyInfo(courseId,videoId,videoProgress);
        }
        super.onBackPressed();
    }

    private GSYVideoPlayer getCurPlay() {
        // While fullscreen, the full-window copy is the one playing, so pause, resume and release
        // must act on it rather than on the inline view.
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

    @Override
    protected void onPause() {
        // Pauses whichever player is showing, even if no video has been set up.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume();
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the showing player only if one was prepared, then clears every video held by
        // the global manager.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_pay_detail;
    }
}
