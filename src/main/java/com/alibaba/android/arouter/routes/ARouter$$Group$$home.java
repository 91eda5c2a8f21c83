/*
 * Fills a navigation route table for the ARouter library. Each entry maps a path string under
 * "/home/" to a RouteMeta that names a target activity class, the group "home", and an optional
 * map from extra-parameter names to integer type codes. The single method loadInto only writes
 * into the map the caller passes in; it never reads or clears it. Entries already there stay
 * unless a path here collides, and then Map.put replaces the older value. Every entry is
 * RouteType.ACTIVITY and ends with the same trailing arguments -1 and Integer.MIN_VALUE. The class
 * holds no state, so calling loadInto again rewrites the same keys with fresh RouteMeta objects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cq1080.dfedu.home.MainActivity;
import com.cq1080.dfedu.home.answer.AnswerActivity;
import com.cq1080.dfedu.home.answer.AnswerAnalyzeActivity;
import com.cq1080.dfedu.home.answer.AnswerCommentActivity;
import com.cq1080.dfedu.home.answer.AnswerCommentSearchActivity;
import com.cq1080.dfedu.home.answer.AnswerExamActivity;
import com.cq1080.dfedu.home.answer.AnswerExamResultActivity;
import com.cq1080.dfedu.home.answer.AnswerGridListActivity;
import com.cq1080.dfedu.home.answer.ChangeErrorActivity;
import com.cq1080.dfedu.home.answer.QuestionAddNoteActivity;
import com.cq1080.dfedu.home.answer.QuestionNoteActivity;
import com.cq1080.dfedu.home.answer.SearchAnswerActivity;
import com.cq1080.dfedu.home.answer.answersingle.AnswerSingleActivity;
import com.cq1080.dfedu.home.course.CourseDetailActivity;
import com.cq1080.dfedu.home.course.CourseMultipleDetailActivity;
import com.cq1080.dfedu.home.course.CoursePayDetailActivity;
import com.cq1080.dfedu.home.customerservice.CustomerServiceActivity;
import com.cq1080.dfedu.home.mall.AllGoodsCommentActivity;
import com.cq1080.dfedu.home.mall.GoodsDetailActivity;
import com.cq1080.dfedu.home.mall.OrderDetailActivity;
import com.cq1080.dfedu.home.mall.PayStatusActivity;
import com.cq1080.dfedu.home.mine.modify.MajorSelectActivity;
import com.cq1080.dfedu.home.mine.modify.ModifyNickNameActivity;
import com.cq1080.dfedu.home.mine.modify.ModifyPasswordActivity;
import com.cq1080.dfedu.home.mine.modify.ModifyPhoneActivity;
import com.cq1080.dfedu.home.mine.modify.PersonalInfoActivity;
import com.cq1080.dfedu.home.mine.modify.WorkNameActivity;
import com.cq1080.dfedu.home.mine.setting.AboutMeActivity;
import com.cq1080.dfedu.home.mine.setting.FeedbackActivity;
import com.cq1080.dfedu.home.mine.setting.FunctionIntroductionActivity;
import com.cq1080.dfedu.home.mine.setting.SettingCenterActivity;
import com.cq1080.dfedu.home.mine.useraddress.AmapSelectActivity;
import com.cq1080.dfedu.home.mine.useraddress.UserAddressActivity;
import com.cq1080.dfedu.home.mine.useraddress.UserAddressAddActivity;
import com.cq1080.dfedu.home.mine.usercollect.UserCollectActivity;
import com.cq1080.dfedu.home.mine.usercomment.UserCommentActivity;
import com.cq1080.dfedu.home.mine.usercomment.UserCommentReplyActivity;
import com.cq1080.dfedu.home.mine.usercoupon.UserCouponActivity;
import com.cq1080.dfedu.home.mine.usercoupon.UserGetCouponActivity;
import com.cq1080.dfedu.home.mine.usercourse.UserCourseActivity;
import com.cq1080.dfedu.home.mine.userexam.UserExamActivity;
import com.cq1080.dfedu.home.mine.userinfo.UserInfoActivity;
import com.cq1080.dfedu.home.mine.userinfo.UserInfoDetailActivity;
import com.cq1080.dfedu.home.mine.userorder.UserOrderActivity;
import com.cq1080.dfedu.home.mine.userorder.UserOrderAddCommentActivity;
import com.cq1080.dfedu.home.mine.userorder.UserOrderDetailActivity;
import com.cq1080.dfedu.home.questionbank.collection.CollectionActivity;
import com.cq1080.dfedu.home.questionbank.comment.CommentActivity;
import com.cq1080.dfedu.home.questionbank.notes.NoteDetailActivity;
import com.cq1080.dfedu.home.questionbank.notes.NotesActivity;
import com.cq1080.dfedu.home.questionbank.random.RandomQuestionActivity;
import com.cq1080.dfedu.home.questionbank.rank.RankActivity;
import com.cq1080.dfedu.home.questionbank.search.SearchActivity;
import com.cq1080.dfedu.home.questionbank.selectexam.SelectExamActivity;
import com.cq1080.dfedu.home.questionbank.wrongtopic.WrongTopicActivity;
import com.cq1080.dfedu.home.questionset.afterclass.AcCommentActivity;
import com.cq1080.dfedu.home.questionset.afterclass.AcWrongTopicActivity;
import com.cq1080.dfedu.home.questionset.afterclass.AfterClassActivity;
import com.cq1080.dfedu.home.questionset.common.QsCollectActivity;
import com.cq1080.dfedu.home.questionset.common.QsCommentActivity;
import com.cq1080.dfedu.home.questionset.common.QsNotesActivity;
import com.cq1080.dfedu.home.questionset.common.QsWrongTopicActivity;
import com.cq1080.dfedu.home.questionset.more.QuestionSetMoreActivity;
import com.cq1080.dfedu.home.questionset.questionmode.ExamTestActivity;
import com.cq1080.dfedu.home.questionset.questionmode.TestDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Is used only through loadInto, the single IRouteGroup method it implements. The group suffix
 * "home" in the class name matches the group string that every RouteMeta below carries. All paths
 * also begin with "/home/", so a new route added here should keep both the prefix and the group
 * argument in step.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  // Registers each "home" route with its target activity and the type codes of its parameters.
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put states the path twice: once as the map key and once as the RouteMeta path argument.
    // The two strings must stay identical, or a lookup by key returns metadata that reports a
    // different path. A null parameter map, as here, means the route declares no typed extras.
    atlas.put("/home/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/main", "home", null, -1, Integer.MIN_VALUE));
    // Parameter maps use double-brace initialization. Each new HashMap<String, Integer>() {{ ...
    // }} is an anonymous HashMap subclass whose instance initializer runs the put calls, so every
    // route gets its own separate map. Keys are extra names; values are type codes. For example,
    // "testPaperId" maps to 3 and "title" to 8 here.
    atlas.put("/home/main/answer", RouteMeta.build(RouteType.ACTIVITY, AnswerActivity.class, "/home/main/answer", "home", new HashMap<String, Integer>() {{put("answerPosition", 3); put("testPaperId", 3); put("dataList", 9); put("title", 8); put("itemCount", 3); }}, -1, Integer.MIN_VALUE));
    // Uses "questionTitle" instead of "title" and gives "analysis" code 0. Code 0 appears on only
    // one other key in this table, "haveLastData" on the exam_test route.
    atlas.put("/home/main/answer/analyze", RouteMeta.build(RouteType.ACTIVITY, AnswerAnalyzeActivity.class, "/home/main/answer/analyze", "home", new HashMap<String, Integer>() {{put("questionPosition", 3); put("questionTitle", 8); put("testPaperId", 3); put("dataList", 9); put("analysis", 0); put("itemCount", 3); }}, -1, Integer.MIN_VALUE));
    // "answerType" carries code 8 here, the same code it has on the exam_test route.
    atlas.put("/home/main/answer/grid_list", RouteMeta.build(RouteType.ACTIVITY, AnswerGridListActivity.class, "/home/main/answer/grid_list", "home", new HashMap<String, Integer>() {{put("mode", 3); put("testPaperId", 3); put("answerType", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // The question_note, add_note and answer_comment routes each declare the same two keys, both
    // with code 3. Each declaration builds its own map, so editing one leaves the others
    // unchanged.
    atlas.put("/home/main/answer/question_note", RouteMeta.build(RouteType.ACTIVITY, QuestionNoteActivity.class, "/home/main/answer/question_note", "home", new HashMap<String, Integer>() {{put("questionId", 3); put("testPaperId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/answer/question_note/add_note", RouteMeta.build(RouteType.ACTIVITY, QuestionAddNoteActivity.class, "/home/main/answer/question_note/add_note", "home", new HashMap<String, Integer>() {{put("questionId", 3); put("testPaperId", 3); }}, -1, Integer.MIN_VALUE));
    // Declares the same five keys with the same codes as the /home/main/answer and
    // /home/main/search_answer routes. Changing a key or code on one of the three does not update
    // the other two.
    atlas.put("/home/main/answer/single", RouteMeta.build(RouteType.ACTIVITY, AnswerSingleActivity.class, "/home/main/answer/single", "home", new HashMap<String, Integer>() {{put("answerPosition", 3); put("testPaperId", 3); put("dataList", 9); put("title", 8); put("itemCount", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/answer_comment", RouteMeta.build(RouteType.ACTIVITY, AnswerCommentActivity.class, "/home/main/answer_comment", "home", new HashMap<String, Integer>() {{put("questionId", 3); put("testPaperId", 3); }}, -1, Integer.MIN_VALUE));
    // Adds "from" with code 8 to the questionId and testPaperId pair used by the plain comment
    // route.
    atlas.put("/home/main/answer_comment_search", RouteMeta.build(RouteType.ACTIVITY, AnswerCommentSearchActivity.class, "/home/main/answer_comment_search", "home", new HashMap<String, Integer>() {{put("questionId", 3); put("testPaperId", 3); put("from", 8); }}, -1, Integer.MIN_VALUE));
    // Seven keys. HashMap does not keep insertion order, so the order of these puts carries no
    // meaning when the map is later read.
    atlas.put("/home/main/answer_exam", RouteMeta.build(RouteType.ACTIVITY, AnswerExamActivity.class, "/home/main/answer_exam", "home", new HashMap<String, Integer>() {{put("userTestId", 3); put("goOnPosition", 3); put("testPaperId", 3); put("dataList", 9); put("useTime", 3); put("title", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // "lastUserTestId" uses code 3, like the other id-style keys in this table, for example
    // "userTestId" on the answer_exam route.
    atlas.put("/home/main/answer_exam/result", RouteMeta.build(RouteType.ACTIVITY, AnswerExamResultActivity.class, "/home/main/answer_exam/result", "home", new HashMap<String, Integer>() {{put("mode", 3); put("lastUserTestId", 3); put("testPaperId", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/change_error", RouteMeta.build(RouteType.ACTIVITY, ChangeErrorActivity.class, "/home/main/change_error", "home", new HashMap<String, Integer>() {{put("questionId", 3); }}, -1, Integer.MIN_VALUE));
    // The collect and comment routes declare no parameters. That differs from the question_set
    // collect and comment routes, which take a testPaperId.
    atlas.put("/home/main/collect", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/home/main/collect", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/comment", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/home/main/comment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/course/detail", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/home/main/course/detail", "home", new HashMap<String, Integer>() {{put("courseId", 3); }}, -1, Integer.MIN_VALUE));
    // "courseData" uses code 10. Six other keys share that code: buyInfo, goodsDetail, both
    // examTest entries, addressItem and the two orderItem entries.
    atlas.put("/home/main/course/multiple/detail", RouteMeta.build(RouteType.ACTIVITY, CourseMultipleDetailActivity.class, "/home/main/course/multiple/detail", "home", new HashMap<String, Integer>() {{put("courseName", 8); put("courseData", 10); put("courseId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/course/pay/detail", RouteMeta.build(RouteType.ACTIVITY, CoursePayDetailActivity.class, "/home/main/course/pay/detail", "home", new HashMap<String, Integer>() {{put("type", 3); put("courseId", 3); }}, -1, Integer.MIN_VALUE));
    // "chatInfo" uses code 9, the same code as "dataList" on the answer routes and "examLastData"
    // on exam_test.
    atlas.put("/home/main/customer_service", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceActivity.class, "/home/main/customer_service", "home", new HashMap<String, Integer>() {{put("chatInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/goods_detail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/home/main/goods_detail", "home", new HashMap<String, Integer>() {{put("buyInfo", 10); put("flag", 3); put("goodsId", 3); put("buyType", 8); }}, -1, Integer.MIN_VALUE));
    // "type" is 8 here, but code 3 on the course pay, answer_exam, notes detail, my_collect and
    // my_wrong_topic routes. Codes are set per route, not per key name, so the same key can carry
    // different codes.
    atlas.put("/home/main/goods_detail/more_comment", RouteMeta.build(RouteType.ACTIVITY, AllGoodsCommentActivity.class, "/home/main/goods_detail/more_comment", "home", new HashMap<String, Integer>() {{put("goodsId", 3); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // The modify routes for major, nickname, password, phone and work name all pass null and
    // declare no extras.
    atlas.put("/home/main/modify/major_select", RouteMeta.build(RouteType.ACTIVITY, MajorSelectActivity.class, "/home/main/modify/major_select", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/modify/nickname", RouteMeta.build(RouteType.ACTIVITY, ModifyNickNameActivity.class, "/home/main/modify/nickname", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/modify/password", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/home/main/modify/password", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/modify/phone", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneActivity.class, "/home/main/modify/phone", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/modify/work_name", RouteMeta.build(RouteType.ACTIVITY, WorkNameActivity.class, "/home/main/modify/work_name", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/notes", RouteMeta.build(RouteType.ACTIVITY, NotesActivity.class, "/home/main/notes", "home", null, -1, Integer.MIN_VALUE));
    // The notes detail route takes testPaperId, title and type with codes 3, 8 and 3.
    atlas.put("/home/main/notes/detail", RouteMeta.build(RouteType.ACTIVITY, NoteDetailActivity.class, "/home/main/notes/detail", "home", new HashMap<String, Integer>() {{put("testPaperId", 3); put("title", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // "mode" is 8 here, while every other route that declares "mode" gives it 3: grid_list,
    // result, exam_test, my_collect, my_wrong_topic and add_edit.
    atlas.put("/home/main/order/detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/home/main/order/detail", "home", new HashMap<String, Integer>() {{put("mode", 8); put("goodsDetail", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/personal/info", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/home/main/personal/info", "home", null, -1, Integer.MIN_VALUE));
    // All four keys use code 8, including "studyNum". "categoryId" is 8 in every question_set
    // route that declares it.
    atlas.put("/home/main/question_set/after_class", RouteMeta.build(RouteType.ACTIVITY, AfterClassActivity.class, "/home/main/question_set/after_class", "home", new HashMap<String, Integer>() {{put("studyNum", 8); put("categoryId", 8); put("pictures", 8); put("testName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/question_set/after_class/comment", RouteMeta.build(RouteType.ACTIVITY, AcCommentActivity.class, "/home/main/question_set/after_class/comment", "home", new HashMap<String, Integer>() {{put("categoryId", 8); }}, -1, Integer.MIN_VALUE));
    // "position" is 8 here, whereas "answerPosition" and "questionPosition" on the answer routes
    // are 3.
    atlas.put("/home/main/question_set/after_class/wrong", RouteMeta.build(RouteType.ACTIVITY, AcWrongTopicActivity.class, "/home/main/question_set/after_class/wrong", "home", new HashMap<String, Integer>() {{put("position", 8); put("title", 8); put("categoryId", 8); }}, -1, Integer.MIN_VALUE));
    // The largest parameter map in the table, with seven keys covering codes 0, 3, 8, 9 and 10.
    atlas.put("/home/main/question_set/exam_test", RouteMeta.build(RouteType.ACTIVITY, ExamTestActivity.class, "/home/main/question_set/exam_test", "home", new HashMap<String, Integer>() {{put("mode", 3); put("examTest", 10); put("titleName", 8); put("testPaperId", 3); put("answerType", 8); put("examLastData", 9); put("haveLastData", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/question_set/more", RouteMeta.build(RouteType.ACTIVITY, QuestionSetMoreActivity.class, "/home/main/question_set/more", "home", new HashMap<String, Integer>() {{put("categoryId", 8); }}, -1, Integer.MIN_VALUE));
    // The my_collect and my_wrong_topic routes declare identical five-key maps. Either can change
    // without affecting the other.
    atlas.put("/home/main/question_set/my_collect", RouteMeta.build(RouteType.ACTIVITY, QsCollectActivity.class, "/home/main/question_set/my_collect", "home", new HashMap<String, Integer>() {{put("mode", 3); put("testPaperId", 3); put("type", 3); put("title", 8); put("questionType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/question_set/my_comment", RouteMeta.build(RouteType.ACTIVITY, QsCommentActivity.class, "/home/main/question_set/my_comment", "home", new HashMap<String, Integer>() {{put("testPaperId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/question_set/my_wrong_topic", RouteMeta.build(RouteType.ACTIVITY, QsWrongTopicActivity.class, "/home/main/question_set/my_wrong_topic", "home", new HashMap<String, Integer>() {{put("mode", 3); put("testPaperId", 3); put("type", 3); put("title", 8); put("questionType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/question_set/notes", RouteMeta.build(RouteType.ACTIVITY, QsNotesActivity.class, "/home/main/question_set/notes", "home", new HashMap<String, Integer>() {{put("testPaperId", 3); }}, -1, Integer.MIN_VALUE));
    // The random, rank, search and select_exam routes declare no extras.
    atlas.put("/home/main/random", RouteMeta.build(RouteType.ACTIVITY, RandomQuestionActivity.class, "/home/main/random", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/rank", RouteMeta.build(RouteType.ACTIVITY, RankActivity.class, "/home/main/rank", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/main/search", "home", null, -1, Integer.MIN_VALUE));
    // The third route sharing the five-key answer map; only the path and target class set it
    // apart.
    atlas.put("/home/main/search_answer", RouteMeta.build(RouteType.ACTIVITY, SearchAnswerActivity.class, "/home/main/search_answer", "home", new HashMap<String, Integer>() {{put("answerPosition", 3); put("testPaperId", 3); put("dataList", 9); put("title", 8); put("itemCount", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/select_exam", RouteMeta.build(RouteType.ACTIVITY, SelectExamActivity.class, "/home/main/select_exam", "home", null, -1, Integer.MIN_VALUE));
    // Setting center and its three children are separate keys. Nesting in the path string creates
    // no link between these entries in the map.
    atlas.put("/home/main/setting_center", RouteMeta.build(RouteType.ACTIVITY, SettingCenterActivity.class, "/home/main/setting_center", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/setting_center/about_me", RouteMeta.build(RouteType.ACTIVITY, AboutMeActivity.class, "/home/main/setting_center/about_me", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/setting_center/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/home/main/setting_center/feedback", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/setting_center/function_introduce", RouteMeta.build(RouteType.ACTIVITY, FunctionIntroductionActivity.class, "/home/main/setting_center/function_introduce", "home", null, -1, Integer.MIN_VALUE));
    // Shares "examTest" (10) and "titleName" (8) with the exam_test route but omits its other five
    // keys.
    atlas.put("/home/main/test_detail", RouteMeta.build(RouteType.ACTIVITY, TestDetailActivity.class, "/home/main/test_detail", "home", new HashMap<String, Integer>() {{put("examTest", 10); put("titleName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/user_address", RouteMeta.build(RouteType.ACTIVITY, UserAddressActivity.class, "/home/main/user_address", "home", null, -1, Integer.MIN_VALUE));
    // "mode" (3) and "addressItem" (10) are the only extras for the add_edit route.
    atlas.put("/home/main/user_address/add_edit", RouteMeta.build(RouteType.ACTIVITY, UserAddressAddActivity.class, "/home/main/user_address/add_edit", "home", new HashMap<String, Integer>() {{put("mode", 3); put("addressItem", 10); }}, -1, Integer.MIN_VALUE));
    // A path three levels under user_address. It declares no extras even though its parent
    // add_edit route does.
    atlas.put("/home/main/user_address/add_edit/select", RouteMeta.build(RouteType.ACTIVITY, AmapSelectActivity.class, "/home/main/user_address/add_edit/select", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/user_collect", RouteMeta.build(RouteType.ACTIVITY, UserCollectActivity.class, "/home/main/user_collect", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/user_comment", RouteMeta.build(RouteType.ACTIVITY, UserCommentActivity.class, "/home/main/user_comment", "home", null, -1, Integer.MIN_VALUE));
    // "questionContent" uses code 8, and the three ids use code 3.
    atlas.put("/home/main/user_comment/reply", RouteMeta.build(RouteType.ACTIVITY, UserCommentReplyActivity.class, "/home/main/user_comment/reply", "home", new HashMap<String, Integer>() {{put("questionContent", 8); put("questionId", 3); put("testPaperId", 3); put("commentId", 3); }}, -1, Integer.MIN_VALUE));
    // The coupon list route and its get_coupon child both declare no extras.
    atlas.put("/home/main/user_coupon", RouteMeta.build(RouteType.ACTIVITY, UserCouponActivity.class, "/home/main/user_coupon", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/user_coupon/get_coupon", RouteMeta.build(RouteType.ACTIVITY, UserGetCouponActivity.class, "/home/main/user_coupon/get_coupon", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/user_course", RouteMeta.build(RouteType.ACTIVITY, UserCourseActivity.class, "/home/main/user_course", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/user_exam", RouteMeta.build(RouteType.ACTIVITY, UserExamActivity.class, "/home/main/user_exam", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/user_info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/home/main/user_info", "home", null, -1, Integer.MIN_VALUE));
    // Both "detail" and "title" use code 8.
    atlas.put("/home/main/user_info/detail", RouteMeta.build(RouteType.ACTIVITY, UserInfoDetailActivity.class, "/home/main/user_info/detail", "home", new HashMap<String, Integer>() {{put("detail", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/user_order", RouteMeta.build(RouteType.ACTIVITY, UserOrderActivity.class, "/home/main/user_order", "home", null, -1, Integer.MIN_VALUE));
    // The add_comment and order detail routes each build their own map holding the single key
    // "orderItem" with code 10.
    atlas.put("/home/main/user_order/add_comment", RouteMeta.build(RouteType.ACTIVITY, UserOrderAddCommentActivity.class, "/home/main/user_order/add_comment", "home", new HashMap<String, Integer>() {{put("orderItem", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/main/user_order/detail", RouteMeta.build(RouteType.ACTIVITY, UserOrderDetailActivity.class, "/home/main/user_order/detail", "home", new HashMap<String, Integer>() {{put("orderItem", 10); }}, -1, Integer.MIN_VALUE));
    // The path sits under /home/main/user_order, although the target class is imported from the
    // mall package. Paths here do not have to follow the package layout of their classes.
    atlas.put("/home/main/user_order/pay_status", RouteMeta.build(RouteType.ACTIVITY, PayStatusActivity.class, "/home/main/user_order/pay_status", "home", new HashMap<String, Integer>() {{put("payMethod", 8); put("payStatus", 8); }}, -1, Integer.MIN_VALUE));
    // Last put. The order of these calls would matter only if two of them used the same key, since
    // the later put would replace the earlier one.
    atlas.put("/home/main/wrong_topic", RouteMeta.build(RouteType.ACTIVITY, WrongTopicActivity.class, "/home/main/wrong_topic", "home", null, -1, Integer.MIN_VALUE));
  }
}
