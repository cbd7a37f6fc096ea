/*
 * Checks the reminder that checkOffLine posts about offline data, by changing pending parts in the
 * OffLineHelper singleton and reading the newest notification Robolectric recorded. The single
 * test depends on this order of steps: one part pending, then two parts pending, then none.
 */
package com.prirevio.hy.app.main.worktask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.prirevio.hy.app.main.OffLineHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Offline-data reminder (nothing in the app schedules it yet): pending parts are kept, named when one, and reminded of. */
@RunWith(RobolectricTestRunner.class)
public class WorkTimerHelperTest {
    /**
     * Returns the text of the most recently posted notification, or null when none is recorded.
     */
    private static String lastReminder() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        java.util.List<Notification> all = shadowOf(nm).getAllNotifications();
        return all.isEmpty() ? null : String.valueOf(all.get(all.size() - 1).extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void reminderNamesOnePendingPartThenAnyThenNone() {
        OffLineHelper offline = OffLineHelper.getInstance();
        offline.update("ywg", true);
        // Marking the same part twice still leaves one pending part, so the reminder names it.
        offline.update("ywg", true);
        WorkTimerHelper.INSTANCE.checkOffLine();
        assertEquals("辛苦啦!您还有ywg数据尚未上传，请及时上传哦", lastReminder());

        // With a second part pending, the text leaves out the part name and uses the general
        // wording.
        offline.update("zky", true);
        WorkTimerHelper.INSTANCE.checkOffLine();
        assertEquals("辛苦啦!您还有数据尚未上传，请及时上传哦", lastReminder());

        offline.update("ywg", false);
        offline.update("zky", false);
        ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        WorkTimerHelper.INSTANCE.checkOffLine();
        assertEquals(null, lastReminder());
    }
}
