/*
 * Copies the "courseId" intent extra into CourseDetailActivity's package-private field when
 * ARouter injects the target.
 */
package com.cq1080.dfedu.home.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseDetailActivity substitute = (CourseDetailActivity)target;
    // The field's own value is the default, so a missing extra leaves courseId unchanged.
    substitute.courseId = substitute.getIntent().getIntExtra("courseId", substitute.courseId);
  }
}
