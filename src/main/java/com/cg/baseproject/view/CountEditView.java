/*
 * Wraps an EditText in an inflated layout together with a counter TextView that shows the current
 * length against a maximum, such as 12/200. The constructor reads the maximum, the background
 * drawable and the hint from XML attributes. init then inflates the layout, caps input length with
 * a LengthFilter and attaches an internal TextWatcher. That watcher refreshes the counter on each
 * change and forwards all three callbacks to the single listener set through
 * addTextChangeListener. A nested InputFilter offers another length rule in which some characters
 * count double.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cg.baseproject.utils.StringUtils;
import com.prirevio.framework.res.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CountEditView extends RelativeLayout {
    /**
     * countNum defaults to 200 and bgId to the shape_feise_kuang drawable when the attributes are
     * absent.
     */
    private final int countNum, bgId;
    private EditText editText;
    private TextView countTV;
    private LinearLayout llRoot;
    private final String hintStr;
    /**
     * Only one external listener is held, and it may be null; the internal watcher checks it
     * before each forward.
     */
    private TextWatcher textWatcher;

    public CountEditView(Context context) {
        this(context,null);
    }

    public CountEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountEditView);
        countNum = a.getInt(R.styleable.CountEditView_countNum, 200);
        bgId = a.getResourceId(R.styleable.CountEditView_cevBg, R.drawable.shape_feise_kuang);
        hintStr = a.getString(R.styleable.CountEditView_myHintText);
        a.recycle();
        // init must run after the final fields are assigned, because it reads countNum, bgId and
        // hintStr.
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(com.prirevio.framework.res.R.layout.layout_my_editview, this);
        llRoot = view.findViewById(R.id.llRoot);
        llRoot.setBackground(getContext().getResources().getDrawable(bgId));
        countTV = view.findViewById(R.id.tv_edit_count);
        editText = view.findViewById(R.id.et_my);
        // Input past countNum characters is cut off, so the counter built below tops out at
        // countNum/countNum.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(countNum)});
        editText.setHint(StringUtils.nullToEmpty(hintStr));
        countTV.setText("0/" + countNum);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (CountEditView.this.textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the full text after the change, so the counter shows the total length
                // rather than the size of the edit.
                countTV.setText(s.length() + "/" + countNum);
                if (CountEditView.this.textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (CountEditView.this.textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });

    }

    public String getText() {
        return (editText.getText().toString());
    }


    public void setText(String s) {
        // Setting text goes through the watcher, so the counter and any external listener are
        // updated as well.
        editText.setText(s);
    }

    public void addTextChangeListener(TextWatcher textWatcher) {
        // Replaces any earlier listener rather than adding another; passing null stops forwarding.
        this.textWatcher = textWatcher;
    }


    /**
     * The counter keeps this text only until the next text change, when onTextChanged rewrites it.
     */
    public void setCountText(String tipsString) {
        countTV.setText(StringUtils.nullToEmpty(tipsString));
    }

    public void setContentText(String time) {
        editText.setText(StringUtils.nullToEmpty(time));
    }


    public void setHintText(String strings) {
        editText.setHint(StringUtils.nullToEmpty(strings));
    }


    /**
     * Counts each character matching regEx as two toward MAX_EN and every other character as one.
     * An insertion is kept or dropped as a whole, because returning an empty string discards the
     * entire source. For example, with MAX_EN 10, dest "abcd" weighs 4 and a source of three
     * matching characters weighs 3 + 3 = 6, for a total of 10, so it is kept. A fourth matching
     * character would raise the total to 12 and be dropped.
     */
    class NameLengthFilter implements InputFilter {
        String regEx = "[\\u4e00-\\u9fa5]";
        int MAX_EN;// 最大英文/数字长度 一个中文算两个字符

        public NameLengthFilter(int mAX_EN) {
            super();
            MAX_EN = mAX_EN;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            int destCount = dest.toString().length()
                    + getChineseCount(dest.toString());
            int sourceCount = source.toString().length()
                    + getChineseCount(source.toString());
            if (destCount + sourceCount > MAX_EN) {
                return "";
            } else {
                return source;
            }
        }

        private int getChineseCount(String str) {
            int count = 0;
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(str);
            // The pattern has no groups, so groupCount() is 0 and the inner loop adds exactly one
            // per match. Each match is a single character, so the result is the number of matching
            // characters.
            while (m.find()) {
                for (int i = 0; i <= m.groupCount(); i++) {
                    count = count + 1;
                }
            }
            return count;
        }
    }
}
