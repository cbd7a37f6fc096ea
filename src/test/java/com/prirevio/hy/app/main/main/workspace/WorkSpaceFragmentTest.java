package com.prirevio.hy.app.main.main.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.prirevio.hy.HySession;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;
import com.tencent.shadow.dynamic.host.DynamicPluginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The workspace tab of the main screen: favourite apps, groups, todo badges; opening an app by its kind. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1500dp") // a tall screen: every workspace row laid out
public class WorkSpaceFragmentTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /** Logs in the first seed user (an organisation admin), starts the app (agreement accepted: the SDKs start), opens the workspace tab. */
    public static Activity openWorkspace() throws Exception {
        HySession.login("13800000001");
        Screens.launch();
        Screens.idle(500);
        Screens.find(R.id.agreement_agree).performClick();
        Screens.idle(500);
        Activity main = Screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MainActivity.class, main.getClass());
        ImSession.settle();
        Intent started; // what the main screen starts by itself (not this job's)
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) System.out.println("main started " + started);
        ImSession.click("工作台");
        ImSession.await("我的常用");
        return main;
    }

    /** Clicks the text inside the view, lets answers arrive; the activity this started, or the given one. */
    public static Activity tap(Activity current, android.view.View in, String text) throws Exception {
        assertTrue(text, clickIn(in, text));
        return Screens.follow(current);
    }

    /** The URL loaded by the newest web page on screen. */
    public static String webUrl() {
        List<android.view.View> roots = Screens.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            android.view.View v = roots.get(i).findViewById(com.hl.arch.R.id.fraLayoutContent);
            if (v instanceof WebView) return shadowOf((WebView) v).getLastLoadedUrl();
        }
        return null;
    }

    /** Clicks the clickable view holding the text, inside the given view only; false when it is not there. */
    public static boolean clickIn(android.view.View in, String text) throws Exception {
        if (!in.isShown()) return false;
        if (in instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) in).getText())) {
            android.view.View v = in;
            while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
            if (v == null) return false;
            v.performClick();
            ImSession.settle();
            return true;
        }
        if (in instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) in).getChildCount(); i++)
                if (clickIn(((android.view.ViewGroup) in).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void workspaceTabShowsFavouritesGroupsAndTodoBadges() throws Exception {
        openWorkspace();
        List<String> texts = Screens.texts();
        // favourites a1 a2 a4 under 常用应用, the user's group 我的常用, then the installed apps by type
        assertTrue(texts.toString(), texts.containsAll(List.of("常用应用", "考勤打卡", "审批", "工程进度", "我的常用", "办公协同", "财务报表")));
        // 审批 has two open todos, 工程进度 one: the badge under the app's name; none on 考勤打卡
        texts = texts.subList(texts.indexOf("常用应用"), texts.size());
        assertEquals("2", texts.get(texts.indexOf("审批") - 1));
        assertEquals("1", texts.get(texts.indexOf("工程进度") - 1));
        assertEquals("常用应用", texts.get(texts.indexOf("考勤打卡") - 1));
    }

    @Test
    public void openingAnAppFollowsItsKind() throws Exception {
        Activity main = openWorkspace();
        android.view.View apps = main.findViewById(R.id.work_space_app_recycler_view);
        // a web app: its jump link (with the user's token) in the web page
        Activity web = tap(main, apps, "审批");
        assertTrue(webUrl(), webUrl().startsWith("https://apps.example/approval?token="));
        // a PC-only app (appScope 2): the notice page with the app's name, not its link
        Activity pc = tap(main, apps, "资产盘点");
        assertEquals(com.hl.arch.base.FragmentContainerActivity.class, pc.getClass());
        assertTrue(pc != web && ((androidx.fragment.app.FragmentActivity) pc).getSupportFragmentManager().getFragments().get(0)
                instanceof com.prirevio.hy.app.main.workspace.PcAppFragment);
        // a plugin app: its link opens the plugin's page through the Shadow host
        int entered = DynamicPluginManager.getEntered().size();
        tap(main, apps, "装修管理");
        assertTrue("plugin entered", ImSession.await(() -> DynamicPluginManager.getEntered().size() > entered));
        assertEquals("yky://app/decorationManage", DynamicPluginManager.getEntered().get(entered).getBundle("KEY_EXTRAS").getString("PAGE_ROUTER"));
    }
}
