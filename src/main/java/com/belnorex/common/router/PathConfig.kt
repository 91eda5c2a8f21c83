/*
 * Holds the app's route paths as string constants, so callers can use a name instead of repeating
 * a path. Every path starts with /login or /home/main, and a child screen usually adds a segment
 * to its parent's path. For example, /home/main/answer is the parent of /home/main/answer/single
 * and /home/main/answer/analyze.
 */
package com.belnorex.common.router

/**
 * Each entry is a const val, so its string is copied into calling code when that code compiles;
 * after a value changes, modules that use it must be rebuilt or they keep the old path. Nothing
 * here checks that paths are unique, so a new entry needs a path no other entry uses. A parent and
 * its child, such as /home/main/user_order and /home/main/user_order/detail, are distinct strings
 * and do not clash.
 */
object PathConfig {
    /**
     * 登录主页
     */
    const val TO_LOGIN = "/login/main"

    /**
     * 登录隐私协议
     */
    const val TO_PRIVACY = "/login/privacy"

    /**
     * 忘记密码
     */
    const val TO_FORGET_PASSWORD = "/login/main/forget_password"

    /**
     * 设置密码
     */
    const val TO_SET_PASSWORD = "/login/main/set_password"

    /**
     * 首页
     */
    const val TO_MAIN = "/home/main"

    /**
     * 搜索
     */
    const val TO_SEARCH = "/home/main/search"

    /**
     * 收藏界面
     */
    const val TO_COLLECT = "/home/main/collect"

    /**
     * 答疑里面的那个选择页面
     */
    const val TO_SELECT_EXAM = "/home/main/select_exam"

    /**
     * 答疑部分
     */
    const val TO_ANSWER_INTERFACE = "/home/main/answer"

    /**
     * 答疑部分具体的
     */
    const val TO_ANSWER_SINGLE_INTERFACE = "/home/main/answer/single"

    /**
     * 答疑四宫格
     */
    const val TO_ANSWER_GRID_LIST = "/home/main/answer/grid_list"

    /**
     * 随机一题
     */
    const val TO_RANDOM_QUESTION = "/home/main/random"

    /**
     * 我的错题入口
     */
    const val TO_CHANGE_ERROR = "/home/main/change_error"

    /**
     * 题解评论页面
     */
    const val TO_ANSWER_COMMENT = "/home/main/answer_comment"

    /**
     * 题解笔记页面
     */
    const val TO_NOTES = "/home/main/notes"

    /**
     * 题解笔记详情页面
     */
    const val TO_NOTES_DETAIL = "/home/main/notes/detail"

    /**
     * 彩色分析文字的界面
     */
    const val TO_ANSWER_ANALYZE = "/home/main/answer/analyze"

    /**
     * 搜索题目部分
     */
    const val TO_SEARCH_ANSWER_INTERFACE = "/home/main/search_answer"

    /**
     * 我的笔记的搜索页面
     */
    const val TO_ANSWER_COMMENT_SEARCH = "/home/main/answer_comment_search"

    /**
     * 答疑的笔记
     */
    const val TO_QUESTION_NOTE = "/home/main/answer/question_note"

    /**
     * 答疑的笔记的添加页面
     */
    const val TO_QUESTION_ADD_NOTE = "/home/main/answer/question_note/add_note"

    /**
     * 考试接口
     */
    const val TO_ANSWER_EXAM = "/home/main/answer_exam"

    /**
     * 考试结果
     */
    const val TO_ANSWER_EXAM_RESULT = "/home/main/answer_exam/result"

    /**
     * 用户和商家的客服页面
     */
    const val TO_CUSTOMER_SERVICE = "/home/main/customer_service"

    /**
     * 商品详情
     */
    const val TO_GOODS_DETAIL = "/home/main/goods_detail"

    /**
     * 订单详情
     */
    const val TO_ORDER_DETAIL = "/home/main/order/detail"

    /**
     * 订单的支付状态
     */
    const val TO_PAY_STATUS = "/home/main/user_order/pay_status"

    /**
     * 商品更多评论的界面
     */
    const val TO_GOODS_MORE_COMMENT = "/home/main/goods_detail/more_comment"

    /**
     * 课程详情
     */
    const val TO_COURSE_DETAIL = "/home/main/course/detail"

    /**
     * 排行榜详情
     */
    const val TO_RANK_LIST = "/home/main/rank"

    /**
     * 设置中心
     */
    const val TO_SETTING_CENTER = "/home/main/setting_center"

    /**
     * 关于我们
     */
    const val TO_ABOUT_ME = "/home/main/setting_center/about_me"

    /**
     * 功能介绍
     */
    const val TO_FUNCTION_INTRODUCE = "/home/main/setting_center/function_introduce"

