/*
 * Fills titleName and examTest of TestDetailActivity from the launching Intent when inject is
 * called with it. titleName keeps its current value when there are no extras or no such key.
 * examTest becomes null whenever the "examTest" parcel is absent.
 */
package com.cq1080.dfedu.home.questionset.questionmode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.home.questionset.data.ExamTestData;

public class TestDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TestDetailActivity substitute = (TestDetailActivity)target;
    substitute.titleName = substitute.getIntent().getExtras() == null ? substitute.titleName : substitute.getIntent().getExtras().getString("titleName", substitute.titleName);
    substitute.examTest = (ExamTestData) substitute.getIntent().getParcelableExtra("examTest");
  }
}
