/*
 * Copies launch-intent extras into the matching fields of an AnswerExamActivity when inject is
 * called with it. Each int extra that is absent leaves the field's current value in place.
 */
package com.cq1080.dfedu.home.answer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class AnswerExamActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnswerExamActivity substitute = (AnswerExamActivity)target;
    substitute.useTime = substitute.getIntent().getIntExtra("useTime", substitute.useTime);
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
    substitute.userTestId = substitute.getIntent().getIntExtra("userTestId", substitute.userTestId);
    // An absent dataList extra gives null here, unlike the int fields, which keep their earlier
    // value.
    substitute.dataList = (ArrayList<com.cq1080.dfedu.home.answer.data.QuestionItemData>) substitute.getIntent().getSerializableExtra("dataList");
    // Reading title needs the extras Bundle, so when there are no extras at all the field keeps
    // its value.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.position = substitute.getIntent().getIntExtra("goOnPosition", substitute.position);
  }
}
