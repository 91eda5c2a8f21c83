/*
 * Copies Intent extras into CourseMultipleDetailActivity's fields when ARouter injects it.
 * courseId and courseName keep the fields' current values when the extra is absent, and data is
 * read as a Parcelable stored under "courseData".
 */
package com.cq1080.dfedu.home.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.home.course.data.CourseDetailData;

public class CourseMultipleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseMultipleDetailActivity substitute = (CourseMultipleDetailActivity)target;
    substitute.courseId = substitute.getIntent().getIntExtra("courseId", substitute.courseId);
    // getExtras() is checked first because it returns null when the Intent carries no extras at
    // all.
    substitute.courseName = substitute.getIntent().getExtras() == null ? substitute.courseName : substitute.getIntent().getExtras().getString("courseName", substitute.courseName);
    substitute.data = (CourseDetailData) substitute.getIntent().getParcelableExtra("courseData");
  }
}
