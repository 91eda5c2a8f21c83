/*
 * Robolectric tests of the course tab's two pages against the seed data. They cover the public
 * course list, the seed user's own course, and a new user's empty page. On that empty page, the
 * retry view posts true on the selectItem bus key. The new user logs in through the login VM,
 * using the code that smsCode returns for the number.
 */
package com.cq1080.dfedu.home.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.TabTest;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 课程 tab: public courses and my courses. */
@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest extends TabTest {

    @Test
    public void listsThePublicCourses() {
        CourseFragment f = show(new CourseFragment());
        // The tab titles must appear in this order: public courses first, then my courses.
        assertEquals(List.of("公开课程", "我的课程"), texts(f.binding.tab));
        CourseListFragment list = page(f, CourseListFragment.class);
        await(() -> list.binding.rv.getChildCount() == 2);
        List<String> shown = texts(list.binding.rv);
        assertTrue(shown.toString(), shown.containsAll(List.of("初级会计入门公开课", "会计科目速记公开课")));
    }

    @Test
    public void myCoursesListTheSeedUsersCourse() {
        loginSeedUser();
        CourseFragment f = show(new CourseFragment());
        f.binding.tab.getTabAt(1).select();
        UserCourseFragment mine = page(f, UserCourseFragment.class);
        await(() -> mine.binding.rv.getChildCount() == 1);
        assertTrue(texts(mine.binding.rv).contains("初级会计实务精讲班"));
    }

    @Test
    public void aNewUsersCoursesShowTheEmptyViewThatLeadsToTheMall() {
        // A login with a number other than the seed user's gives an account that has no courses.
        com.cq1080.dfedu.login.VM login = new com.cq1080.dfedu.login.VM();
        login.getVerifyCode("13900000001");
        await(() -> login.getGetVerifyCodeStatus().getValue() != null);
        login.login(2, "13900000001", null, smsCode("13900000001"));
        await(() -> login.getLoginStatus().getValue() != null);
        List<Boolean> toMall = new ArrayList<>();
        // The observer is registered before the fragment exists, so the event posted by the tap is
        // caught.
        LiveEventBus.get("selectItem", Boolean.class).observeForever(toMall::add);
        CourseFragment f = show(new CourseFragment());
        f.binding.tab.getTabAt(1).select();
        UserCourseFragment mine = page(f, UserCourseFragment.class);
        await(() -> mine.binding.rv.findViewById(R.id.tv_retry) != null);
        assertEquals(List.of("暂无课程", "去选课"), texts(mine.binding.rv));
        tap(mine.binding.rv.findViewById(R.id.tv_retry));
        // Exactly one true event shows that the tap asks once for the mall tab.
        assertEquals(List.of(true), toMall);
    }
}
