/*
 * Shows a bottom sheet with a single wheel holding the two entries 男性 and 女性, and passes the
 * chosen entry's text to an observer on confirm. A caller can preset the choice with setDefault
 * before showing; onCreate fills the list, places the wheel on that value and keeps currentGender
 * in step with each wheel change. getGender turns the text into a code of "1" or "2" for callers.
 */
package com.prirevio.hy.xpop;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirevio.hy.R;
import com.prirevio.hy.wigget.wheelview.OnWheelChangedListener;
import com.prirevio.hy.wigget.wheelview.OnWheelScrollListener;
import com.prirevio.hy.wigget.wheelview.WheelView;

import java.util.ArrayList;

public class GenderPop extends BottomPopupView {

    private ImageView mClose;
    private TextView mConfirm;
    private WheelView genderWheel;
    private WheelTextAdapter mGenderAdapter;
    private ArrayList<String> genderList = new ArrayList<>();
    /**
     * Starts as 男性; this text, not a code, is what confirm reports.
     */
    private String currentGender = "男性";
    private int maxTextSize = 20;
    private int minTextSize = 14;
    private Context context;
    private OnPopConfirmObserver observer;

    public GenderPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
        setListener();
        initGender();
        // setGender gives the list index, or 0 for a value not in the list, so the wheel then
        // rests on the first entry.
        mGenderAdapter = new WheelTextAdapter(context, genderList, setGender(currentGender), maxTextSize, minTextSize);
        genderWheel.setVisibleItems(5);
        genderWheel.setViewAdapter(mGenderAdapter);
        genderWheel.setCurrentItem(setGender(currentGender));
        // getLocate sets the wheel's current item itself before returning the index used for the
        // scroll.
        genderWheel.scroll(getLocate(currentGender), 0);
        genderWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mGenderAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, mGenderAdapter);
                currentGender = currentText;
                Log.d("currentGender==", currentGender);
                // Only the side-effect-free lookup runs here; the returned index is not used.
                setGender(currentGender);
            }
        });

        genderWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mGenderAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, mGenderAdapter);
            }
        });
    }

    private void initViews() {
        mClose = findViewById(R.id.gender_pop_img_close);
        mConfirm = findViewById(R.id.gender_pop_btn_confirm);
        genderWheel = findViewById(R.id.wheel_view_gender);
    }

    private void initGender() {
        genderList.clear();
        genderList.add("男性");
        genderList.add("女性");
    }

    public GenderPop setDefault(String gender) {
        // Null or empty falls back to 男性; any other text is kept even if not in the list, so
        // confirm reports it until the wheel moves.
        currentGender = TextUtils.isEmpty(gender) ? "男性" : gender;
        return this;
    }

    private int getLocate(String item) {
        for (int i = 0; i < genderList.size(); i++) {
            boolean equals = TextUtils.equals(genderList.get(i), item);
            if (equals) {
                genderWheel.setCurrentItem(i);
                return i;
            }
        }
        return 0;
    }

    /**
     * Same index as getLocate without moving the wheel; the loop's counter always equals i at the
     * match.
     */
    public int setGender(String gender) {
        int genderIndex = 0;
        for (int i = 0; i < genderList.size(); i++) {
            if (gender.equals(genderList.get(i))) {
                return genderIndex;
            } else {
                genderIndex++;
            }
        }
        return 0;
    }

    public String getGender(String gender) {
        // Only the exact text 男性 yields "1"; everything else, including null or empty, yields "2".
        if (TextUtils.equals("男性", gender)) {
            return "1";
        } else {
            return "2";
        }
    }

    /**
     * Restyles only the item views the adapter has created, by text match: the view showing the
     * chosen text gets the large blue style, the rest small grey.
     */
    public void setTextViewSize(String curriteItemText, WheelTextAdapter adapter) {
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

    private void setListener() {
        mClose.setOnClickListener(v -> dismiss());
        mConfirm.setOnClickListener(v -> {
            if (observer != null) {
                // Sends the text last set by the wheel listener or setDefault.
                observer.onConfirm(currentGender);
            }
            dismiss();
        });
    }

    public GenderPop setObserver(OnPopConfirmObserver observer) {
        this.observer = observer;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_gender;
    }

    public interface OnPopConfirmObserver {
        void onConfirm(String value);
    }
}
