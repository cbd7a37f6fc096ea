package com.prirevio.hy.app.main.main.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.prirevio.hy.HySession;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.main.HyLogin;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.hy.app.main.config.Constant;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The home tab: greeting with city and weather, todo counts, favourite apps, notices, schemes and news; taps open their pages. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void showsTheSectionsAndTapsOpenTheirPages() throws Exception {
        MainActivity main = HyLogin.main(HySession.login("13800000001"), null);
        View home = HyLogin.page(main, 0);
        List<String> wanted = List.of("南京市", "8", "多云", "普瑞建设有限公司", "3", "考勤打卡", "审批", "工程进度", "更多",
                "年终安全检查通知", "智慧工地方案", "建筑业数字化转型加速");
        // Sections load separately, so await polls until every text is present; the assert after
        // it repeats the check with the list in its message.
        ImSession.await(() -> HyLogin.texts(home).containsAll(wanted));
        List<String> texts = HyLogin.texts(home);
        // The first text is the greeting: the user's name followed by a full-width colon.
        assertTrue(texts.get(0), texts.get(0).startsWith("张明："));
        // the weather of the located city (Nanjing) comes from the weather service under the server setting
        assertTrue(texts.toString(), texts.containsAll(wanted));

        assertEquals(Constant.getH5Url("/home/notice/info?id=n1"), HyLogin.tap(home, "年终安全检查通知"));
        assertEquals(Constant.getH5Url("/cloudMarket/info?uuid=p1&dataType=10239004"), HyLogin.tap(home, "智慧工地方案"));
        assertTrue(HyLogin.tap(home, "3").contains("/home/upcoming?busUserUuid=u1"));
        HyLogin.tap(home, "更多");
        // 更多 opens no page; it moves the main pager to item 1.
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
