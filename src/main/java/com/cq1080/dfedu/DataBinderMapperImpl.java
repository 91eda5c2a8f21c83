/*
 * Resolves data-binding objects for this module's layouts: given a layout resource id and an
 * inflated root view, it picks the matching binding class and constructs it. A resource id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 161. That number picks
 * one of four helper switches in blocks of 50, and the chosen case checks the root view's tag
 * string before calling the binding's constructor. getLayoutId runs the reverse path, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * binding-variable ids through InnerBrLookup. collectDependencies hands back four mappers from
 * other packages, for layouts this one does not list.
 */
package com.cq1080.dfedu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.databinding.ActivityAboutMeBindingImpl;
import com.cq1080.dfedu.databinding.ActivityAcCommentBindingImpl;
import com.cq1080.dfedu.databinding.ActivityAcWrongTopicBindingImpl;
import com.cq1080.dfedu.databinding.ActivityAfterClassBindingImpl;
import com.cq1080.dfedu.databinding.ActivityAllGoodsCommentBindingImpl;
import com.cq1080.dfedu.databinding.ActivityAmapSelectBindingImpl;
import com.cq1080.dfedu.databinding.ActivityAnswerAnalyzeBindingImpl;
import com.cq1080.dfedu.databinding.ActivityAnswerBindingImpl;
import com.cq1080.dfedu.databinding.ActivityAnswerCommentBindingImpl;
import com.cq1080.dfedu.databinding.ActivityAnswerExamBindingImpl;
import com.cq1080.dfedu.databinding.ActivityAnswerExamResultBindingImpl;
import com.cq1080.dfedu.databinding.ActivityAnswerGridListBindingImpl;
import com.cq1080.dfedu.databinding.ActivityBannerDetailBindingImpl;
import com.cq1080.dfedu.databinding.ActivityChangeErrorBindingImpl;
import com.cq1080.dfedu.databinding.ActivityCollectionBindingImpl;
import com.cq1080.dfedu.databinding.ActivityCommentBindingImpl;
import com.cq1080.dfedu.databinding.ActivityCourseDetailBindingImpl;
import com.cq1080.dfedu.databinding.ActivityCourseMultipleDetailBindingImpl;
import com.cq1080.dfedu.databinding.ActivityCoursePayDetailBindingImpl;
import com.cq1080.dfedu.databinding.ActivityCustomerServiceBindingImpl;
import com.cq1080.dfedu.databinding.ActivityExamTestBindingImpl;
import com.cq1080.dfedu.databinding.ActivityFeedbackBindingImpl;
import com.cq1080.dfedu.databinding.ActivityForgetPasswordBindingImpl;
import com.cq1080.dfedu.databinding.ActivityFunctionIntroductionBindingImpl;
import com.cq1080.dfedu.databinding.ActivityGoodsDetailBindingImpl;
import com.cq1080.dfedu.databinding.ActivityLoginBindingImpl;
import com.cq1080.dfedu.databinding.ActivityMainBindingImpl;
import com.cq1080.dfedu.databinding.ActivityMajorSelectBindingImpl;
import com.cq1080.dfedu.databinding.ActivityModifyNicknameBindingImpl;
import com.cq1080.dfedu.databinding.ActivityModifyPasswordBindingImpl;
import com.cq1080.dfedu.databinding.ActivityModifyPhoneBindingImpl;
import com.cq1080.dfedu.databinding.ActivityNoteDetailBindingImpl;
import com.cq1080.dfedu.databinding.ActivityNotesBindingImpl;
import com.cq1080.dfedu.databinding.ActivityOrderDetailBindingImpl;
import com.cq1080.dfedu.databinding.ActivityPayStatusBindingImpl;
import com.cq1080.dfedu.databinding.ActivityPersonalInfoBindingImpl;
import com.cq1080.dfedu.databinding.ActivityPrivacyBindingImpl;
import com.cq1080.dfedu.databinding.ActivityQsCollectBindingImpl;
import com.cq1080.dfedu.databinding.ActivityQsCommentBindingImpl;
import com.cq1080.dfedu.databinding.ActivityQsNotesBindingImpl;
import com.cq1080.dfedu.databinding.ActivityQsWrongTopicBindingImpl;
import com.cq1080.dfedu.databinding.ActivityQuestionAddNoteBindingImpl;
import com.cq1080.dfedu.databinding.ActivityQuestionNoteBindingImpl;
import com.cq1080.dfedu.databinding.ActivityQuestionSetMoreBindingImpl;
import com.cq1080.dfedu.databinding.ActivityRandomQuestionBindingImpl;
import com.cq1080.dfedu.databinding.ActivityRankBindingImpl;
import com.cq1080.dfedu.databinding.ActivitySearchAnswerBindingImpl;
import com.cq1080.dfedu.databinding.ActivitySearchBindingImpl;
import com.cq1080.dfedu.databinding.ActivitySelectExamBindingImpl;
import com.cq1080.dfedu.databinding.ActivitySetPasswordBindingImpl;
import com.cq1080.dfedu.databinding.ActivitySettingCenterBindingImpl;
import com.cq1080.dfedu.databinding.ActivitySplashBindingImpl;
import com.cq1080.dfedu.databinding.ActivityTestDetailBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserAddressAddBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserAddressBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserCollectBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserCommentBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserCommentReplyBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserCouponBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserCourseBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserExamBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserGetCouponBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserInfoBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserInfoDetailBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserOrderAddCommentBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserOrderBindingImpl;
import com.cq1080.dfedu.databinding.ActivityUserOrderDetailBindingImpl;
import com.cq1080.dfedu.databinding.ActivityWorkNameBindingImpl;
import com.cq1080.dfedu.databinding.ActivityWrongTopicBindingImpl;
import com.cq1080.dfedu.databinding.FragmentAnswerBindingImpl;
import com.cq1080.dfedu.databinding.FragmentAnswerExamBindingImpl;
import com.cq1080.dfedu.databinding.FragmentAnswerScroll1BindingImpl;
import com.cq1080.dfedu.databinding.FragmentAnswerScrollBindingImpl;
import com.cq1080.dfedu.databinding.FragmentAnswerTestBindingImpl;
import com.cq1080.dfedu.databinding.FragmentCollectionCommentBindingImpl;
import com.cq1080.dfedu.databinding.FragmentCollectionCommentListBindingImpl;
import com.cq1080.dfedu.databinding.FragmentCollectionQbBindingImpl;
import com.cq1080.dfedu.databinding.FragmentCollectionQbListBindingImpl;
import com.cq1080.dfedu.databinding.FragmentCourseBindingImpl;
import com.cq1080.dfedu.databinding.FragmentCourseCommentBindingImpl;
import com.cq1080.dfedu.databinding.FragmentCourseDirBindingImpl;
import com.cq1080.dfedu.databinding.FragmentCourseIntroduceBindingImpl;
import com.cq1080.dfedu.databinding.FragmentCourseListBindingImpl;
import com.cq1080.dfedu.databinding.FragmentMallBindingImpl;
import com.cq1080.dfedu.databinding.FragmentMallListBindingImpl;
import com.cq1080.dfedu.databinding.FragmentMineBindingImpl;
import com.cq1080.dfedu.databinding.FragmentNoteListBindingImpl;
import com.cq1080.dfedu.databinding.FragmentQbListBindingImpl;
import com.cq1080.dfedu.databinding.FragmentQbRandomBindingImpl;
import com.cq1080.dfedu.databinding.FragmentQuestionBankBindingImpl;
import com.cq1080.dfedu.databinding.FragmentQuestionSetBindingImpl;
import com.cq1080.dfedu.databinding.FragmentSelectExamTabBindingImpl;
import com.cq1080.dfedu.databinding.FragmentUserCollectBindingImpl;
import com.cq1080.dfedu.databinding.FragmentUserCommentBindingImpl;
import com.cq1080.dfedu.databinding.FragmentUserCouponListBindingImpl;
import com.cq1080.dfedu.databinding.FragmentUserCourseBindingImpl;
import com.cq1080.dfedu.databinding.FragmentUserOrderBindingImpl;
import com.cq1080.dfedu.databinding.FragmentWrongTopicListBindingImpl;
import com.cq1080.dfedu.databinding.LayoutChooseAnalysisBindingImpl;
import com.cq1080.dfedu.databinding.LayoutCommonQListViewBindingImpl;
import com.cq1080.dfedu.databinding.LayoutCommonQpListViewBindingImpl;
import com.cq1080.dfedu.databinding.LayoutCustomImageSelectorBindingImpl;
import com.cq1080.dfedu.databinding.LayoutFillBlankAnalysisBindingImpl;
import com.cq1080.dfedu.databinding.LayoutIndexMenuBarBindingImpl;
import com.cq1080.dfedu.databinding.LayoutMenuBarBindingImpl;
import com.cq1080.dfedu.databinding.LayoutQuestionNumGridBindingImpl;
import com.cq1080.dfedu.databinding.LayoutRvImageSelectorBindingImpl;
import com.cq1080.dfedu.databinding.LayoutSearchBindingImpl;
import com.cq1080.dfedu.databinding.RvAnswerChooseItemBindingImpl;
import com.cq1080.dfedu.databinding.RvAnswerExamItemBindingImpl;
import com.cq1080.dfedu.databinding.RvAnswerGridListItemBindingImpl;
import com.cq1080.dfedu.databinding.RvAnswerItemBindingImpl;
import com.cq1080.dfedu.databinding.RvBottomCouponItemBindingImpl;
import com.cq1080.dfedu.databinding.RvBottomDialogHotCityBindingImpl;
import com.cq1080.dfedu.databinding.RvCommentItemBindingImpl;
import com.cq1080.dfedu.databinding.RvCommentSelectItemBindingImpl;
import com.cq1080.dfedu.databinding.RvCourseCommentImgItemBindingImpl;
import com.cq1080.dfedu.databinding.RvCourseCommentItemBindingImpl;
import com.cq1080.dfedu.databinding.RvCourseDirChildItemBindingImpl;
import com.cq1080.dfedu.databinding.RvCourseDirItemBindingImpl;
import com.cq1080.dfedu.databinding.RvCourseDirItemSubBindingImpl;
import com.cq1080.dfedu.databinding.RvCourseDirMultipleItemBindingImpl;
import com.cq1080.dfedu.databinding.RvCourseFreeItemBindingImpl;
import com.cq1080.dfedu.databinding.RvCoursePayItemBindingImpl;
import com.cq1080.dfedu.databinding.RvDialogAnswerCardItemBindingImpl;
import com.cq1080.dfedu.databinding.RvDialogBottomCancelOrderItemBindingImpl;
import com.cq1080.dfedu.databinding.RvDialogSwitchVideoItemBindingImpl;
import com.cq1080.dfedu.databinding.RvExamSecondItemBindingImpl;
import com.cq1080.dfedu.databinding.RvExamThirdItemBindingImpl;
import com.cq1080.dfedu.databinding.RvFillBlankRealQuestionItemBindingImpl;
import com.cq1080.dfedu.databinding.RvGridTestDetailItemBindingImpl;
import com.cq1080.dfedu.databinding.RvIndexItemBindingImpl;
import com.cq1080.dfedu.databinding.RvIndexItemSubBindingImpl;
import com.cq1080.dfedu.databinding.RvIndexWrongTopicItemBindingImpl;
import com.cq1080.dfedu.databinding.RvIndexWrongTopicItemNodeSubBindingImpl;
import com.cq1080.dfedu.databinding.RvIndexWrongTopicItemSubBindingImpl;
import com.cq1080.dfedu.databinding.RvIndexWrongTopicNodeItemBindingImpl;
import com.cq1080.dfedu.databinding.RvLocationAddressItemBindingImpl;
import com.cq1080.dfedu.databinding.RvMallGoodsItemBindingImpl;
import com.cq1080.dfedu.databinding.RvMallGoodsLabelItemBindingImpl;
import com.cq1080.dfedu.databinding.RvNoteItemBindingImpl;
import com.cq1080.dfedu.databinding.RvPayModeItemBindingImpl;
import com.cq1080.dfedu.databinding.RvQuestionSetDetailBindingImpl;
import com.cq1080.dfedu.databinding.RvQuestionSetImgItemBindingImpl;
import com.cq1080.dfedu.databinding.RvRandomItemBindingImpl;
import com.cq1080.dfedu.databinding.RvRandomTestItemBindingImpl;
import com.cq1080.dfedu.databinding.RvRankItemBindingImpl;
import com.cq1080.dfedu.databinding.RvSearchQuestionChooseItemBindingImpl;
import com.cq1080.dfedu.databinding.RvSearchQuestionItemBindingImpl;
import com.cq1080.dfedu.databinding.RvSelectExamItemBindingImpl;
import com.cq1080.dfedu.databinding.RvTestNotesItemBindingImpl;
import com.cq1080.dfedu.databinding.RvUserAddressItemBindingImpl;
import com.cq1080.dfedu.databinding.RvUserCollectCourseItemBindingImpl;
import com.cq1080.dfedu.databinding.RvUserCommentItemBindingImpl;
import com.cq1080.dfedu.databinding.RvUserCommentReplyItemBindingImpl;
import com.cq1080.dfedu.databinding.RvUserCouponItemBindingImpl;
import com.cq1080.dfedu.databinding.RvUserCourseItemBindingImpl;
import com.cq1080.dfedu.databinding.RvUserExamItemBindingImpl;
import com.cq1080.dfedu.databinding.RvUserGetCouponItemBindingImpl;
import com.cq1080.dfedu.databinding.RvUserInfoItemBindingImpl;
import com.cq1080.dfedu.databinding.RvUserOrderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its lookup methods. It holds no instance
 * state and every table is static, so any instance behaves exactly like any other and creating
 * several costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 161 with no gaps, in the alphabetical order of the layout
   * names. 0 is left unused because SparseIntArray.get returns 0 for a resource id it does not
   * hold, and getDataBinder treats a value that is not above 0 as a layout this mapper does not
   * handle. Numbering is not local: inserting a layout name in sorted position shifts every later
   * constant by one, and can move a layout across a helper boundary.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYACCOMMENT = 2;

  private static final int LAYOUT_ACTIVITYACWRONGTOPIC = 3;

  private static final int LAYOUT_ACTIVITYAFTERCLASS = 4;

  private static final int LAYOUT_ACTIVITYALLGOODSCOMMENT = 5;

  private static final int LAYOUT_ACTIVITYAMAPSELECT = 6;

  private static final int LAYOUT_ACTIVITYANSWER = 7;

  private static final int LAYOUT_ACTIVITYANSWERANALYZE = 8;

  private static final int LAYOUT_ACTIVITYANSWERCOMMENT = 9;

  private static final int LAYOUT_ACTIVITYANSWEREXAM = 10;

  private static final int LAYOUT_ACTIVITYANSWEREXAMRESULT = 11;

  private static final int LAYOUT_ACTIVITYANSWERGRIDLIST = 12;

  private static final int LAYOUT_ACTIVITYBANNERDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCHANGEERROR = 14;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 15;

  private static final int LAYOUT_ACTIVITYCOMMENT = 16;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYCOURSEMULTIPLEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYCOURSEPAYDETAIL = 19;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 20;

  private static final int LAYOUT_ACTIVITYEXAMTEST = 21;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 22;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYFUNCTIONINTRODUCTION = 24;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 25;

  private static final int LAYOUT_ACTIVITYLOGIN = 26;

  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYMAJORSELECT = 28;

  private static final int LAYOUT_ACTIVITYMODIFYNICKNAME = 29;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 31;

  private static final int LAYOUT_ACTIVITYNOTEDETAIL = 32;

  private static final int LAYOUT_ACTIVITYNOTES = 33;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 34;

  private static final int LAYOUT_ACTIVITYPAYSTATUS = 35;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 36;

  private static final int LAYOUT_ACTIVITYPRIVACY = 37;

  private static final int LAYOUT_ACTIVITYQSCOLLECT = 38;

  private static final int LAYOUT_ACTIVITYQSCOMMENT = 39;

  private static final int LAYOUT_ACTIVITYQSNOTES = 40;

  private static final int LAYOUT_ACTIVITYQSWRONGTOPIC = 41;

  private static final int LAYOUT_ACTIVITYQUESTIONADDNOTE = 42;

  private static final int LAYOUT_ACTIVITYQUESTIONNOTE = 43;

  private static final int LAYOUT_ACTIVITYQUESTIONSETMORE = 44;

  private static final int LAYOUT_ACTIVITYRANDOMQUESTION = 45;

  private static final int LAYOUT_ACTIVITYRANK = 46;

  private static final int LAYOUT_ACTIVITYSEARCH = 47;

  private static final int LAYOUT_ACTIVITYSEARCHANSWER = 48;

  private static final int LAYOUT_ACTIVITYSELECTEXAM = 49;

  /**
   * 50 is the last number routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0 by
   * integer division. Its case therefore sits at the end of that helper's switch.
   */
  private static final int LAYOUT_ACTIVITYSETPASSWORD = 50;

  /**
   * 51 opens the second block of 50: (51 - 1) / 50 = 1. So ACTIVITYSETTINGCENTER, and every number
   * up to 100, must have its case in internalGetViewDataBinding1, not in the first helper.
   */
  private static final int LAYOUT_ACTIVITYSETTINGCENTER = 51;

  private static final int LAYOUT_ACTIVITYSPLASH = 52;

  private static final int LAYOUT_ACTIVITYTESTDETAIL = 53;

  private static final int LAYOUT_ACTIVITYUSERADDRESS = 54;

  private static final int LAYOUT_ACTIVITYUSERADDRESSADD = 55;

  private static final int LAYOUT_ACTIVITYUSERCOLLECT = 56;

  private static final int LAYOUT_ACTIVITYUSERCOMMENT = 57;

  private static final int LAYOUT_ACTIVITYUSERCOMMENTREPLY = 58;

  private static final int LAYOUT_ACTIVITYUSERCOUPON = 59;

  private static final int LAYOUT_ACTIVITYUSERCOURSE = 60;

  private static final int LAYOUT_ACTIVITYUSEREXAM = 61;

  private static final int LAYOUT_ACTIVITYUSERGETCOUPON = 62;

  private static final int LAYOUT_ACTIVITYUSERINFO = 63;

  private static final int LAYOUT_ACTIVITYUSERINFODETAIL = 64;

  private static final int LAYOUT_ACTIVITYUSERORDER = 65;

  private static final int LAYOUT_ACTIVITYUSERORDERADDCOMMENT = 66;

  private static final int LAYOUT_ACTIVITYUSERORDERDETAIL = 67;

  private static final int LAYOUT_ACTIVITYWORKNAME = 68;

  private static final int LAYOUT_ACTIVITYWRONGTOPIC = 69;

  /**
   * Fragment layouts continue the same numbering straight after the activity layouts instead of
   * starting a range of their own. The name prefix only decides the alphabetical position, so
   * fragments fall in the second block together with the last activities.
   */
  private static final int LAYOUT_FRAGMENTANSWER = 70;

  private static final int LAYOUT_FRAGMENTANSWEREXAM = 71;

  /**
   * fragment_answer_scroll sorts before fragment_answer_scroll1, so it takes 72 and the variant
   * ending in 1 takes 73. Both are in the 51 to 100 block, so both cases live in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTANSWERSCROLL = 72;

  private static final int LAYOUT_FRAGMENTANSWERSCROLL1 = 73;

  private static final int LAYOUT_FRAGMENTANSWERTEST = 74;

  private static final int LAYOUT_FRAGMENTCOLLECTIONCOMMENT = 75;

  private static final int LAYOUT_FRAGMENTCOLLECTIONCOMMENTLIST = 76;

  private static final int LAYOUT_FRAGMENTCOLLECTIONQB = 77;

  private static final int LAYOUT_FRAGMENTCOLLECTIONQBLIST = 78;

  private static final int LAYOUT_FRAGMENTCOURSE = 79;

  private static final int LAYOUT_FRAGMENTCOURSECOMMENT = 80;

  private static final int LAYOUT_FRAGMENTCOURSEDIR = 81;

  private static final int LAYOUT_FRAGMENTCOURSEINTRODUCE = 82;

  private static final int LAYOUT_FRAGMENTCOURSELIST = 83;

  private static final int LAYOUT_FRAGMENTMALL = 84;

  private static final int LAYOUT_FRAGMENTMALLLIST = 85;

  private static final int LAYOUT_FRAGMENTMINE = 86;

  private static final int LAYOUT_FRAGMENTNOTELIST = 87;

  private static final int LAYOUT_FRAGMENTQBLIST = 88;

  private static final int LAYOUT_FRAGMENTQBRANDOM = 89;

  private static final int LAYOUT_FRAGMENTQUESTIONBANK = 90;

  private static final int LAYOUT_FRAGMENTQUESTIONSET = 91;

  private static final int LAYOUT_FRAGMENTSELECTEXAMTAB = 92;

  private static final int LAYOUT_FRAGMENTUSERCOLLECT = 93;

  private static final int LAYOUT_FRAGMENTUSERCOMMENT = 94;

  private static final int LAYOUT_FRAGMENTUSERCOUPONLIST = 95;

  private static final int LAYOUT_FRAGMENTUSERCOURSE = 96;

  private static final int LAYOUT_FRAGMENTUSERORDER = 97;

  private static final int LAYOUT_FRAGMENTWRONGTOPICLIST = 98;

  private static final int LAYOUT_LAYOUTCHOOSEANALYSIS = 99;

  /**
   * 100 is the last number of the second block: (100 - 1) / 50 = 1. LAYOUTCOMMONQLISTVIEW is
   * therefore the final case of internalGetViewDataBinding1, while its alphabetical neighbour at
   * 101 falls into the third helper.
   */
  private static final int LAYOUT_LAYOUTCOMMONQLISTVIEW = 100;

  private static final int LAYOUT_LAYOUTCOMMONQPLISTVIEW = 101;

  private static final int LAYOUT_LAYOUTCUSTOMIMAGESELECTOR = 102;

  private static final int LAYOUT_LAYOUTFILLBLANKANALYSIS = 103;

  private static final int LAYOUT_LAYOUTINDEXMENUBAR = 104;

  private static final int LAYOUT_LAYOUTMENUBAR = 105;

  private static final int LAYOUT_LAYOUTQUESTIONNUMGRID = 106;

  private static final int LAYOUT_LAYOUTRVIMAGESELECTOR = 107;

  private static final int LAYOUT_LAYOUTSEARCH = 108;

  /**
   * Item layouts prefixed rv_ take 109 to 161, which spans the third and fourth helpers. The split
   * between those helpers falls at 150/151, in the middle of this run, not at a change of prefix.
   */
  private static final int LAYOUT_RVANSWERCHOOSEITEM = 109;

  private static final int LAYOUT_RVANSWEREXAMITEM = 110;

  private static final int LAYOUT_RVANSWERGRIDLISTITEM = 111;

  private static final int LAYOUT_RVANSWERITEM = 112;

  private static final int LAYOUT_RVBOTTOMCOUPONITEM = 113;

  private static final int LAYOUT_RVBOTTOMDIALOGHOTCITY = 114;

  private static final int LAYOUT_RVCOMMENTITEM = 115;

  private static final int LAYOUT_RVCOMMENTSELECTITEM = 116;

  private static final int LAYOUT_RVCOURSECOMMENTIMGITEM = 117;

  private static final int LAYOUT_RVCOURSECOMMENTITEM = 118;

  private static final int LAYOUT_RVCOURSEDIRCHILDITEM = 119;

  private static final int LAYOUT_RVCOURSEDIRITEM = 120;

  private static final int LAYOUT_RVCOURSEDIRITEMSUB = 121;

  private static final int LAYOUT_RVCOURSEDIRMULTIPLEITEM = 122;

  private static final int LAYOUT_RVCOURSEFREEITEM = 123;

  private static final int LAYOUT_RVCOURSEPAYITEM = 124;

  private static final int LAYOUT_RVDIALOGANSWERCARDITEM = 125;

  private static final int LAYOUT_RVDIALOGBOTTOMCANCELORDERITEM = 126;

  private static final int LAYOUT_RVDIALOGSWITCHVIDEOITEM = 127;

  private static final int LAYOUT_RVEXAMSECONDITEM = 128;

  private static final int LAYOUT_RVEXAMTHIRDITEM = 129;

  private static final int LAYOUT_RVFILLBLANKREALQUESTIONITEM = 130;

  private static final int LAYOUT_RVGRIDTESTDETAILITEM = 131;

  private static final int LAYOUT_RVINDEXITEM = 132;

  private static final int LAYOUT_RVINDEXITEMSUB = 133;

  private static final int LAYOUT_RVINDEXWRONGTOPICITEM = 134;

  /**
   * rv_index_wrong_topic_item_node_sub sorts before rv_index_wrong_topic_item_sub, because "n"
   * comes before "s" after the shared "item_", so it takes 135 and the shorter name 136.
   */
  private static final int LAYOUT_RVINDEXWRONGTOPICITEMNODESUB = 135;

  private static final int LAYOUT_RVINDEXWRONGTOPICITEMSUB = 136;

  private static final int LAYOUT_RVINDEXWRONGTOPICNODEITEM = 137;

  private static final int LAYOUT_RVLOCATIONADDRESSITEM = 138;

  private static final int LAYOUT_RVMALLGOODSITEM = 139;

  private static final int LAYOUT_RVMALLGOODSLABELITEM = 140;

  private static final int LAYOUT_RVNOTEITEM = 141;

  private static final int LAYOUT_RVPAYMODEITEM = 142;

  private static final int LAYOUT_RVQUESTIONSETDETAIL = 143;

  private static final int LAYOUT_RVQUESTIONSETIMGITEM = 144;

  private static final int LAYOUT_RVRANDOMITEM = 145;

  private static final int LAYOUT_RVRANDOMTESTITEM = 146;

  private static final int LAYOUT_RVRANKITEM = 147;

  private static final int LAYOUT_RVSEARCHQUESTIONCHOOSEITEM = 148;

  private static final int LAYOUT_RVSEARCHQUESTIONITEM = 149;

  /**
   * 150 closes the third block: (150 - 1) / 50 = 2. RVSELECTEXAMITEM is therefore the last case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RVSELECTEXAMITEM = 150;

  /**
   * 151 opens the fourth block, (151 - 1) / 50 = 3. That block holds only the eleven layouts
   * numbered 151 through 161.
   */
  private static final int LAYOUT_RVTESTNOTESITEM = 151;

  private static final int LAYOUT_RVUSERADDRESSITEM = 152;

  private static final int LAYOUT_RVUSERCOLLECTCOURSEITEM = 153;

  private static final int LAYOUT_RVUSERCOMMENTITEM = 154;

  private static final int LAYOUT_RVUSERCOMMENTREPLYITEM = 155;

  private static final int LAYOUT_RVUSERCOUPONITEM = 156;

  private static final int LAYOUT_RVUSERCOURSEITEM = 157;

  private static final int LAYOUT_RVUSEREXAMITEM = 158;

  private static final int LAYOUT_RVUSERGETCOUPONITEM = 159;

  private static final int LAYOUT_RVUSERINFOITEM = 160;

  /**
   * 161 is the highest number and equals the number of layouts, which is why both lookup tables
   * are created with capacity 161. A number of 201 or above would give methodIndex 4, which has no
   * case in getDataBinder, so that layout would silently get null. It would need a fifth helper
   * and a matching case there.
   */
  private static final int LAYOUT_RVUSERORDERITEM = 161;

  /**
   * Maps each R.layout resource id to its local number. Resource ids are large and sparse, so a
   * SparseIntArray is used instead of an array indexed by id. The table is filled once in the
   * static block below and only read afterwards. Its capacity of 161 matches the number of puts,
   * so the array never needs to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(161);

  static {
    // The static block runs once at class initialisation, after the field above is assigned,
    // because static initialisers execute in textual order; getDataBinder can therefore rely on
    // the full table on every call. A layout with a binding class but no put here maps to 0, and
    // getDataBinder returns null for it instead of building the binding. If two puts used the same
    // resource id, the later one would overwrite the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ac_comment, LAYOUT_ACTIVITYACCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ac_wrong_topic, LAYOUT_ACTIVITYACWRONGTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_class, LAYOUT_ACTIVITYAFTERCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_goods_comment, LAYOUT_ACTIVITYALLGOODSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amap_select, LAYOUT_ACTIVITYAMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_analyze, LAYOUT_ACTIVITYANSWERANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_comment, LAYOUT_ACTIVITYANSWERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_exam, LAYOUT_ACTIVITYANSWEREXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_exam_result, LAYOUT_ACTIVITYANSWEREXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_grid_list, LAYOUT_ACTIVITYANSWERGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_detail, LAYOUT_ACTIVITYBANNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_error, LAYOUT_ACTIVITYCHANGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_multiple_detail, LAYOUT_ACTIVITYCOURSEMULTIPLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_pay_detail, LAYOUT_ACTIVITYCOURSEPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_test, LAYOUT_ACTIVITYEXAMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_function_introduction, LAYOUT_ACTIVITYFUNCTIONINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major_select, LAYOUT_ACTIVITYMAJORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_nickname, LAYOUT_ACTIVITYMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_detail, LAYOUT_ACTIVITYNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes, LAYOUT_ACTIVITYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_status, LAYOUT_ACTIVITYPAYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qs_collect, LAYOUT_ACTIVITYQSCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qs_comment, LAYOUT_ACTIVITYQSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qs_notes, LAYOUT_ACTIVITYQSNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qs_wrong_topic, LAYOUT_ACTIVITYQSWRONGTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_add_note, LAYOUT_ACTIVITYQUESTIONADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_note, LAYOUT_ACTIVITYQUESTIONNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_set_more, LAYOUT_ACTIVITYQUESTIONSETMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_random_question, LAYOUT_ACTIVITYRANDOMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    // activity_search takes 47 and activity_search_answer takes 48 because the shorter name sorts
    // first. Each has its own put, constant and tag string, so they are never confused.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_answer, LAYOUT_ACTIVITYSEARCHANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_exam, LAYOUT_ACTIVITYSELECTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_center, LAYOUT_ACTIVITYSETTINGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_detail, LAYOUT_ACTIVITYTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_address, LAYOUT_ACTIVITYUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_address_add, LAYOUT_ACTIVITYUSERADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_collect, LAYOUT_ACTIVITYUSERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_comment, LAYOUT_ACTIVITYUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_comment_reply, LAYOUT_ACTIVITYUSERCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_coupon, LAYOUT_ACTIVITYUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_course, LAYOUT_ACTIVITYUSERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_exam, LAYOUT_ACTIVITYUSEREXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_get_coupon, LAYOUT_ACTIVITYUSERGETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_detail, LAYOUT_ACTIVITYUSERINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_order, LAYOUT_ACTIVITYUSERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_order_add_comment, LAYOUT_ACTIVITYUSERORDERADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_order_detail, LAYOUT_ACTIVITYUSERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_name, LAYOUT_ACTIVITYWORKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_topic, LAYOUT_ACTIVITYWRONGTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_exam, LAYOUT_FRAGMENTANSWEREXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_scroll, LAYOUT_FRAGMENTANSWERSCROLL);
    // The numeral in fragment_answer_scroll1 is part of the layout name; it is unrelated to the
    // trailing _0 that every tag string in this mapper carries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_scroll1, LAYOUT_FRAGMENTANSWERSCROLL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_test, LAYOUT_FRAGMENTANSWERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_comment, LAYOUT_FRAGMENTCOLLECTIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_comment_list, LAYOUT_FRAGMENTCOLLECTIONCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_qb, LAYOUT_FRAGMENTCOLLECTIONQB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_qb_list, LAYOUT_FRAGMENTCOLLECTIONQBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_comment, LAYOUT_FRAGMENTCOURSECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_dir, LAYOUT_FRAGMENTCOURSEDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_introduce, LAYOUT_FRAGMENTCOURSEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list, LAYOUT_FRAGMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_list, LAYOUT_FRAGMENTMALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_list, LAYOUT_FRAGMENTNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qb_list, LAYOUT_FRAGMENTQBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qb_random, LAYOUT_FRAGMENTQBRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_bank, LAYOUT_FRAGMENTQUESTIONBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_set, LAYOUT_FRAGMENTQUESTIONSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_exam_tab, LAYOUT_FRAGMENTSELECTEXAMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_collect, LAYOUT_FRAGMENTUSERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_comment, LAYOUT_FRAGMENTUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_coupon_list, LAYOUT_FRAGMENTUSERCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_course, LAYOUT_FRAGMENTUSERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_order, LAYOUT_FRAGMENTUSERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrong_topic_list, LAYOUT_FRAGMENTWRONGTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_analysis, LAYOUT_LAYOUTCHOOSEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_q_list_view, LAYOUT_LAYOUTCOMMONQLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_qp_list_view, LAYOUT_LAYOUTCOMMONQPLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_image_selector, LAYOUT_LAYOUTCUSTOMIMAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fill_blank_analysis, LAYOUT_LAYOUTFILLBLANKANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index_menu_bar, LAYOUT_LAYOUTINDEXMENUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_bar, LAYOUT_LAYOUTMENUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_num_grid, LAYOUT_LAYOUTQUESTIONNUMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rv_image_selector, LAYOUT_LAYOUTRVIMAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_answer_choose_item, LAYOUT_RVANSWERCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_answer_exam_item, LAYOUT_RVANSWEREXAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_answer_grid_list_item, LAYOUT_RVANSWERGRIDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_answer_item, LAYOUT_RVANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bottom_coupon_item, LAYOUT_RVBOTTOMCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bottom_dialog_hot_city, LAYOUT_RVBOTTOMDIALOGHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_comment_item, LAYOUT_RVCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_comment_select_item, LAYOUT_RVCOMMENTSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_course_comment_img_item, LAYOUT_RVCOURSECOMMENTIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_course_comment_item, LAYOUT_RVCOURSECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_course_dir_child_item, LAYOUT_RVCOURSEDIRCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_course_dir_item, LAYOUT_RVCOURSEDIRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_course_dir_item_sub, LAYOUT_RVCOURSEDIRITEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_course_dir_multiple_item, LAYOUT_RVCOURSEDIRMULTIPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_course_free_item, LAYOUT_RVCOURSEFREEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_course_pay_item, LAYOUT_RVCOURSEPAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_dialog_answer_card_item, LAYOUT_RVDIALOGANSWERCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_dialog_bottom_cancel_order_item, LAYOUT_RVDIALOGBOTTOMCANCELORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_dialog_switch_video_item, LAYOUT_RVDIALOGSWITCHVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_exam_second_item, LAYOUT_RVEXAMSECONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_exam_third_item, LAYOUT_RVEXAMTHIRDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_fill_blank_real_question_item, LAYOUT_RVFILLBLANKREALQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_grid_test_detail_item, LAYOUT_RVGRIDTESTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_index_item, LAYOUT_RVINDEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_index_item_sub, LAYOUT_RVINDEXITEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_index_wrong_topic_item, LAYOUT_RVINDEXWRONGTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_index_wrong_topic_item_node_sub, LAYOUT_RVINDEXWRONGTOPICITEMNODESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_index_wrong_topic_item_sub, LAYOUT_RVINDEXWRONGTOPICITEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_index_wrong_topic_node_item, LAYOUT_RVINDEXWRONGTOPICNODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_location_address_item, LAYOUT_RVLOCATIONADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_mall_goods_item, LAYOUT_RVMALLGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_mall_goods_label_item, LAYOUT_RVMALLGOODSLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_note_item, LAYOUT_RVNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_pay_mode_item, LAYOUT_RVPAYMODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_question_set_detail, LAYOUT_RVQUESTIONSETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_question_set_img_item, LAYOUT_RVQUESTIONSETIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_random_item, LAYOUT_RVRANDOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_random_test_item, LAYOUT_RVRANDOMTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_rank_item, LAYOUT_RVRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_search_question_choose_item, LAYOUT_RVSEARCHQUESTIONCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_search_question_item, LAYOUT_RVSEARCHQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_select_exam_item, LAYOUT_RVSELECTEXAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_test_notes_item, LAYOUT_RVTESTNOTESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_user_address_item, LAYOUT_RVUSERADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_user_collect_course_item, LAYOUT_RVUSERCOLLECTCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_user_comment_item, LAYOUT_RVUSERCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_user_comment_reply_item, LAYOUT_RVUSERCOMMENTREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_user_coupon_item, LAYOUT_RVUSERCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_user_course_item, LAYOUT_RVUSERCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_user_exam_item, LAYOUT_RVUSEREXAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_user_get_coupon_item, LAYOUT_RVUSERGETCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_user_info_item, LAYOUT_RVUSERINFOITEM);
    // Last of the 161 puts. The count of puts has to stay equal to the number of constants; a
    // constant with no put can never be reached through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_user_order_item, LAYOUT_RVUSERORDERITEM);
  }

  /**
   * Handles local numbers 1 to 50, the activity layouts from activity_about_me through
   * activity_set_password. Each case compares the root view's tag with the one string that layout
   * is expected to carry; on a match it constructs the binding from the given component and view,
   * otherwise it throws. The tag is never null here, because getDataBinder throws before calling
   * any helper when the tag is missing. Splitting into four helpers keeps each switch to at most
   * 50 cases.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // There is one case for each number in this helper's range. A number outside the range matches
    // nothing and reaches the return null at the end.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUTME: {
        // equals is called on the string literal, so a tag of another type, such as an Integer,
        // fails the test instead of throwing ClassCastException. The whole string must match,
        // including the "layout/" prefix and the "_0" suffix, so a tag like
        // "layout/activity_about_me" without the suffix is rejected.
        if ("layout/activity_about_me_0".equals(tag)) {
          // The binding's constructor receives the same component and root view that were passed
          // to getDataBinder. This mapper keeps no reference to either after it returns.
          return new ActivityAboutMeBindingImpl(component, view);
        }
        // A known layout with a wrong tag is treated as a caller error, not as a layout this
        // mapper does not handle: the method throws instead of returning null. The message
        // includes the tag actually found, so the view that does not match can be identified.
        throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOMMENT: {
        if ("layout/activity_ac_comment_0".equals(tag)) {
          return new ActivityAcCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACWRONGTOPIC: {
        if ("layout/activity_ac_wrong_topic_0".equals(tag)) {
          return new ActivityAcWrongTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_wrong_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERCLASS: {
        if ("layout/activity_after_class_0".equals(tag)) {
          return new ActivityAfterClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLGOODSCOMMENT: {
        if ("layout/activity_all_goods_comment_0".equals(tag)) {
          return new ActivityAllGoodsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_goods_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAMAPSELECT: {
        if ("layout/activity_amap_select_0".equals(tag)) {
          return new ActivityAmapSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amap_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWER: {
        if ("layout/activity_answer_0".equals(tag)) {
          return new ActivityAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERANALYZE: {
        if ("layout/activity_answer_analyze_0".equals(tag)) {
          return new ActivityAnswerAnalyzeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_analyze is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERCOMMENT: {
        if ("layout/activity_answer_comment_0".equals(tag)) {
          return new ActivityAnswerCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWEREXAM: {
        if ("layout/activity_answer_exam_0".equals(tag)) {
          return new ActivityAnswerExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWEREXAMRESULT: {
        if ("layout/activity_answer_exam_result_0".equals(tag)) {
          return new ActivityAnswerExamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_exam_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERGRIDLIST: {
        if ("layout/activity_answer_grid_list_0".equals(tag)) {
          return new ActivityAnswerGridListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_grid_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANNERDETAIL: {
        if ("layout/activity_banner_detail_0".equals(tag)) {
          return new ActivityBannerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEERROR: {
        if ("layout/activity_change_error_0".equals(tag)) {
          return new ActivityChangeErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEMULTIPLEDETAIL: {
        if ("layout/activity_course_multiple_detail_0".equals(tag)) {
          return new ActivityCourseMultipleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_multiple_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEPAYDETAIL: {
        if ("layout/activity_course_pay_detail_0".equals(tag)) {
          return new ActivityCoursePayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_pay_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMTEST: {
        if ("layout/activity_exam_test_0".equals(tag)) {
          return new ActivityExamTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNCTIONINTRODUCTION: {
        if ("layout/activity_function_introduction_0".equals(tag)) {
          return new ActivityFunctionIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_function_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAJORSELECT: {
        if ("layout/activity_major_select_0".equals(tag)) {
          return new ActivityMajorSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_major_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYNICKNAME: {
        if ("layout/activity_modify_nickname_0".equals(tag)) {
          return new ActivityModifyNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ActivityModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPHONE: {
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new ActivityModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTEDETAIL: {
        if ("layout/activity_note_detail_0".equals(tag)) {
          return new ActivityNoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTES: {
        if ("layout/activity_notes_0".equals(tag)) {
          return new ActivityNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSTATUS: {
        if ("layout/activity_pay_status_0".equals(tag)) {
          return new ActivityPayStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQSCOLLECT: {
        if ("layout/activity_qs_collect_0".equals(tag)) {
          return new ActivityQsCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qs_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQSCOMMENT: {
        if ("layout/activity_qs_comment_0".equals(tag)) {
          return new ActivityQsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qs_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQSNOTES: {
        if ("layout/activity_qs_notes_0".equals(tag)) {
          return new ActivityQsNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qs_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQSWRONGTOPIC: {
        if ("layout/activity_qs_wrong_topic_0".equals(tag)) {
          return new ActivityQsWrongTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qs_wrong_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONADDNOTE: {
        if ("layout/activity_question_add_note_0".equals(tag)) {
          return new ActivityQuestionAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_add_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONNOTE: {
        if ("layout/activity_question_note_0".equals(tag)) {
          return new ActivityQuestionNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONSETMORE: {
        if ("layout/activity_question_set_more_0".equals(tag)) {
          return new ActivityQuestionSetMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_set_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANDOMQUESTION: {
        if ("layout/activity_random_question_0".equals(tag)) {
          return new ActivityRandomQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_random_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANK: {
        if ("layout/activity_rank_0".equals(tag)) {
          return new ActivityRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
      }
      // activity_search and activity_search_answer have separate cases with distinct tag strings.
      // A view tagged for one does not satisfy the other, because equals compares the entire
      // string and not a prefix.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHANSWER: {
        if ("layout/activity_search_answer_0".equals(tag)) {
          return new ActivitySearchAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTEXAM: {
        if ("layout/activity_select_exam_0".equals(tag)) {
          return new ActivitySelectExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        // Last case in this helper, number 50 under the block rule (50 - 1) / 50 = 0. A layout
        // inserted before this one alphabetically would push it to 51 and force its case to move
        // into the next helper.
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder never routes such a number here,
    // since methodIndex 0 comes only from local numbers 1 to 50.
    return null;
  }

  /**
   * Handles local numbers 51 to 100: the remaining activity layouts from activity_setting_center,
   * every fragment layout, and the first two shared layout_ layouts. Every case follows the
   * pattern of internalGetViewDataBinding0: match the exact tag and construct the binding, or
   * throw IllegalArgumentException naming the tag received.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first case of this block. A case placed in the wrong helper would never be
      // reached, and getDataBinder would return null for that layout.
      case  LAYOUT_ACTIVITYSETTINGCENTER: {
        if ("layout/activity_setting_center_0".equals(tag)) {
          return new ActivitySettingCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTDETAIL: {
        if ("layout/activity_test_detail_0".equals(tag)) {
          return new ActivityTestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERADDRESS: {
        if ("layout/activity_user_address_0".equals(tag)) {
          return new ActivityUserAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_address is invalid. Received: " + tag);
      }
      // activity_user_address_add (55) comes straight after activity_user_address (54). Their tags
      // differ only by "_add", and exact string equality keeps them apart.
      case  LAYOUT_ACTIVITYUSERADDRESSADD: {
        if ("layout/activity_user_address_add_0".equals(tag)) {
          return new ActivityUserAddressAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_address_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOLLECT: {
        if ("layout/activity_user_collect_0".equals(tag)) {
          return new ActivityUserCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOMMENT: {
        if ("layout/activity_user_comment_0".equals(tag)) {
          return new ActivityUserCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOMMENTREPLY: {
        if ("layout/activity_user_comment_reply_0".equals(tag)) {
          return new ActivityUserCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOUPON: {
        if ("layout/activity_user_coupon_0".equals(tag)) {
          return new ActivityUserCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOURSE: {
        if ("layout/activity_user_course_0".equals(tag)) {
          return new ActivityUserCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREXAM: {
        if ("layout/activity_user_exam_0".equals(tag)) {
          return new ActivityUserExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERGETCOUPON: {
        if ("layout/activity_user_get_coupon_0".equals(tag)) {
          return new ActivityUserGetCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_get_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFODETAIL: {
        if ("layout/activity_user_info_detail_0".equals(tag)) {
          return new ActivityUserInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERORDER: {
        if ("layout/activity_user_order_0".equals(tag)) {
          return new ActivityUserOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERORDERADDCOMMENT: {
        if ("layout/activity_user_order_add_comment_0".equals(tag)) {
          return new ActivityUserOrderAddCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_order_add_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERORDERDETAIL: {
        if ("layout/activity_user_order_detail_0".equals(tag)) {
          return new ActivityUserOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKNAME: {
        if ("layout/activity_work_name_0".equals(tag)) {
          return new ActivityWorkNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRONGTOPIC: {
        if ("layout/activity_wrong_topic_0".equals(tag)) {
          return new ActivityWrongTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrong_topic is invalid. Received: " + tag);
      }
      // Fragment bindings are resolved exactly like activity ones. Nothing here depends on whether
      // the root view belongs to an activity or a fragment, only on the layout number and the tag.
      case  LAYOUT_FRAGMENTANSWER: {
        if ("layout/fragment_answer_0".equals(tag)) {
          return new FragmentAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWEREXAM: {
        if ("layout/fragment_answer_exam_0".equals(tag)) {
          return new FragmentAnswerExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERSCROLL: {
        if ("layout/fragment_answer_scroll_0".equals(tag)) {
          return new FragmentAnswerScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_scroll is invalid. Received: " + tag);
      }
      // The string checked here is "layout/fragment_answer_scroll1_0"; a view inflated from
      // fragment_answer_scroll carries a different tag and is rejected by this case.
      case  LAYOUT_FRAGMENTANSWERSCROLL1: {
        if ("layout/fragment_answer_scroll1_0".equals(tag)) {
          return new FragmentAnswerScroll1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_scroll1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERTEST: {
        if ("layout/fragment_answer_test_0".equals(tag)) {
          return new FragmentAnswerTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONCOMMENT: {
        if ("layout/fragment_collection_comment_0".equals(tag)) {
          return new FragmentCollectionCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONCOMMENTLIST: {
        if ("layout/fragment_collection_comment_list_0".equals(tag)) {
          return new FragmentCollectionCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONQB: {
        if ("layout/fragment_collection_qb_0".equals(tag)) {
          return new FragmentCollectionQbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_qb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONQBLIST: {
        if ("layout/fragment_collection_qb_list_0".equals(tag)) {
          return new FragmentCollectionQbListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_qb_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSECOMMENT: {
        if ("layout/fragment_course_comment_0".equals(tag)) {
          return new FragmentCourseCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDIR: {
        if ("layout/fragment_course_dir_0".equals(tag)) {
          return new FragmentCourseDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_dir is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEINTRODUCE: {
        if ("layout/fragment_course_introduce_0".equals(tag)) {
          return new FragmentCourseIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELIST: {
        if ("layout/fragment_course_list_0".equals(tag)) {
          return new FragmentCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALL: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALLLIST: {
        if ("layout/fragment_mall_list_0".equals(tag)) {
          return new FragmentMallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTELIST: {
        if ("layout/fragment_note_list_0".equals(tag)) {
          return new FragmentNoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQBLIST: {
        if ("layout/fragment_qb_list_0".equals(tag)) {
          return new FragmentQbListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qb_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQBRANDOM: {
        if ("layout/fragment_qb_random_0".equals(tag)) {
          return new FragmentQbRandomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qb_random is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONBANK: {
        if ("layout/fragment_question_bank_0".equals(tag)) {
          return new FragmentQuestionBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSET: {
        if ("layout/fragment_question_set_0".equals(tag)) {
          return new FragmentQuestionSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTEXAMTAB: {
        if ("layout/fragment_select_exam_tab_0".equals(tag)) {
          return new FragmentSelectExamTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_exam_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOLLECT: {
        if ("layout/fragment_user_collect_0".equals(tag)) {
          return new FragmentUserCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOMMENT: {
        if ("layout/fragment_user_comment_0".equals(tag)) {
          return new FragmentUserCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOUPONLIST: {
        if ("layout/fragment_user_coupon_list_0".equals(tag)) {
          return new FragmentUserCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOURSE: {
        if ("layout/fragment_user_course_0".equals(tag)) {
          return new FragmentUserCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERORDER: {
        if ("layout/fragment_user_order_0".equals(tag)) {
          return new FragmentUserOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRONGTOPICLIST: {
        if ("layout/fragment_wrong_topic_list_0".equals(tag)) {
          return new FragmentWrongTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wrong_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSEANALYSIS: {
        if ("layout/layout_choose_analysis_0".equals(tag)) {
          return new LayoutChooseAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONQLISTVIEW: {
        if ("layout/layout_common_q_list_view_0".equals(tag)) {
          return new LayoutCommonQListViewBindingImpl(component, view);
        }
        // Number 100, the last case routed to this helper by (100 - 1) / 50 = 1.
        throw new IllegalArgumentException("The tag for layout_common_q_list_view is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 51 to 100, because each of them has a case that either returns a
    // binding or throws.
    return null;
  }

  /**
   * Handles local numbers 101 to 150: the rest of the layout_ layouts and the rv_ item layouts up
   * to rv_select_exam_item. Case bodies are the same tag-match, construct-or-throw pattern as the
   * first two helpers.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101 starts this block, (101 - 1) / 50 = 2. That is why layout_common_qp_list_view
      // sits here and not beside layout_common_q_list_view in the previous helper.
      case  LAYOUT_LAYOUTCOMMONQPLISTVIEW: {
        if ("layout/layout_common_qp_list_view_0".equals(tag)) {
          return new LayoutCommonQpListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_qp_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMIMAGESELECTOR: {
        if ("layout/layout_custom_image_selector_0".equals(tag)) {
          return new LayoutCustomImageSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_image_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILLBLANKANALYSIS: {
        if ("layout/layout_fill_blank_analysis_0".equals(tag)) {
          return new LayoutFillBlankAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fill_blank_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINDEXMENUBAR: {
        if ("layout/layout_index_menu_bar_0".equals(tag)) {
          return new LayoutIndexMenuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_index_menu_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMENUBAR: {
        if ("layout/layout_menu_bar_0".equals(tag)) {
          return new LayoutMenuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUESTIONNUMGRID: {
        if ("layout/layout_question_num_grid_0".equals(tag)) {
          return new LayoutQuestionNumGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_question_num_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRVIMAGESELECTOR: {
        if ("layout/layout_rv_image_selector_0".equals(tag)) {
          return new LayoutRvImageSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_image_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      // From here on, the cases cover the rv_ item layouts. Their construction is identical to the
      // page layouts: exact tag, then constructor with component and view.
      case  LAYOUT_RVANSWERCHOOSEITEM: {
        if ("layout/rv_answer_choose_item_0".equals(tag)) {
          return new RvAnswerChooseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_answer_choose_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVANSWEREXAMITEM: {
        if ("layout/rv_answer_exam_item_0".equals(tag)) {
          return new RvAnswerExamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_answer_exam_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVANSWERGRIDLISTITEM: {
        if ("layout/rv_answer_grid_list_item_0".equals(tag)) {
          return new RvAnswerGridListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_answer_grid_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVANSWERITEM: {
        if ("layout/rv_answer_item_0".equals(tag)) {
          return new RvAnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_answer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVBOTTOMCOUPONITEM: {
        if ("layout/rv_bottom_coupon_item_0".equals(tag)) {
          return new RvBottomCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_bottom_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVBOTTOMDIALOGHOTCITY: {
        if ("layout/rv_bottom_dialog_hot_city_0".equals(tag)) {
          return new RvBottomDialogHotCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_bottom_dialog_hot_city is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOMMENTITEM: {
        if ("layout/rv_comment_item_0".equals(tag)) {
          return new RvCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOMMENTSELECTITEM: {
        if ("layout/rv_comment_select_item_0".equals(tag)) {
          return new RvCommentSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_comment_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOURSECOMMENTIMGITEM: {
        if ("layout/rv_course_comment_img_item_0".equals(tag)) {
          return new RvCourseCommentImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_course_comment_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOURSECOMMENTITEM: {
        if ("layout/rv_course_comment_item_0".equals(tag)) {
          return new RvCourseCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_course_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOURSEDIRCHILDITEM: {
        if ("layout/rv_course_dir_child_item_0".equals(tag)) {
          return new RvCourseDirChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_course_dir_child_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOURSEDIRITEM: {
        if ("layout/rv_course_dir_item_0".equals(tag)) {
          return new RvCourseDirItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_course_dir_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOURSEDIRITEMSUB: {
        if ("layout/rv_course_dir_item_sub_0".equals(tag)) {
          return new RvCourseDirItemSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_course_dir_item_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOURSEDIRMULTIPLEITEM: {
        if ("layout/rv_course_dir_multiple_item_0".equals(tag)) {
          return new RvCourseDirMultipleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_course_dir_multiple_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOURSEFREEITEM: {
        if ("layout/rv_course_free_item_0".equals(tag)) {
          return new RvCourseFreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_course_free_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOURSEPAYITEM: {
        if ("layout/rv_course_pay_item_0".equals(tag)) {
          return new RvCoursePayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_course_pay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVDIALOGANSWERCARDITEM: {
        if ("layout/rv_dialog_answer_card_item_0".equals(tag)) {
          return new RvDialogAnswerCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_dialog_answer_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVDIALOGBOTTOMCANCELORDERITEM: {
        if ("layout/rv_dialog_bottom_cancel_order_item_0".equals(tag)) {
          return new RvDialogBottomCancelOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_dialog_bottom_cancel_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVDIALOGSWITCHVIDEOITEM: {
        if ("layout/rv_dialog_switch_video_item_0".equals(tag)) {
          return new RvDialogSwitchVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_dialog_switch_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVEXAMSECONDITEM: {
        if ("layout/rv_exam_second_item_0".equals(tag)) {
          return new RvExamSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_exam_second_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVEXAMTHIRDITEM: {
        if ("layout/rv_exam_third_item_0".equals(tag)) {
          return new RvExamThirdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_exam_third_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFILLBLANKREALQUESTIONITEM: {
        if ("layout/rv_fill_blank_real_question_item_0".equals(tag)) {
          return new RvFillBlankRealQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_fill_blank_real_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVGRIDTESTDETAILITEM: {
        if ("layout/rv_grid_test_detail_item_0".equals(tag)) {
          return new RvGridTestDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_grid_test_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVINDEXITEM: {
        if ("layout/rv_index_item_0".equals(tag)) {
          return new RvIndexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_index_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVINDEXITEMSUB: {
        if ("layout/rv_index_item_sub_0".equals(tag)) {
          return new RvIndexItemSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_index_item_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_RVINDEXWRONGTOPICITEM: {
        if ("layout/rv_index_wrong_topic_item_0".equals(tag)) {
          return new RvIndexWrongTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_index_wrong_topic_item is invalid. Received: " + tag);
      }
      // Number 135. Its tag ends in "item_node_sub_0" and the next case's tag ends in
      // "item_sub_0", so each view matches only its own case.
      case  LAYOUT_RVINDEXWRONGTOPICITEMNODESUB: {
        if ("layout/rv_index_wrong_topic_item_node_sub_0".equals(tag)) {
          return new RvIndexWrongTopicItemNodeSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_index_wrong_topic_item_node_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_RVINDEXWRONGTOPICITEMSUB: {
        if ("layout/rv_index_wrong_topic_item_sub_0".equals(tag)) {
          return new RvIndexWrongTopicItemSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_index_wrong_topic_item_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_RVINDEXWRONGTOPICNODEITEM: {
        if ("layout/rv_index_wrong_topic_node_item_0".equals(tag)) {
          return new RvIndexWrongTopicNodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_index_wrong_topic_node_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVLOCATIONADDRESSITEM: {
        if ("layout/rv_location_address_item_0".equals(tag)) {
          return new RvLocationAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_location_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVMALLGOODSITEM: {
        if ("layout/rv_mall_goods_item_0".equals(tag)) {
          return new RvMallGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_mall_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVMALLGOODSLABELITEM: {
        if ("layout/rv_mall_goods_label_item_0".equals(tag)) {
          return new RvMallGoodsLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_mall_goods_label_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVNOTEITEM: {
        if ("layout/rv_note_item_0".equals(tag)) {
          return new RvNoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_note_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPAYMODEITEM: {
        if ("layout/rv_pay_mode_item_0".equals(tag)) {
          return new RvPayModeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_pay_mode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVQUESTIONSETDETAIL: {
        if ("layout/rv_question_set_detail_0".equals(tag)) {
          return new RvQuestionSetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_question_set_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_RVQUESTIONSETIMGITEM: {
        if ("layout/rv_question_set_img_item_0".equals(tag)) {
          return new RvQuestionSetImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_question_set_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVRANDOMITEM: {
        if ("layout/rv_random_item_0".equals(tag)) {
          return new RvRandomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_random_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVRANDOMTESTITEM: {
        if ("layout/rv_random_test_item_0".equals(tag)) {
          return new RvRandomTestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_random_test_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVRANKITEM: {
        if ("layout/rv_rank_item_0".equals(tag)) {
          return new RvRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSEARCHQUESTIONCHOOSEITEM: {
        if ("layout/rv_search_question_choose_item_0".equals(tag)) {
          return new RvSearchQuestionChooseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_search_question_choose_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSEARCHQUESTIONITEM: {
        if ("layout/rv_search_question_item_0".equals(tag)) {
          return new RvSearchQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_search_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSELECTEXAMITEM: {
        if ("layout/rv_select_exam_item_0".equals(tag)) {
          return new RvSelectExamItemBindingImpl(component, view);
        }
        // Number 150 throws here on a bad tag. Like every case, it never falls through to the
        // return null below.
        throw new IllegalArgumentException("The tag for rv_select_exam_item is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 101 to 150, because every one of them has a case that returns or
    // throws.
    return null;
  }

  /**
   * Handles local numbers 151 to 161, the smallest block, with eleven cases from
   * rv_test_notes_item to rv_user_order_item. A new layout that sorts after rv_select_exam_item
   * would land in this block without renumbering anything in the earlier helpers, as long as the
   * highest number stays at or below 200.
   */
  private  ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 151, the first case of the fourth block: (151 - 1) / 50 = 3.
      case  LAYOUT_RVTESTNOTESITEM: {
        if ("layout/rv_test_notes_item_0".equals(tag)) {
          return new RvTestNotesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_test_notes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSERADDRESSITEM: {
        if ("layout/rv_user_address_item_0".equals(tag)) {
          return new RvUserAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSERCOLLECTCOURSEITEM: {
        if ("layout/rv_user_collect_course_item_0".equals(tag)) {
          return new RvUserCollectCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_collect_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSERCOMMENTITEM: {
        if ("layout/rv_user_comment_item_0".equals(tag)) {
          return new RvUserCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSERCOMMENTREPLYITEM: {
        if ("layout/rv_user_comment_reply_item_0".equals(tag)) {
          return new RvUserCommentReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_comment_reply_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSERCOUPONITEM: {
        if ("layout/rv_user_coupon_item_0".equals(tag)) {
          return new RvUserCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSERCOURSEITEM: {
        if ("layout/rv_user_course_item_0".equals(tag)) {
          return new RvUserCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSEREXAMITEM: {
        if ("layout/rv_user_exam_item_0".equals(tag)) {
          return new RvUserExamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_exam_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSERGETCOUPONITEM: {
        if ("layout/rv_user_get_coupon_item_0".equals(tag)) {
          return new RvUserGetCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_get_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSERINFOITEM: {
        if ("layout/rv_user_info_item_0".equals(tag)) {
          return new RvUserInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_info_item is invalid. Received: " + tag);
      }
      // Number 161, the highest local number: (161 - 1) / 50 = 3, so it is still routed here.
      case  LAYOUT_RVUSERORDERITEM: {
        if ("layout/rv_user_order_item_0".equals(tag)) {
          return new RvUserOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_order_item is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 151 to 161, each of which has a case that returns or throws.
    return null;
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.rv_user_order_item looks up to
   * 161, methodIndex is (161 - 1) / 50 = 3, and internalGetViewDataBinding3 matches
   * LAYOUT_RVUSERORDERITEM. If the view's tag is "layout/rv_user_order_item_0", it returns a new
   * RvUserOrderItemBindingImpl. Outcomes: a new binding on success; null if the resource id is not
   * one of the 161; RuntimeException if the view has no tag; IllegalArgumentException if the tag
   * is set but wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a resource id from another package's
    // layout yields 0 here instead of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is the membership check. Local numbers start at 1, so only the listed layouts
    // pass; all others skip straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of this mapper's layouts, so views of
      // unlisted layouts are not required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag is reported here, before any helper runs. The helpers therefore never see a
      // null tag, and their "Received: null" message cannot arise from this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across the helpers in blocks of 50, with ids starting at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex is 0 to 3 for local numbers 1 to 200. The listed numbers reach at most 161, so
      // index 3 is the highest in use and every listed number lands in a helper that has its case.
      switch(methodIndex) {
        // Local numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Local numbers 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Local numbers 151 to 200, of which 151 to 161 are in use.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in the table (local number 0), or when methodIndex has
    // no case. For the 161 listed layouts the chosen helper always returns a binding or throws, so
    // null here means the layout is not handled by this mapper.
    return null;
  }

  /**
   * Variant for a layout whose root is given as an array of views. A null or empty array gives
   * null before any lookup. For a listed layout it requires views[0] to carry a tag and throws
   * RuntimeException if it does not. Every other input ends at the final return null, since no
   * binding is constructed in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that reading views[0] below always has an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 for a resource id that is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout id using InnerLayoutIdLookup, the inverse
   * of the string test in the helpers. Example: "layout/activity_login_0" gives
   * R.layout.activity_login, which getDataBinder then maps to local number 26. Returns 0 for null
   * and for any string not in the table, including a correct name with a different suffix. The
   * first call touches InnerLayoutIdLookup, which builds its 161-entry map at that point, not when
   * this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here, since the table has no null key, so the early
    // return gives the same 0 without the lookup.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer lets a missing key (null) be told apart from a stored resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name using InnerBrLookup, which holds ids 0 to 6. For
   * example, 2 gives "data" and 6 gives "user". Any other id, negative ones included, returns
   * null, since SparseArray.get yields null for a missing key. As with getLayoutId, the table is
   * built on the first call.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null for an unknown id passes straight to the caller; no fallback name is produced.
    return tmpVal;
  }

  /**
   * Returns a fresh list of four mapper instances from other packages on each call. Nothing is
   * cached, so repeated calls create new objects. The list's initial capacity of 4 matches the
   * four adds. Those packages' layouts are absent from INTERNAL_LAYOUT_ID_LOOKUP, so this mapper
   * returns null for them and they must be resolved through these instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the data binding library's base-adapters mapper. The three after it
    // belong to other packages, each with its own layout and variable tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.belnorex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table of binding variables. Because Java initialises a nested
   * class only on first use, the table is built the first time convertBrIdToString reads sKeys,
   * not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 fits the seven entries exactly. The keys run densely from 0 to 6, so the table
     * behaves like an array of names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all", listed alongside the variable names. Ids 1 to 6 that follow are the
      // variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "data");
      sKeys.put(3, "exam");
      sKeys.put(4, "img");
      // "m" is kept exactly as written. Alphabetical order places it between "img" and "user",
      // which fixes its id at 5.
      sKeys.put(5, "m");
      sKeys.put(6, "user");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table read by getLayoutId; like InnerBrLookup, it is
   * built on first use. Its keys have the same form as the strings the helper switches compare
   * against. A tag accepted by a helper therefore maps back here to the resource id that led to
   * that helper, provided the pairs are kept in step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 161 is the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(161);

    static {
      // Example pair: "layout/activity_about_me_0" maps to R.layout.activity_about_me.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that id into 1, which routes to the first case of
      // internalGetViewDataBinding0, whose test expects this very string.
      sKeys.put("layout/activity_about_me_0", R.layout.activity_about_me);
      sKeys.put("layout/activity_ac_comment_0", R.layout.activity_ac_comment);
      sKeys.put("layout/activity_ac_wrong_topic_0", R.layout.activity_ac_wrong_topic);
      sKeys.put("layout/activity_after_class_0", R.layout.activity_after_class);
      sKeys.put("layout/activity_all_goods_comment_0", R.layout.activity_all_goods_comment);
      sKeys.put("layout/activity_amap_select_0", R.layout.activity_amap_select);
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      sKeys.put("layout/activity_answer_analyze_0", R.layout.activity_answer_analyze);
      sKeys.put("layout/activity_answer_comment_0", R.layout.activity_answer_comment);
      sKeys.put("layout/activity_answer_exam_0", R.layout.activity_answer_exam);
      sKeys.put("layout/activity_answer_exam_result_0", R.layout.activity_answer_exam_result);
      sKeys.put("layout/activity_answer_grid_list_0", R.layout.activity_answer_grid_list);
      sKeys.put("layout/activity_banner_detail_0", R.layout.activity_banner_detail);
      sKeys.put("layout/activity_change_error_0", R.layout.activity_change_error);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_multiple_detail_0", R.layout.activity_course_multiple_detail);
      sKeys.put("layout/activity_course_pay_detail_0", R.layout.activity_course_pay_detail);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_exam_test_0", R.layout.activity_exam_test);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_function_introduction_0", R.layout.activity_function_introduction);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_major_select_0", R.layout.activity_major_select);
      sKeys.put("layout/activity_modify_nickname_0", R.layout.activity_modify_nickname);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_phone_0", R.layout.activity_modify_phone);
      sKeys.put("layout/activity_note_detail_0", R.layout.activity_note_detail);
      sKeys.put("layout/activity_notes_0", R.layout.activity_notes);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_status_0", R.layout.activity_pay_status);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_qs_collect_0", R.layout.activity_qs_collect);
      sKeys.put("layout/activity_qs_comment_0", R.layout.activity_qs_comment);
      sKeys.put("layout/activity_qs_notes_0", R.layout.activity_qs_notes);
      sKeys.put("layout/activity_qs_wrong_topic_0", R.layout.activity_qs_wrong_topic);
      sKeys.put("layout/activity_question_add_note_0", R.layout.activity_question_add_note);
      sKeys.put("layout/activity_question_note_0", R.layout.activity_question_note);
      sKeys.put("layout/activity_question_set_more_0", R.layout.activity_question_set_more);
      sKeys.put("layout/activity_random_question_0", R.layout.activity_random_question);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_answer_0", R.layout.activity_search_answer);
      sKeys.put("layout/activity_select_exam_0", R.layout.activity_select_exam);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_center_0", R.layout.activity_setting_center);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_detail_0", R.layout.activity_test_detail);
      sKeys.put("layout/activity_user_address_0", R.layout.activity_user_address);
      sKeys.put("layout/activity_user_address_add_0", R.layout.activity_user_address_add);
      sKeys.put("layout/activity_user_collect_0", R.layout.activity_user_collect);
      sKeys.put("layout/activity_user_comment_0", R.layout.activity_user_comment);
      sKeys.put("layout/activity_user_comment_reply_0", R.layout.activity_user_comment_reply);
      sKeys.put("layout/activity_user_coupon_0", R.layout.activity_user_coupon);
      sKeys.put("layout/activity_user_course_0", R.layout.activity_user_course);
      sKeys.put("layout/activity_user_exam_0", R.layout.activity_user_exam);
      sKeys.put("layout/activity_user_get_coupon_0", R.layout.activity_user_get_coupon);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_info_detail_0", R.layout.activity_user_info_detail);
      sKeys.put("layout/activity_user_order_0", R.layout.activity_user_order);
      sKeys.put("layout/activity_user_order_add_comment_0", R.layout.activity_user_order_add_comment);
      sKeys.put("layout/activity_user_order_detail_0", R.layout.activity_user_order_detail);
      sKeys.put("layout/activity_work_name_0", R.layout.activity_work_name);
      sKeys.put("layout/activity_wrong_topic_0", R.layout.activity_wrong_topic);
      sKeys.put("layout/fragment_answer_0", R.layout.fragment_answer);
      sKeys.put("layout/fragment_answer_exam_0", R.layout.fragment_answer_exam);
      sKeys.put("layout/fragment_answer_scroll_0", R.layout.fragment_answer_scroll);
      sKeys.put("layout/fragment_answer_scroll1_0", R.layout.fragment_answer_scroll1);
      sKeys.put("layout/fragment_answer_test_0", R.layout.fragment_answer_test);
      sKeys.put("layout/fragment_collection_comment_0", R.layout.fragment_collection_comment);
      sKeys.put("layout/fragment_collection_comment_list_0", R.layout.fragment_collection_comment_list);
      sKeys.put("layout/fragment_collection_qb_0", R.layout.fragment_collection_qb);
      sKeys.put("layout/fragment_collection_qb_list_0", R.layout.fragment_collection_qb_list);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_course_comment_0", R.layout.fragment_course_comment);
      sKeys.put("layout/fragment_course_dir_0", R.layout.fragment_course_dir);
      sKeys.put("layout/fragment_course_introduce_0", R.layout.fragment_course_introduce);
      sKeys.put("layout/fragment_course_list_0", R.layout.fragment_course_list);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_mall_list_0", R.layout.fragment_mall_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_note_list_0", R.layout.fragment_note_list);
      sKeys.put("layout/fragment_qb_list_0", R.layout.fragment_qb_list);
      sKeys.put("layout/fragment_qb_random_0", R.layout.fragment_qb_random);
      sKeys.put("layout/fragment_question_bank_0", R.layout.fragment_question_bank);
      sKeys.put("layout/fragment_question_set_0", R.layout.fragment_question_set);
      sKeys.put("layout/fragment_select_exam_tab_0", R.layout.fragment_select_exam_tab);
      sKeys.put("layout/fragment_user_collect_0", R.layout.fragment_user_collect);
      sKeys.put("layout/fragment_user_comment_0", R.layout.fragment_user_comment);
      sKeys.put("layout/fragment_user_coupon_list_0", R.layout.fragment_user_coupon_list);
      sKeys.put("layout/fragment_user_course_0", R.layout.fragment_user_course);
      sKeys.put("layout/fragment_user_order_0", R.layout.fragment_user_order);
      sKeys.put("layout/fragment_wrong_topic_list_0", R.layout.fragment_wrong_topic_list);
      sKeys.put("layout/layout_choose_analysis_0", R.layout.layout_choose_analysis);
      sKeys.put("layout/layout_common_q_list_view_0", R.layout.layout_common_q_list_view);
      sKeys.put("layout/layout_common_qp_list_view_0", R.layout.layout_common_qp_list_view);
      sKeys.put("layout/layout_custom_image_selector_0", R.layout.layout_custom_image_selector);
      sKeys.put("layout/layout_fill_blank_analysis_0", R.layout.layout_fill_blank_analysis);
      sKeys.put("layout/layout_index_menu_bar_0", R.layout.layout_index_menu_bar);
      sKeys.put("layout/layout_menu_bar_0", R.layout.layout_menu_bar);
      sKeys.put("layout/layout_question_num_grid_0", R.layout.layout_question_num_grid);
      sKeys.put("layout/layout_rv_image_selector_0", R.layout.layout_rv_image_selector);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/rv_answer_choose_item_0", R.layout.rv_answer_choose_item);
      sKeys.put("layout/rv_answer_exam_item_0", R.layout.rv_answer_exam_item);
      sKeys.put("layout/rv_answer_grid_list_item_0", R.layout.rv_answer_grid_list_item);
      sKeys.put("layout/rv_answer_item_0", R.layout.rv_answer_item);
      sKeys.put("layout/rv_bottom_coupon_item_0", R.layout.rv_bottom_coupon_item);
      sKeys.put("layout/rv_bottom_dialog_hot_city_0", R.layout.rv_bottom_dialog_hot_city);
      sKeys.put("layout/rv_comment_item_0", R.layout.rv_comment_item);
      sKeys.put("layout/rv_comment_select_item_0", R.layout.rv_comment_select_item);
      sKeys.put("layout/rv_course_comment_img_item_0", R.layout.rv_course_comment_img_item);
      sKeys.put("layout/rv_course_comment_item_0", R.layout.rv_course_comment_item);
      sKeys.put("layout/rv_course_dir_child_item_0", R.layout.rv_course_dir_child_item);
      sKeys.put("layout/rv_course_dir_item_0", R.layout.rv_course_dir_item);
      sKeys.put("layout/rv_course_dir_item_sub_0", R.layout.rv_course_dir_item_sub);
      sKeys.put("layout/rv_course_dir_multiple_item_0", R.layout.rv_course_dir_multiple_item);
      sKeys.put("layout/rv_course_free_item_0", R.layout.rv_course_free_item);
      sKeys.put("layout/rv_course_pay_item_0", R.layout.rv_course_pay_item);
      sKeys.put("layout/rv_dialog_answer_card_item_0", R.layout.rv_dialog_answer_card_item);
      sKeys.put("layout/rv_dialog_bottom_cancel_order_item_0", R.layout.rv_dialog_bottom_cancel_order_item);
      sKeys.put("layout/rv_dialog_switch_video_item_0", R.layout.rv_dialog_switch_video_item);
      sKeys.put("layout/rv_exam_second_item_0", R.layout.rv_exam_second_item);
      sKeys.put("layout/rv_exam_third_item_0", R.layout.rv_exam_third_item);
      sKeys.put("layout/rv_fill_blank_real_question_item_0", R.layout.rv_fill_blank_real_question_item);
      sKeys.put("layout/rv_grid_test_detail_item_0", R.layout.rv_grid_test_detail_item);
      sKeys.put("layout/rv_index_item_0", R.layout.rv_index_item);
      sKeys.put("layout/rv_index_item_sub_0", R.layout.rv_index_item_sub);
      sKeys.put("layout/rv_index_wrong_topic_item_0", R.layout.rv_index_wrong_topic_item);
      sKeys.put("layout/rv_index_wrong_topic_item_node_sub_0", R.layout.rv_index_wrong_topic_item_node_sub);
      sKeys.put("layout/rv_index_wrong_topic_item_sub_0", R.layout.rv_index_wrong_topic_item_sub);
      sKeys.put("layout/rv_index_wrong_topic_node_item_0", R.layout.rv_index_wrong_topic_node_item);
      sKeys.put("layout/rv_location_address_item_0", R.layout.rv_location_address_item);
      sKeys.put("layout/rv_mall_goods_item_0", R.layout.rv_mall_goods_item);
      sKeys.put("layout/rv_mall_goods_label_item_0", R.layout.rv_mall_goods_label_item);
      sKeys.put("layout/rv_note_item_0", R.layout.rv_note_item);
      sKeys.put("layout/rv_pay_mode_item_0", R.layout.rv_pay_mode_item);
      sKeys.put("layout/rv_question_set_detail_0", R.layout.rv_question_set_detail);
      sKeys.put("layout/rv_question_set_img_item_0", R.layout.rv_question_set_img_item);
      sKeys.put("layout/rv_random_item_0", R.layout.rv_random_item);
      sKeys.put("layout/rv_random_test_item_0", R.layout.rv_random_test_item);
      sKeys.put("layout/rv_rank_item_0", R.layout.rv_rank_item);
      sKeys.put("layout/rv_search_question_choose_item_0", R.layout.rv_search_question_choose_item);
      sKeys.put("layout/rv_search_question_item_0", R.layout.rv_search_question_item);
      sKeys.put("layout/rv_select_exam_item_0", R.layout.rv_select_exam_item);
      sKeys.put("layout/rv_test_notes_item_0", R.layout.rv_test_notes_item);
      sKeys.put("layout/rv_user_address_item_0", R.layout.rv_user_address_item);
      sKeys.put("layout/rv_user_collect_course_item_0", R.layout.rv_user_collect_course_item);
      sKeys.put("layout/rv_user_comment_item_0", R.layout.rv_user_comment_item);
      sKeys.put("layout/rv_user_comment_reply_item_0", R.layout.rv_user_comment_reply_item);
      sKeys.put("layout/rv_user_coupon_item_0", R.layout.rv_user_coupon_item);
      sKeys.put("layout/rv_user_course_item_0", R.layout.rv_user_course_item);
      sKeys.put("layout/rv_user_exam_item_0", R.layout.rv_user_exam_item);
      sKeys.put("layout/rv_user_get_coupon_item_0", R.layout.rv_user_get_coupon_item);
      sKeys.put("layout/rv_user_info_item_0", R.layout.rv_user_info_item);
      // Last of the 161 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a line here
      // would still bind through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/rv_user_order_item_0", R.layout.rv_user_order_item);
    }
  }
}
