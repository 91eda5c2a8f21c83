/*
 * Shows one course's chapter tree and plays a chosen lesson in a GSY video player at the top of
 * the screen. On start it calls loadNewCourseList with courseId, which is injected from route
 * extras. The directory observer then finds the entry named courseName and builds two-level nodes
 * for the tree adapter. Tapping a lesson builds its standard- and high-definition sources,
 * releases any player that has played, and sets up playback with orientation handling. isPlay,
 * isPause and orientationUtils coordinate back press, rotation, pause/resume and teardown.
 */
package com.cq1080.dfedu.home.course;

import android.content.Intent;
import android.content.res.Configuration;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.BaseQQShareListener;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.common.utils.QQShareUtils;
import com.cq1080.dfedu.common.utils.WxUtils;
import com.cq1080.dfedu.databinding.ActivityCourseMultipleDetailBinding;
import com.cq1080.dfedu.home.course.adapter.CourseSingleNodeTreeAdapter;
import com.cq1080.dfedu.home.course.data.CourseDetailData;
import com.cq1080.dfedu.home.course.data.CourseDetailListItem;
import com.cq1080.dfedu.home.course.data.FirstNode;
import com.cq1080.dfedu.home.course.data.SecondNode;
import com.cq1080.dfedu.home.course.data.VideoData;
import com.cq1080.dfedu.home.questionset.afterclass.BottomShareDialog;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tencent.tauth.Tencent;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseMultipleDetailActivity extends BaseActivity<VM, ActivityCourseMultipleDetailBinding> {
    //单个
    private CourseSingleNodeTreeAdapter singleAdapter;

    private OrientationUtils orientationUtils;
    /**
     * Set true in onPrepared and never set back to false. It gates release calls and rotation
     * handling.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume, so a rotation while paused is not forwarded to the
     * player.
     */
    private boolean isPause;

    /**
     * These three fields are written by the generated ARouter injector, so they must stay
     * non-private.
     */
    int courseId;
    String courseName;
    CourseDetailData data;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Root padding is removed so the video area can reach under the status bar; initView
        // instead gives llVideo a top padding equal to the status-bar height.
        rootBinding.llBackground.setPadding(0,0,0,0);
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_multiple_detail;
    }

    @Override
    public void initView() {
        super.initView();
        hideToolBar(true);

        binding.llVideo.setPadding(0, BarUtils.getStatusBarHeight(),0,0);

        // The adapter must exist before addListener sets its child-click listener. It is attached
        // to the RecyclerView only once setRVData builds nodes.
        singleAdapter = new CourseSingleNodeTreeAdapter();
        getVm().loadNewCourseList(courseId);

        addListener();
    }

    private void addListener() {
        binding.flBack.setOnClickListener(v -> onBackPressed());

        binding.ivShare.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomShareDialog(this, "", type -> {
                    // Cases 0 and 1 both go through WxUtils and differ only in the second
                    // argument. Case 2 uses QQ share, whose callback is handled in
                    // onActivityResult.
                    switch (type) {
                        case 0:
                            //微信分享
                            WxUtils.INSTANCE.startShare(this,
                                    0,
                                    "https://app.example/share/index.html",
                                    "示例学堂-智能做题备考平台",
                                    "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                    null);
                            break;
                        case 1:
                            //微信分享
                            WxUtils.INSTANCE.startShare(this,
                                    1,
                                    "https://app.example/share/index.html",
                                    "示例学堂-智能做题备考平台",
                                    "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                    null);
                            break;
                        case 2:
                            //分享QQ
                            QQShareUtils.INSTANCE.startQQShare(this,
                                    "示例学堂-智能做题备考平台",
                                    "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                    "https://app.example/share/index.html",
                                    "示例学堂");
                            break;
                        default:
                            break;
                    }
                }))
                .show()));

        // Load-more is turned off; the observers only finish refreshes.
        binding.smart.setEnableLoadMore(false);

        singleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<VideoData> list = new ArrayList<>();
            // Child clicks are treated as coming from lesson rows, so the item at position is cast
            // to SecondNode.
            SecondNode node = (SecondNode) singleAdapter.getItem(position);
            //添加视频
            //标清
            if (!StringUtils.isEmpty(node.getSd())) {
                VideoData videoData = new VideoData(node.getSd(), "标清");
                list.add(videoData);
            }
            //高清
            if (!StringUtils.isEmpty(node.getHd())) {
                VideoData videoData = new VideoData(node.getHd(), "高清");
                list.add(videoData);
            }
            // If neither URL is set, the tap only shows a toast and any current video keeps
            // playing.
            if(list.size()==0){
                ToastUtils.showShort("视频为空");
                return;
            }
            // The earlier playback is released first, but only if one reached onPrepared.
            // getCurPlay picks the fullscreen player when one is open.
            if (isPlay) {
                getCurPlay().release();
            }
            initVideo(node.getName(), list);
        });
    }

    // 初始化视频
    private void initVideo(String videoName, List<VideoData> list) {
        binding.csv.setUp(list, videoName);

        //自动进入播放状态
        binding.csv.startPlayLogic();

        // The previous lesson's OrientationUtils is released before a new one is bound to the same
        // player, so each tap leaves a single orientation listener.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, binding.csv);
        // Rotation stays off until onPrepared, which enables it according to isRotateWithSystem.
        orientationUtils.setEnable(false);

        //全屏监听
        binding.csv.getFullscreenButton().setOnClickListener(v -> {
            // The screen is rotated first, then startWindowFullscreen opens the fullscreen player;
            // the two true flags hide the action bar and status bar.
            orientationUtils.resolveByClick();

            binding.csv.startWindowFullscreen(CourseMultipleDetailActivity.this, true, true);
        });
        binding.csv.setShowFullAnimation(false);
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
                //要转到竖屏
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        // Locking the screen disables orientation changes and unlocking enables them again.
        binding.csv.setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                orientationUtils.setEnable(!lock);
            }
        });

    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        //全屏时先退出全屏
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // Reached only when no fullscreen window was open.
        super.onBackPressed();
    }

    /**
     * QQ分享Callback回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseQQShareListener());
        Tencent.handleResultData(data, new BaseQQShareListener());
    }

    @Override
    public void observe() {
        super.observe();
        // An empty result stops the refresh and shows the message in the state view.
        getVm().getNullDataError().observe(this, str -> {
            binding.smart.finishRefresh(true);
            binding.state.showEmpty(str);
        });

        // Each directory result is rebuilt into tree nodes through setRVData.
        getVm().getCourseDir().observe(this, firstNodeList -> {
            binding.state.showContent();
            binding.smart.finishRefresh(true);

            setRVData(firstNodeList);
        });
    }

    // 找到与课程名称相同的第一项，把其下的章节生成两级节点
    private void setRVData(List<CourseDetailListItem> data) {
        if(data==null){
            return;
        }
        // Entries are matched by exact name against courseName. If none match, the adapter is
        // never attached and the list stays empty. For example, with entries A and B and
        // courseName B, A is skipped, B's chapters become FirstNodes, and the loop stops.
        for (CourseDetailListItem courseDetailListItem : data) {
            if(!courseDetailListItem.getName().equals(courseName)){
                continue;
            }
            List<BaseNode> list = new ArrayList<>();
            //类型分类
            List<CourseDetailListItem> myCoursePackageDetails = courseDetailListItem.getList();
            for (CourseDetailListItem detail : myCoursePackageDetails) {
                List<BaseNode> detailList = new ArrayList<>();
                List<CourseDetailListItem> detailList1 = detail.getList();
                // A chapter without a child list still gets a FirstNode, with an empty child list.
                if(detailList1!=null){
                    for (CourseDetailListItem detail1 : detailList1) {
                        detailList.add(new SecondNode(detail1.getId(), detail1.getSecond(), detail1.getName(), detail1.getSd(), detail1.getHd(), detail1.getCoverPicture(), detail1.isFree(),detail1.isPlay(),detail1.getCourseCategoryId()));
                    }
                }

                // The chapter number is turned into text, so 3 becomes "3"; the last argument is
                // always 0 here.
                list.add(new FirstNode(detailList, detail.getName(), String.valueOf(detail.getNumber()), 0));
                // setList and setAdapter run on every chapter with the growing list, so after the
                // loop the adapter holds every chapter of the matched entry.
                singleAdapter.setList(list);
                binding.rv.setAdapter(singleAdapter);
            }
            // Stops after the first matching entry; later entries with the same name are ignored.
            break;
        }
    }

    /**
     * Returns the fullscreen player when one is open, so that pause, resume and release act on the
     * view that is actually playing.
     */
    private GSYVideoPlayer getCurPlay() {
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
        // The current player is paused before the superclass call, and isPause is set afterwards.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // The current player resumes before the superclass call, and isPause is cleared
        // afterwards.
        getCurPlay().onVideoResume();
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The current player is released only if playback reached onPrepared. releaseAllVideos
        // then releases any remaining players.
        if (isPlay) {
            getCurPlay().release();
        }
        //控制器
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();
    }
}
