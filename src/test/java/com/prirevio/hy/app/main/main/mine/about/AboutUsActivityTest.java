/*
 * Starts the about screen for a logged-in user and checks three things in order. The version label
 * must begin with the package's versionName. The first clickable span of the agreement must start
 * an activity whose extras mention the agreement page. Two clicks on the logo must upload the log
 * file, which is confirmed by a success toast.
 */
package com.prirevio.hy.app.main.main.mine.about;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.elvishew.xlog.XLog;
import com.prirevio.hy.HySession;
import com.prirevio.hy.HyTest;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** About: the app's version, the agreement page, and the log file uploaded on a double tap of the logo. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void versionAgreementAndLogUploadOnDoubleTap() throws Exception {
        HySession.login("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        AboutUsActivity about = (AboutUsActivity) Screens.start(new Intent(app, AboutUsActivity.class));
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // startsWith rather than equals leaves room for text after the version name.
        assertTrue(((TextView) about.findViewById(R.id.about_us_version)).getText().toString().startsWith(versionName));

        TextView agreement = about.findViewById(R.id.about_us_agreement);
        Spanned text = (Spanned) agreement.getText();
        // Invokes the first clickable span directly instead of locating it by touch.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("/xieyi.html"));

        // Writes a line and settles so the log file has content before the upload is requested.
        XLog.i("a line for the log file");
        ImSession.settle();
        // Two clicks in a row form the double tap; the upload answers later, so the toast is
        // awaited.
        about.findViewById(R.id.app_logo).performClick();
        about.findViewById(R.id.app_logo).performClick();
        assertTrue(ImSession.await(() -> "日志上传成功".equals(HyTest.toast())));
    }
}
