/*
 * Shows a centred confirmation dialog with a title, a message, a sure button and two ways to
 * close. Title and content are stored by the chained setters and written to the views in onCreate;
 * only the sure button notifies the observer before dismissing.
 */
package com.prirevio.hy.xpop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.prirevio.hy.R;

public class TipsPop extends CenterPopupView {

    private TextView mTitle, mContent;
    private TextView mSure, mCancel;
    private ImageView mClose;
    private OnPopSureObserver observer;
    private String title, content;

    public TipsPop(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set, so the dialog takes 84% of the app width, truncated:
        // 1080 pixels give 907.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.84f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
        setListener();
        // Runs after initViews because it writes into the found views.
        refreshView();
    }

    private void initViews() {
        mTitle = findViewById(R.id.tips_pop_title);
        mContent = findViewById(R.id.tips_pop_content);
        mCancel = findViewById(R.id.tips_pop_cancel);
        mSure = findViewById(R.id.tips_pop_sure);
        mClose = findViewById(R.id.tips_pop_close);
    }

    private void setListener() {
        // Cancel and close dismiss without telling the observer.
        mCancel.setOnClickListener(v -> dismiss());
        mClose.setOnClickListener(v -> dismiss());
        mSure.setOnClickListener(v -> {
            if (observer != null) {
                observer.onSure();
            }
            dismiss();
        });
    }

    public void refreshView() {
        // Views are null until onCreate, so calling this earlier throws, and setters do not call
        // it; an empty title shows 提示.
        mTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        mContent.setText(TextUtils.isEmpty(content) ? "" : content);
    }

    public TipsPop setPopTitle(String title) {
        this.title = title;
        return this;
    }

    public TipsPop setPopContent(String content) {
        this.content = content;
        return this;
    }

    public TipsPop setObserver(OnPopSureObserver observer) {
        this.observer = observer;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_tips;
    }

    public interface OnPopSureObserver {
        void onSure();
    }
}