    /**
     * 意见反馈
     */
    const val TO_FEEDBACK = "/home/main/setting_center/feedback"

    /**
     * 题解评论
     */
    const val TO_COMMENT = "/home/main/comment"

    /**
     * 用户的收藏
     */
    const val TO_USER_COLLECT = "/home/main/user_collect"

    /**
     * 用户的考试
     */
    const val TO_USER_EXAM = "/home/main/user_exam"

    /**
     * 用户的订单
     */
    const val TO_USER_ORDER = "/home/main/user_order"

    /**
     * 用户的订单详情
     */
    const val TO_USER_ORDER_DETAIL = "/home/main/user_order/detail"

    /**
     * 用户的订单添加评论
     */
    const val TO_USER_ORDER_ADD_COMMENT = "/home/main/user_order/add_comment"

    /**
     * 用户的地址
     */
    const val TO_USER_ADDRESS = "/home/main/user_address"

    /**
     * 用户的地址添加编辑
     */
    const val TO_USER_ADDRESS_ADD_EDIT = "/home/main/user_address/add_edit"

    /**
     * 用户的地址高德地图选择
     */
    const val TO_USER_ADDRESS_AMAP_SELECT = "/home/main/user_address/add_edit/select"

    /**
     * 用户的优惠券
     */
    const val TO_USER_COUPON = "/home/main/user_coupon"

    /**
     * 用户的优惠券-领取优惠券
     */
    const val TO_USER_GET_COUPON = "/home/main/user_coupon/get_coupon"

    /**
     * 用户的评论
     */
    const val TO_USER_COMMENT = "/home/main/user_comment"

    /**
     * 用户的评论-回复
     */
    const val TO_USER_COMMENT_REPLY = "/home/main/user_comment/reply"

    /**
     * 用户的课程
     */
    const val TO_USER_COURSE = "/home/main/user_course"

    /**
     * 用户的课程 多级 详情
     */
    const val TO_MULTIPLE_COURSE_DETAIL = "/home/main/course/multiple/detail"

    /**
     * 用户的课程 多级 详情-支付详情
     */
    const val TO_COURSE_PAY_DETAIL = "/home/main/course/pay/detail"

    /**
     * 题解评论中更多界面的
     */
    const val TO_WRONG_TOPIC = "/home/main/wrong_topic"

    /**
     * 用户的信息
     */
    const val TO_USER_INFO = "/home/main/user_info"

    /**
     * 用户的信息详情
     */
    const val TO_USER_INFO_DETAIL = "/home/main/user_info/detail"

    /**
     * 用户中心的题库
     */
    const val TO_QUESTION_SET_DETAIL = "/home/main/question_set/more"

    /**
     * 各个分类的笔记
     */
    const val TO_QUESTION_SET_NOTES = "/home/main/question_set/notes"

    /**
     * 各个分类的收藏
     */
    const val TO_QUESTION_SET_MY_COLLECT = "/home/main/question_set/my_collect"

    /**
     * 各个分类的的考试
     */
    const val TO_QUESTION_SET_EXAM_TEST = "/home/main/question_set/exam_test"

    /**
     * 各个分类的练习详情
     */
    const val TO_QUESTION_SET_TEST_DETAIL = "/home/main/test_detail"

    /**
     * 课后错题
     */
    const val TO_AC_WRONG = "/home/main/question_set/after_class/wrong"

    /**
     * 课后评论
     */
    const val TO_AC_COMMENT = "/home/main/question_set/after_class/comment"

    /**
     * 课后练习详情
     */
    const val TO_QUESTION_SET_AFTER_CLASS_DETAIL = "/home/main/question_set/after_class"

    /**
     * 各个分类的评论
     */
    const val TO_QUESTION_SET_MY_COMMENT = "/home/main/question_set/my_comment"

    /**
     * 各个分类的错题
     */
    const val TO_QUESTION_SET_MY_WRONG_TOPIC = "/home/main/question_set/my_wrong_topic"

    /**
     * Banner的详情
     */
    const val TO_BANNER_DETAIL = "/login/main/banner_detail"

    /**
     * 个人信息
     */
    const val TO_PERSONAL_INFO = "/home/main/personal/info"

    /**
     * 修改昵称
     */
    const val TO_MODIFY_NICKNAME = "/home/main/modify/nickname"

    /**
     * 修改手机号码
     */
    const val TO_MODIFY_PHONE = "/home/main/modify/phone"

    /**
     * 修改密码
     */
    const val TO_MODIFY_PASSWORD = "/home/main/modify/password"

    /**
     * 修改工程师名字
     */
    const val TO_WORK_NAME = "/home/main/modify/work_name"

    /**
     * 选择工程师名字的专业
     */
    const val TO_MAJOR_SELECT = "/home/main/modify/major_select"
}
