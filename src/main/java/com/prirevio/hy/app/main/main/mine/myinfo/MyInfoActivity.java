/*
 * Shows the user's short profile and starts edits from it. execute fetches the profile through
 * MyInfoPresenter, and getUserShortInfoResult fills the avatar, name, sex, birthday and phone
 * rows. A cropped avatar image is uploaded, and a successful upload result is turned into an edit.
 * After any edit succeeds, and on REFRESH_USER_INFO or UPDATE_PHONE events, the profile is fetched
 * again so the rows stay current.
 */
package com.prirevio.hy.app.main.main.mine.myinfo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.utils.StringUtils;
import com.hl.utils.GlideUtil;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.BaseCameraActivity;
import com.prirevio.hy.app.main.main.mine.myinfo.editname.EditNameActivity;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.hy.common.model.HttpEntity_UploadResource;
import com.prirevio.hy.wigget.roundimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInfoActivity extends BaseCameraActivity<MyInfoPresenter> implements IMyInfoView {


    @BindView(R.id.civHead)
    CircleImageView civHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvBirth)
    TextView tvBirth;
    @BindView(R.id.tvPhone)
    TextView tvPhone;


    /**
     * Last non-null profile received; a null result leaves this field and the rows unchanged.
     */
    private UserShortInfo userInfo;

    @Override
    protected MyInfoPresenter createPresenter() {
        return new MyInfoPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected void initView() {
        setTitleString("个人资料");
    }

    @Override
    protected void execute() {
        getPresenter().getUserShortInfo(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @OnClick({R.id.llHead, R.id.llName, R.id.llSex, R.id.llBirth,R.id.llPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llHead:
                showCameraPop();
                break;
            case R.id.llName:
            case R.id.llPhone:
                // Name and phone rows share EditNameActivity: the flag picks its mode, and the
                // matching row's text becomes the initial value. For example, tapping llPhone
                // sends false plus the shown number. toString never yields null, which
                // EditNameActivity needs when it reads the value's length.
                boolean isName = view.getId() == R.id.llName;
                startActivity(new Intent(this, EditNameActivity.class).putExtra("mine_is_edit_name", isName)
                        .putExtra("mine_edit_name_value", (isName ? tvName : tvPhone).getText().toString()));
                break;
        }
    }

    @Override
    public void onCorpResult(String path) {
        // The base handling runs first, then the cropped file at path is handed to the presenter
        // for upload.
        super.onCorpResult(path);
        getPresenter().uploadImage(path);
    }

    @Override
    public void getUserShortInfoResult(UserShortInfo userInfo) {
        if (userInfo != null) {
            this.userInfo = userInfo;
            GlideUtil.load(this, userInfo.userHeadImg, civHead, R.mipmap.icon_default_head);
            tvName.setText(StringUtils.isNotEmpty(userInfo.userName) ? userInfo.userName : "");
            // isGentleman returns null when userSex is null, so the row stays blank. "1" shows 男,
            // and any other value, even "" or "2", shows 女.
            tvSex.setText(userInfo.isGentleman() == null ? "" : (userInfo.isGentleman() ? "男" : "女"));
            tvBirth.setText(StringUtils.isNotEmpty(userInfo.userBirthday) ? userInfo.userBirthday : "");
            tvPhone.setText(StringUtils.isNotEmpty(userInfo.userMobile) ? userInfo.userMobile : "");
        }
    }

    @Override
    public void editUserInfoResult() {
        // Refreshes the cached user first, then fetches the short profile again so the rows show
        // the saved change.
        getPresenter().getUserInfo();
        getPresenter().getUserShortInfo(this);
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {

    }

    @Override
    public void onUploadResult(boolean isUpLoadSuccess, String uploadTips, HttpEntity_UploadResource data) {
        // Only a successful upload with a body starts an edit. The param carries just userHeadImg,
        // leaving name, sex and birthday null.
        if (isUpLoadSuccess && data != null) {
            EditUserInfoParam param = new EditUserInfoParam();
            param.userHeadImg = data.data.fileFullPath;
            getPresenter().editUserInfo(this, param);
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // Either event means profile data may have changed on another screen, so execute runs the
        // fetch again.
        if (event.code == EventBusTag.REFRESH_USER_INFO || event.code == EventBusTag.UPDATE_PHONE) {
            execute();
        }
    }
}
