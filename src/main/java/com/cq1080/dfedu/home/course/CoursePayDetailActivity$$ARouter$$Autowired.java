/*
 * Copies the int extras "courseId" and "type" from the launching Intent into the matching fields
 * of a CoursePayDetailActivity; when an extra is missing, the field keeps the value it already
 * had.
 */
package com.cq1080.dfedu.home.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoursePayDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoursePayDetailActivity substitute = (CoursePayDetailActivity)target;
    substitute.courseId = substitute.getIntent().getIntExtra("courseId", substitute.courseId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
