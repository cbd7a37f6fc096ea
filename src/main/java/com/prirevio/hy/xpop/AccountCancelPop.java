/*
 * Shows a centered confirmation dialog for deleting the account, configured through chainable
 * setters before it is built. onCreate binds the views, wires the buttons and then calls
 * refreshView, which reads the stored title, content and available flag. When deletion is
 * available a cancel and confirm pair is shown; otherwise only a single acknowledge button
 * appears.
 */
package com.prirevio.hy.xpop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirevio.hy.R;

public class AccountCancelPop extends CenterPopupView {

    private TextView mTitle;
    private TextView mContent;
    private TextView mKnow;
    private LinearLayout mCanCancelLayout;
    private TextView mCancel;
    private TextView mSure;

    private String title;
    private String content;
    /**
     * Chooses between the two button layouts and, when no custom content is set, between the two
     * default messages.
     */
    private boolean available;
    private OnAccountCancelSureObserver observer;


    public AccountCancelPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
        setListener();
        refreshView();
    }

    private void initViews() {
        mTitle = findViewById(R.id.account_cancel_pop_title);
        mContent = findViewById(R.id.account_cancel_pop_content);
        mKnow = findViewById(R.id.account_cancel_pop_i_know);
        mCanCancelLayout = findViewById(R.id.can_cancel_layout);
        mCancel = findViewById(R.id.account_cancel_pop_cancel);
        mSure = findViewById(R.id.account_cancel_pop_sure);
    }

    private void setListener() {
        mCancel.setOnClickListener(v -> dismiss());
        mKnow.setOnClickListener(v -> dismiss());
        // The observer is optional; the dialog still dismisses on confirm when none is set.
        mSure.setOnClickListener(v -> {
            if (observer != null) observer.onSure();
            dismiss();
        });
    }

    /**
     * Must run after onCreate, since the view fields are assigned there; it is public so values
     * changed later can be shown again. Example: available true with empty content shows the
     * deletion notice and the cancel and confirm row, and hides the acknowledge button.
     */
    public void refreshView() {
        // A null or empty title falls back to a default heading.
        mTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        mContent.setText(!TextUtils.isEmpty(content) ? content
                : available ? "账户注销后将不再保留所有个人信息，自动退出所有企业。"
                : "您还有创建的企业，请进行解散或转让创建人后，再进行注销。");
        mCanCancelLayout.setVisibility(available ? VISIBLE : GONE);
        mKnow.setVisibility(available ? GONE : VISIBLE);
    }


    public AccountCancelPop setPopTitle(String title) {
        this.title = title;
        return this;
    }

    public AccountCancelPop setAvailable(boolean available) {
        this.available = available;
        return this;
    }

    public AccountCancelPop setPopContent(String content) {
        this.content = content;
        return this;
    }

    public AccountCancelPop setObserver(OnAccountCancelSureObserver observer) {
        this.observer = observer;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_account_cancel;
    }

    public interface OnAccountCancelSureObserver {
        void onSure();
    }
}
