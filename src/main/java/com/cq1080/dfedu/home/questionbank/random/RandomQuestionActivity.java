/*
 * Lets the user compose a random exam. Bank categories from getRandomList() become multi-select
 * groups, followed by fixed groups for question count, source and mode, all shown through
 * RandomGroupAdapter. Pressing start reads the checked items back out of the adapter, checks that
 * a count, source and mode were picked, and submits a SubmitRandomExamData. When getRandomExam()
 * emits, answerTypeIndex decides which answer screen opens, and the questions are posted on the
 * "transportData" bus key.
 */
package com.cq1080.dfedu.home.questionbank.random;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityRandomQuestionBinding;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.questionbank.data.RandomChildData;
import com.cq1080.dfedu.home.questionbank.data.RandomGroupData;
import com.cq1080.dfedu.home.questionbank.data.RandomQuestionData;
import com.cq1080.dfedu.home.questionbank.data.SubmitRandomExamData;
import com.cq1080.dfedu.home.questionbank.data.TestPaperInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class RandomQuestionActivity extends BaseActivity<VM, ActivityRandomQuestionBinding> implements SkinCompatSupportable {
    private RandomGroupAdapter randomAdapter;
    /**
     * Indexes here match the positions and ids of the "题量" options, and the "questionNum" event
     * position indexes this array.
     */
    private final String[] stringNum = {"50", "80", "120", "150"};
    private final String[] stringOriginal = {"错题", "收藏", "不限"};
    private final String[] stringMode = {"练习", "考试"};
    /**
     * Runs parallel to stringMode, so the index of the checked mode picks the request value here.
     */
    private final String[] stringModeEnglish = {"PRACTICE", "TEST"};
    /**
     * Stays -1 until start is pressed with a mode checked. It is read later, when the exam
     * response arrives, to choose the route.
     */
    private int answerTypeIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_random_question;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        getVm().loadRandomQuestion();
        randomAdapter = new RandomGroupAdapter();
        addListener();
    }

    private void addListener() {
        binding.btnStart.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> {
            List<Integer> bankList = new ArrayList<>();
            String mode = "";
            int num = 0;
            int original = 0;
            for (int i = 0; i < randomAdapter.getData().size(); i++) {
                RandomGroupData data = randomAdapter.getData().get(i);
                // Fixed groups are matched by title. Every bank category group is titled with its
                // server name and falls to default.
                switch (data.getTitle()) {
                    case "来源":
                        for (int m = 0; m < data.getRandomChild().size(); m++) {
                            if (data.getRandomChild().get(m).isCheck()) {
                                // Source is summed from positions: "错题" gives 1, "收藏" gives 2,
                                // both give 3, and the last item "不限" forces 4.
                                if (m == data.getRandomChild().size() - 1) {
                                    original = 4;
                                } else {
                                    original += m + 1;
                                }
                            }
                        }
                        break;
                    case "模式":
                        for (int m = 0; m < data.getRandomChild().size(); m++) {
                            if (data.getRandomChild().get(m).isCheck()) {
                                mode = stringModeEnglish[m];
                                // Kept in a field because navigation happens later, in the
                                // getRandomExam() observer.
                                answerTypeIndex = m;
                            }
                        }
                        break;
                    case "题量":
                        for (int m = 0; m < data.getRandomChild().size(); m++) {
                            if (data.getRandomChild().get(m).isCheck()) {
                                num = Integer.parseInt(stringNum[m]);
                            }
                        }
                        break;
                    default:
                        for (int m = 0; m < data.getRandomChild().size(); m++) {
                            RandomChildData childData = data.getRandomChild().get(m);
                            if (childData.isCheck()) {
                                // Once the appended "全部" item is reached checked, the ids of all
                                // other items in the group are added and the group's scan ends, so
                                // its own id 0 is never sent.
                                if ("全部".equals(childData.getName())) {
                                    for (int n = 0; n < data.getRandomChild().size() - 1; n++) {
                                        bankList.add(data.getRandomChild().get(n).getId());
                                    }
                                    break;
                                } else {
                                    bankList.add(childData.getId());
                                }
                            }
                        }
                        break;
                }
            }
            // Checks run in the order count, source, mode, and the first one missing shows its
            // toast with no request sent. num is 0 only when no count option is checked.
            if (num == 0) {
                ToastUtils.showShort("请选择题量");
                return;
            }
            if (original == 0) {
                ToastUtils.showShort("请选择来源");
                return;
            }
            if (TextUtils.isEmpty(mode)) {
                ToastUtils.showShort("请选择模式");
                return;
            }
            getVm().loadRandomExamInfo(new SubmitRandomExamData(mode, original, num, bankList));
        }));

        // The position posted by RandomGroupAdapter picks the label, e.g. position 1 shows 80.
        LiveEventBus.get("questionNum", Integer.class).observe(this, aInt ->
                binding.btnStart.setText("开始答题(共" + stringNum[aInt] + "题)"));
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getApiError().observe(this, apiException -> ToastUtils.showShort(apiException.getMsg()));
        getVm().getRandomList().observe(this, randomQuestionData -> {
            binding.btnStart.setText("开始答题(共150题)");
            initRecyclerView(randomQuestionData);
        });
        getVm().getRandomExam().observe(this, data -> {
            TestPaperInfo testPaperInfo = data.getTestPaperInfo();
            List questionInfos = data.getList();
            // Nothing happens unless the response has both a non-empty question list and paper
            // info.
            if (CollectionUtils.isNotEmpty(questionInfos) && testPaperInfo != null) {
                ArrayList questionInfoList = new ArrayList<>(questionInfos);
                // answerTypeIndex follows stringMode order, so 0 is "练习" and 1 is "考试". Any other
                // value opens nothing, but the list is still posted below.
                if (answerTypeIndex == 0) {
                    ARouter.getInstance().build("/home/main/answer")
                            .withString("title", "随机组题")
                            .withInt("testPaperId", testPaperInfo.getId() != null ? testPaperInfo.getId() : -1)
                            .withInt("answerPosition", 0)
                            .withInt("itemCount", questionInfoList.size())
                            .navigation();
                } else if (answerTypeIndex == 1) {
                    ARouter.getInstance().build("/home/main/answer_exam")
                            .withInt("useTime", testPaperInfo.getTestTimeLength() == null ? -1 : testPaperInfo.getTestTimeLength() * 60)
                            .withInt("testPaperId", testPaperInfo.getId() != null ? testPaperInfo.getId() : -1)
                            .withString("title", "随机组题")
                            .withInt("type", 1)
                            .navigation();
                }
                // The questions go on the bus rather than in the route extras, which carry only
                // ids, counts and titles.
                LiveEventBus.get("transportData", TransportData.class).post(new TransportData(questionInfoList));
            }
        });
    }

    /**
     * Builds the groups in display order. First comes one multi-select group for each bank
     * category that has children, each ending with an added "全部" item of id 0. Then come the
     * single-select "题量", "来源" and "模式" groups, whose option ids equal their indices. The
     * catch-all items must stay last, because RandomGroupAdapter and the start handler treat the
     * last position specially.
     */
    private void initRecyclerView(List<RandomQuestionData> randomQuestionData) {
        List<RandomGroupData> list = new ArrayList<>();
        // 题库RV
        for (RandomQuestionData questionData : randomQuestionData) {
            if (questionData.getList() != null && questionData.getList().size() > 0) {
                List<RandomChildData> bankNameList = new ArrayList<>();
                for (RandomQuestionData childData : questionData.getList()) {
                    bankNameList.add(new RandomChildData(childData.getId(), childData.getName(), false));
                }
                bankNameList.add(new RandomChildData(0, "全部", false));
                list.add(new RandomGroupData(questionData.getName(), true, bankNameList));
            }
        }
        // 题量RV
        List<RandomChildData> numList = new ArrayList<>();
        for (int i = 0; i < stringNum.length; i++) {
            // Preselecting "150" matches the initial button label set when the list arrives.
            if ("150".equals(stringNum[i])) {
                numList.add(new RandomChildData(i, stringNum[i], true));
            } else {
                numList.add(new RandomChildData(i, stringNum[i], false));
            }
        }
        list.add(new RandomGroupData("题量", false, numList));
        // 来源RV
        List<RandomChildData> originalList = new ArrayList<>();
        for (int i = 0; i < stringOriginal.length; i++) {
            originalList.add(new RandomChildData(i, stringOriginal[i], false));
        }
        list.add(new RandomGroupData("来源", false, originalList));
        // 模式RV
        List<RandomChildData> modeList = new ArrayList<>();
        for (int i = 0; i < stringMode.length; i++) {
            modeList.add(new RandomChildData(i, stringMode[i], false));
        }
        list.add(new RandomGroupData("模式", false, modeList));


        // The adapter is reattached each time the list emits, which replaces all groups and resets
        // any selections.
        randomAdapter.setList(list);
        binding.rv.setAdapter(randomAdapter);
    }

    @Override
    public void applySkin() {
        // Light status-bar mode is used for every skin except the one named "night".
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
