/*
 * Shows a course's HTML description in a WebView. The course comes from the constructor or the
 * "data" argument, and initView loads it once the WebView is configured; lazyLoadData does
 * nothing.
 */
package com.cq1080.dfedu.home.course;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.FragmentCourseIntroduceBinding;
import com.cq1080.dfedu.home.course.data.CourseDetailData;
import com.belnorex.common.base.BaseDBFragment;

import skin.support.utils.SkinPreference;

public class CourseIntroduceFragment extends BaseDBFragment<FragmentCourseIntroduceBinding> {
    private CourseDetailData data;

    public CourseIntroduceFragment() {
    }

    public CourseIntroduceFragment(CourseDetailData data) {
        this.data = data;
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes back through the no-argument constructor, with
        // its arguments.
        if (getArguments() != null) data = getArguments().getParcelable("data");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_introduce;
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initView() {
        super.initView();
        // A color of 0 is fully transparent, so the page draws over the fragment's own background.
        binding.wvIntroduce.setBackgroundColor(0);
        binding.wvIntroduce.setWebViewClient(new WebViewClient());

        WebSettings webSettings = binding.wvIntroduce.getSettings();
        // Cached content is used whenever it exists, even if stale, and the network only when it
        // does not.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        initWebView();
    }

    private void initWebView() {
        String detail = data == null ? null : data.getDetail();
        // With no data or an empty description, the WebView stays blank.
        if (!StringUtils.isEmpty(detail)) {
            // The description carries a __COLOR__ placeholder, filled with grey under the "night"
            // skin and with black under any other skin.
            detail = detail.replace("__COLOR__", "night".equals(SkinPreference.getInstance().getSkinName()) ? "#6A6A6A" : "#000000");
            // A null base URL loads the string as a document with no page address to resolve
            // relative links against.
            binding.wvIntroduce.loadDataWithBaseURL(null, detail, "text/html", "utf-8", null);
            binding.wvIntroduce.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
    }
}
