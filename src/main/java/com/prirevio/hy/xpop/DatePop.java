/*
 * Shows a bottom sheet with three linked wheels for picking a year, month and day, and hands the
 * picked date to an observer as padded year-month-day text. Years run from the current year down
 * to 1900, the month list stops at the current month in the current year, and calDays caps the day
 * count at today in the current month. Callers may seed the date through setDate or setCurDate
 * before the popup is shown; otherwise onCreate falls back to initData. Turning the year or month
 * wheel recomputes the shared month and day limits and rebuilds the next wheel's adapter, while
 * the select fields feed the header text and the confirmed value.
 */
package com.prirevio.hy.xpop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvishew.xlog.XLog;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirevio.hy.R;
import com.prirevio.hy.wigget.wheelview.OnWheelChangedListener;
import com.prirevio.hy.wigget.wheelview.OnWheelScrollListener;
import com.prirevio.hy.wigget.wheelview.WheelView;
import com.prirevio.hy.wigget.wheelview.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePop extends BottomPopupView {

    private WheelView wheelYear;
    private WheelView wheelMonth;
    private WheelView wheelDay;
    private ImageView mClose;
    private TextView mDate;
    private TextView mConfirm;
    private Context context;
    private CalendarTextAdapter mYearAdapter;
    private CalendarTextAdapter mMonthAdapter;
    private CalendarTextAdapter mDayAdapter;
    /**
     * Date parts shown in the header and returned on confirm; formatDate parses month and day, so
     * both must hold numeric text before initViews runs.
     */
    private String selectYear, selectMonth, selectDay;

    /**
     * Set by setDate and setCurDate so that onCreate keeps the caller's date instead of running
     * initData.
     */
    private boolean isSetData = false;
    /**
     * Backing lists for the three wheels; each adapter keeps a reference to the list it is given,
     * so refilling a list changes what its adapter reports.
     */
    private ArrayList<String> array_years = new ArrayList<String>();
    private ArrayList<String> array_months = new ArrayList<String>();
    private ArrayList<String> array_days = new ArrayList<String>();

    /**
     * Starting positions for the wheels, filled with today's date when the object is built;
     * currentYear also follows the year wheel afterwards.
     */
    private String currentYear = getYear();
    private String currentMonth = getMonth();
    private String currentDay = getDay();
    /**
     * month is the last selectable month of the chosen year (the current month in the current
     * year, else 12) and day is the last selectable day; both are written as side effects of
     * setYear, setMonth, setDate and calDays.
     */
    private String month, day;
    /**
     * Sizes for the centred item and the others, passed to TextView.setTextSize, which reads them
     * as scaled pixels.
     */
    private int maxTextSize = 20;
    private int minTextSize = 14;

    private OnDateConfirmObserver observer;

    public DatePop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The lists are still empty here, so the locate call inside setDate moves nothing and does
        // not touch the wheels.
        if (!isSetData) {
            initData();
        }
        // Views must be found before any wheel is touched, and initViews also writes the header
        // from the select fields.
        initViews();
        setListener();
        // setYear returns the year's distance from the current year, so a year ten below it gives
        // index 10, and it also sets month for the month wheel built next.
        initYears();
        mYearAdapter = new CalendarTextAdapter(context, array_years, setYear(currentYear), maxTextSize, minTextSize);
        wheelYear.setVisibleItems(5);
        wheelYear.setViewAdapter(mYearAdapter);
        wheelYear.setCurrentItem(setYear(currentYear));
        wheelYear.scroll(getLocateIndex(currentYear, array_years), 0);
        initMonths(Integer.parseInt(month));
        // setMonth runs calDays for currentYear, which leaves the picked month's length in day for
        // initDays below.
        mMonthAdapter = new CalendarTextAdapter(context, array_months, setMonth(currentMonth), maxTextSize, minTextSize);
        wheelMonth.setVisibleItems(5);
        wheelMonth.setViewAdapter(mMonthAdapter);
        wheelMonth.setCurrentItem(setMonth(currentMonth));
        // getLocateIndex needs an exact string match, so an unpadded value such as "1" against the
        // entry "01" falls back to index 0.
        wheelMonth.scroll(getLocateIndex(currentMonth, array_months), 0);
        initDays(Integer.parseInt(day));
        // currentDay is one-based, so day 15 maps to index 14.
        mDayAdapter = new CalendarTextAdapter(context, array_days, Integer.parseInt(currentDay) - 1, maxTextSize, minTextSize);
        wheelDay.setVisibleItems(5);
        wheelDay.setViewAdapter(mDayAdapter);
        wheelDay.setCurrentItem(Integer.parseInt(currentDay) - 1);
        wheelDay.scroll(getLocateIndex(currentDay, array_days), 0);
        //add listener
        wheelYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads the text under the wheel rather than newValue; setYear is called only for
                // its side effect on month, and the month wheel then restarts at its first entry.
                String currentText = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                selectYear = currentText;
                setPopShowDate();
                setTextViewSize(currentText, mYearAdapter);
                currentYear = currentText;
                XLog.d("currentYear == " + currentYear);
                setYear(currentYear);
                initMonths(Integer.parseInt(month));
                mMonthAdapter = new CalendarTextAdapter(context, array_months, 0, maxTextSize, minTextSize);
                wheelMonth.setVisibleItems(5);
                wheelMonth.setViewAdapter(mMonthAdapter);
                wheelMonth.setCurrentItem(0);
                // Uses the field month, the last month of the new year, so day becomes that
                // month's length rather than that of the month wheel's entry.
                calDays(currentYear, month);
            }
        });

        wheelYear.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, mYearAdapter);
            }
        });

        wheelMonth.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                selectMonth = currentText;
                setPopShowDate();
                setTextViewSize(currentText, mMonthAdapter);
                // The padded text such as "03" becomes "3" here because calDays compares the month
                // with getMonth's unpadded text to spot the current month.
                setMonth(String.valueOf(Integer.parseInt(currentText)));
                // day now holds the picked month's length, or today's day in the current month, so
                // the list runs from 01 up to it.
                initDays(Integer.parseInt(day));
                mDayAdapter = new CalendarTextAdapter(context, array_days, 0, maxTextSize, minTextSize);
                wheelDay.setVisibleItems(5);
                wheelDay.setViewAdapter(mDayAdapter);
                wheelDay.setCurrentItem(0);
                // Runs calDays again with the field month, so afterwards day reflects the last
                // month of the year rather than the picked one.
                calDays(currentYear, month);
            }
        });

        wheelMonth.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, mMonthAdapter);
            }
        });

        wheelDay.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mDayAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, mDayAdapter);
                selectDay = currentText;
                setPopShowDate();
            }
        });

        wheelDay.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mDayAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, mDayAdapter);
            }
        });

    }

    private void initViews() {
        mClose = findViewById(R.id.date_pop_img_close);
        mDate = findViewById(R.id.date_pop_text_date);
        mConfirm = findViewById(R.id.date_pop_btn_confirm);
        mDate.setText(formatDate());
        wheelYear = findViewById(R.id.wheel_view_year);
        wheelMonth = findViewById(R.id.wheel_view_month);
        wheelDay = findViewById(R.id.wheel_view_day);
    }

    private void setListener() {
        mClose.setOnClickListener(v -> dismiss());
        // The value is rebuilt from the select fields at click time, so it matches the header
        // text.
        mConfirm.setOnClickListener(v -> {
            if (observer != null) {
                observer.onConfirm(formatDate());
            }
            dismiss();
        });
    }

    /**
     * 适配器
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter {
        /**
         * The same list object the popup clears and refills.
         */
        ArrayList<String> list;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
            // Each row is inflated from item_birth_year and shows its text in the tempValue view.
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index) + "";
        }
    }

    /**
     * 设置文字大小
     *
     * @param curriteItemText
     * @param adapter
     */
    public void setTextViewSize(String curriteItemText, CalendarTextAdapter adapter) {
        // Only item views the base adapter has already created are restyled; matching is by text,
        // so every view showing the given text gets the large blue style and all others the small
        // grey one.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            currentText = textView.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textView.setTextSize(maxTextSize);
                textView.setTextColor(getResources().getColor(R.color.text_blue));
            } else {
                textView.setTextColor(getResources().getColor(R.color.text_grey));
                textView.setTextSize(minTextSize);
            }
        }
    }

    private void setPopShowDate() {
        mDate.setText(formatDate());
    }

    private String formatDate() {
        String month = selectMonth;
        String day = selectDay;
        // Throws NumberFormatException if selectMonth or selectDay is null or not numeric.
        int tempMonth = Integer.parseInt(month);
        int tempDay = Integer.parseInt(day);
        // Pads one-digit values: month "3" and day "7" give "-03-07" after the year, and padded
        // input such as "03" parses to 3 and comes out the same; the year passes through as given.
        if (tempMonth < 10) {
            month = "0" + tempMonth;
        }
        if (tempDay < 10) {
            day = "0" + tempDay;
        }
        return selectYear + "-" + month + "-" + day;
    }

    /**
     * 当前年份到1900年
     */
    public void initYears() {
        // Appends without clearing; index 0 is the current year and the last index is 1900, the
        // order setYear's counting assumes.
        int year = Integer.parseInt(getYear());
        for (int i = year; i >= 1900; i--) {
            array_years.add(String.valueOf(i));
        }
    }

    /**
     * 获取月份
     */
    public void initMonths(int month) {
        // Cleared first because the month range changes with the year; a limit below 1 leaves the
        // list empty.
        array_months.clear();
        for (int i = 1; i <= month; i++) {
            if (i < 10) {
                array_months.add("0" + i);
            } else {
                array_months.add(String.valueOf(i));
            }
        }
    }

    /**
     * 获取天数
     */
    public void initDays(int day) {
        // Same padding as initMonths, so a limit of 30 gives 01 through 30.
        array_days.clear();
        for (int i = 1; i <= day; i++) {
            if (i < 10) {
                array_days.add("0" + i);
            } else {
                array_days.add(String.valueOf(i));
            }
        }
    }

    /**
     * 获取当前年
     *
     * @return
     */
    public String getYear() {
        // Calendar.getInstance reads the device's current date in the default time zone on every
        // call.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) + "";
    }

    /**
     * 获取当前月份
     *
     * @return
     */
    public String getMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added; the result is unpadded, such as "3".
        return (calendar.get(Calendar.MONTH) + 1) + "";
    }

    /**
     * 获取当前天数
     *
     * @return
     */
    public String getDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH) + "";
    }

    /**
     * 初始化默认值
     */
    public void initData() {
        // The header keeps today's date from setDate, while the two resets below start the month
        // and day wheels at their first entries, 01.
        setDate(getYear(), getMonth(), getDay());
        currentDay = "1";
        currentMonth = "1";
    }

    /**
     * 在外面调用可以设置自己的值
     *
     * @param year
     * @param month
     * @param date
     */
    public void setDate(String year, String month, String date) {
        // Called before onCreate, the lists are empty and locate moves nothing, so the current
        // fields place the wheels in onCreate; called later, locate moves each wheel whose list
        // holds the exact string.
        selectYear = year;
        selectMonth = month;
        selectDay = date;
        locate(year, month, date);
        isSetData = true;
        currentYear = year;
        currentMonth = month;
        currentDay = date;
        // Same month limit rule as setYear.
        if (year.equals(getYear())) {
            this.month = getMonth();
        } else {
            this.month = "12";
        }
        // Uses the parameter month, not the field, so day becomes the given month's length.
        calDays(year, month);
    }

    /**
     * Same steps as setDate but returns this, so it can be chained with setObserver before
     * showing.
     */
    public DatePop setCurDate(String year, String month, String date) {
        selectYear = year;
        selectMonth = month;
        selectDay = date;
        locate(year, month, date);
        isSetData = true;
        currentYear = year;
        currentMonth = month;
        currentDay = date;
        if (year.equals(getYear())) {
            this.month = getMonth();
        } else {
            this.month = "12";
        }
        calDays(year, month);
        return this;
    }

    /**
     * First index whose entry equals item exactly, or 0 when none does, including for an empty
     * list.
     */
    private int getLocateIndex(String item, List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            boolean equals = TextUtils.equals(list.get(i), item);
            if (equals) {
                return i;
            }
        }
        return 0;
    }

    /**
     * There is no break, so with duplicate entries the last match wins; each wheel is only reached
     * when its list has entries.
     */
    private void locate(String year, String month, String date) {
        for (int i = 0; i < array_years.size(); i++) {
            boolean equals = TextUtils.equals(array_years.get(i), year);
            if (equals) {
                wheelYear.setCurrentItem(i);
            }
        }
        for (int i = 0; i < array_months.size(); i++) {
            boolean equals = TextUtils.equals(array_months.get(i), month);
            if (equals) {
                wheelMonth.setCurrentItem(i);
            }
        }
        for (int i = 0; i < array_days.size(); i++) {
            boolean equals = TextUtils.equals(array_days.get(i), date);
            if (equals) {
                wheelDay.setCurrentItem(i);
            }
        }
    }

    /**
     * Counts down from the current year; a year above it or below 1900 returns the number of years
     * from 1900 to the current year, one past the last index.
     */
    public int setYear(String year) {
        int yearIndex = 0;
        if (!year.equals(getYear())) {
            month = "12";
        } else {
            month = getMonth();
        }
        for (int i = Integer.parseInt(getYear()); i >= 1900; i--) {
            if (i == Integer.parseInt(year)) {
                return yearIndex;
            } else {
                yearIndex++;
            }
        }
        return yearIndex;
    }

    /**
     * Returns month minus one for months 1 up to the field month, so "3" gives 2; a month past
     * that limit or below 1 gives the last index, the field month minus one.
     */
    public int setMonth(String month) {
        calDays(currentYear, month);
        int monthIndex = 0;
        for (int i = 1; i < Integer.parseInt(this.month); i++) {
            if (Integer.parseInt(month) == i) {
                return monthIndex;
            } else {
                monthIndex++;
            }
        }
        return monthIndex;
    }

    /**
     * 计算每月多少天
     *
     * @param month
     */
    public void calDays(String year, String month) {
        // Divisible by 4 and not by 100, or divisible by 400: 1900 gets 28 days in February, a
        // year divisible by 400 gets 29.
        boolean leayear = (Integer.parseInt(year) % 4 == 0 && Integer.parseInt(year) % 100 != 0)
                || Integer.parseInt(year) % 400 == 0;
        for (int i = 1; i <= 12; i++) {
            // A month outside 1 to 12 matches no case and leaves day unchanged.
            switch (Integer.parseInt(month)) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    day = "31";
                    break;
                case 2:
                    if (leayear) {
                        day = "29";
                    } else {
                        day = "28";
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    day = "30";
                    break;
            }
        }
        // In the current month day is capped at today; both strings must equal getYear and
        // getMonth exactly, so a padded month such as "03" skips the cap.
        if (year.equals(getYear()) && month.equals(getMonth())) {
            day = getDay();
        }
    }

    public DatePop setObserver(OnDateConfirmObserver observer) {
        this.observer = observer;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        // BottomPopupView inflates this layout, which must contain every id looked up in
        // initViews.
        return R.layout.layout_pop_date;
    }

    public interface OnDateConfirmObserver {
        void onConfirm(String date);
    }
}
