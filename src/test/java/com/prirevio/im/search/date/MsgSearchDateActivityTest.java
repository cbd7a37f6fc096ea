/*
 * Checks the search-by-date calendar opened from the message search of one chat. The test taps
 * tv_date and follows the started activity. It checks the month header, the number of month items,
 * and the cell count of the first month's day grid. Tapping one day cell must toast that day's
 * number.
 */
package com.prirevio.im.search.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.R;
import com.prirevio.im.search.msg.MsgSearchActivity;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MsgSearchDateActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Job: search by date from the message search: month calendars that start on the right weekday; a day answers a tap. */
    @Test
    public void calendarOpensFromSearchAndDaysAnswer() throws Exception {
        // The message search needs SESSION_ID; im_u2 is the chat being searched.
        Activity search = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MsgSearchActivity.class)
                .putExtra("SESSION_ID", "im_u2"));
        search.findViewById(R.id.tv_date).performClick();
        Activity dates = Screens.follow(search);
        assertEquals(MsgSearchDateActivity.class, dates.getClass());
        assertTrue(Screens.texts().contains("2021年09月"));
        RecyclerView months = dates.findViewById(R.id.rv_date);
        // Two month items are expected in the outer list.
        assertEquals(2, months.getAdapter().getItemCount());
        // 1 September 2021 was a Wednesday: three blank cells come before it
        RecyclerView september = months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview);
        // The first month's grid holds three leading blank cells plus thirty day cells.
        assertEquals(3 + 30, september.getAdapter().getItemCount());
        // Position 3 + 14 skips the three blanks and fourteen days, so it lands on day 15.
        september.findViewHolderForAdapterPosition(3 + 14).itemView.performClick();
        // A tapped day answers with a toast of its day number.
        assertEquals("15", ShadowToast.getTextOfLatestToast());
    }
}
