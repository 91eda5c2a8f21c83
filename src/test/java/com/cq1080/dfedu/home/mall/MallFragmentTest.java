/*
 * Checks the mall tab against the seed data. Two categories become tabs in order, and each tab's
 * page lists its own goods, the second page after its tab is selected. Texts are read from the
 * whole pager, so the test waits for them instead of asserting at once.
 */
package com.cq1080.dfedu.home.mall;

import static org.junit.Assert.assertEquals;

import com.cq1080.dfedu.home.TabTest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 商城 tab. */
@RunWith(RobolectricTestRunner.class)
public class MallFragmentTest extends TabTest {

    @Test
    public void categoriesAreTabsAndEachListsItsGoods() {
        MallFragment f = show(new MallFragment());
        await(() -> f.binding.tab.getTabCount() == 2);
        assertEquals(List.of("课程", "图书"), texts(f.binding.tab));
        await(() -> texts(f.binding.vp2).containsAll(List.of("初级会计实务精讲班", "计算机二级冲刺班")));
        f.binding.tab.getTabAt(1).select();
        await(() -> texts(f.binding.vp2).containsAll(List.of("初级会计实务教材", "经济法基础习题册")));
    }
}
