/*
 * Copies route extras from the launching Intent into the package-visible fields of
 * ExamTestActivity when inject is called with that activity. Each string, int and boolean field
 * keeps its current value when its key is absent. The Parcelable and Serializable fields are
 * replaced outright.
 */
package com.cq1080.dfedu.home.questionset.questionmode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.home.questionset.data.ExamTestData;

import java.util.ArrayList;

public class ExamTestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExamTestActivity substitute = (ExamTestActivity)target;
    // String extras are read through getExtras, so a null bundle leaves titleName unchanged
    // instead of failing.
    substitute.titleName = substitute.getIntent().getExtras() == null ? substitute.titleName : substitute.getIntent().getExtras().getString("titleName", substitute.titleName);
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
    substitute.answerType = substitute.getIntent().getExtras() == null ? substitute.answerType : substitute.getIntent().getExtras().getString("answerType", substitute.answerType);
    substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode);
    // There is no default here, so a missing "examTest" extra sets examTestData to null.
    substitute.examTestData = (ExamTestData) substitute.getIntent().getParcelableExtra("examTest");
    substitute.haveLastData = substitute.getIntent().getBooleanExtra("haveLastData", substitute.haveLastData);
    substitute.examLastData = (ArrayList) substitute.getIntent().getSerializableExtra("examLastData");
  }
}
