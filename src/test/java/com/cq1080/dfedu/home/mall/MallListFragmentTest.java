/*
 * Starts the server on an enlarged seed so that one category needs two pages and another is empty.
 * It then checks load-more, the end of paging, refresh and the empty view of MallListFragment.
 */
package com.cq1080.dfedu.home.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.cq1080.dfedu.ServerTest;
import com.cq1080.dfedu.home.TabTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paging and the empty view of a goods list, the rules of every paged list on the tabs. */
@RunWith(RobolectricTestRunner.class)
public class MallListFragmentTest extends TabTest {

    /**
     * Shadows ServerTest's: the server starts on the seed plus category 3 with 12 goods (more than a
     * page of 10) and an empty category 4.
     */
    @BeforeClass
    public static void startServer() {
        try {
            // The seed file is read relative to the working directory the tests run in.
            JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
            JsonArray categories = seed.getAsJsonArray("mallCategories");
            // Categories 3 and 4 are copies of the first category with new ids. Only 3 gets goods,
            // so 4 stays empty.
            for (int id = 3; id <= 4; id++) {
                JsonObject c = categories.get(0).getAsJsonObject().deepCopy();
                c.addProperty("id", id);
                categories.add(c);
            }
            JsonArray goods = seed.getAsJsonArray("goods");
            // Twelve goods, ids 101 to 112, are named after their index and all placed in category
            // 3. That makes a first page of 10 and a second page of 2.
            for (int i = 1; i <= 12; i++) {
                JsonObject g = goods.get(0).getAsJsonObject().deepCopy();
                g.addProperty("id", 100 + i);
                g.addProperty("categoryId", 3);
                g.addProperty("name", "商品" + i);
                goods.add(g);
            }
            Path file = Files.createTempFile("seed", ".json");
            file.toFile().deleteOnExit();
            Files.writeString(file, seed.toString(), StandardCharsets.UTF_8);
            // The path of the enlarged seed goes through the stub.seed property while the server
            // starts. The property is then cleared so it does not outlive this start.
            System.setProperty("stub.seed", file.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ServerTest.startServer();
        System.clearProperty("stub.seed");
    }

    private static int shown(MallListFragment f) {
        // This counts adapter items, not laid-out children, so rows scrolled off screen are
        // counted too.
        return f.binding.rv.getAdapter().getItemCount();
    }

    /** Pulls as a user would once the last pull has settled, and lets the animation run. */
    private static void pull(Runnable auto) {
        // The first idle lets the previous pull finish and the second lets this one run, so pulls
        // do not overlap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        auto.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pagesAppendUntilTheLastAndRefreshReplaces() {
        MallListFragment f = show(new MallListFragment(3));
        VM vm = f.getVm();
        await(() -> shown(f) == 10);
        // After the first 10 items, true means more pages remain. After all 12, it becomes false.
        assertEquals(true, vm.getLoadMoreResult().getValue());
        pull(f.binding.smart::autoLoadMore);
        await(() -> shown(f) == 12);
        assertEquals(false, vm.getLoadMoreResult().getValue());
        pull(f.binding.smart::autoLoadMore);
        // A third pull finds nothing more: the page stored under key true is empty and the count
        // stays at 12.
        await(() -> vm.getMallGoodsList().getValue().get(true).isEmpty());
        assertEquals(12, shown(f));
        pull(f.binding.smart::autoRefresh);
        // A refresh replaces the list with the first page, so 12 drops back to 10.
        await(() -> shown(f) == 10);
    }

    @Test
    public void anEmptyCategoryShowsTheEmptyView() {
        MallListFragment f = show(new MallListFragment(4));
        // With no goods the list is hidden, and the state view shows only the empty text.
        await(() -> !f.binding.rv.isShown());
        assertEquals(List.of("暂无商品"), texts(f.binding.state));
    }
}
