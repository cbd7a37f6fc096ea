/*
 * A centered popup with a title, a message and cancel, close and confirm controls. Callers set the
 * title, content and observer through chained setters before the popup is shown. onCreate then
 * looks up the views from the layout, attaches the click handlers and copies the stored text into
 * the views. Confirm calls the observer if one is set and then dismisses; cancel and close only
 * dismiss.
 */
package com.netease.nim.uikit.business.session.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.netease.nim.uikit.R;

public class TipsPop extends CenterPopupView {
    /**
     * These hold the text until refreshView copies it into the views during onCreate.
     */
    private String title, content;
    private TextView mTitle, mContent, mCancel, mSure;
    private ImageView mClose;
    /**
     * May be null, in which case confirm only dismisses.
     */
    private OnPopSureObserver observer;

    public interface OnPopSureObserver {
        void onSure();
    }

    public TipsPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_im_pop_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views must be looked up first, because setListener and refreshView dereference them.
        initViews();
        setListener();
        refreshView();
    }

    private void initViews(){
        mTitle = findViewById(R.id.tips_pop_title);
        mContent = findViewById(R.id.tips_pop_content);
        mCancel = findViewById(R.id.tips_pop_cancel);
        mSure = findViewById(R.id.tips_pop_sure);
        mClose = findViewById(R.id.tips_pop_close);

    }
    private void setListener(){
        mCancel.setOnClickListener(view -> {
            dismiss();
        });
        mClose.setOnClickListener(view -> {
            dismiss();
        });
        mSure.setOnClickListener(view -> {
            if (observer != null) {
                observer.onSure();
            }
            // Dismissal comes after the callback, so the observer runs while the popup is still
            // showing.
            dismiss();
        });

    }
    private void refreshView(){
        // A null or empty title falls back to a fixed default, and a null or empty content falls
        // back to an empty string.
        mTitle.setText(TextUtils.isEmpty(this.title) ? "提示" : this.title);
        mContent.setText(TextUtils.isEmpty(this.content) ? "" : this.content);
    }

    /**设置title*/
    public TipsPop setPopTitle(String title) {
        // Nothing updates the views here, so the value only appears if it is set before onCreate
        // runs.
        this.title = title;
        return this;
    }

    /**设置content*/
    public TipsPop setPopContent(String content) {
        this.content = content;
        return this;
    }

    public TipsPop setObserver(OnPopSureObserver observer) {
        this.observer = observer;
        return this;
    }

}
