/*
 * Screen that both creates a workspace group and renames one, chosen by the GROUP_FROM extra. The
 * name field is filled from the passed GroupInfoParam. The save click validates the trimmed name
 * and calls the matching presenter method. onSuccess posts refresh events for the group manager
 * and the workspace, then closes the screen.
 */
package com.prirevio.hy.app.main.workspace;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.XBaseActivity;
import com.prirevio.hy.app.main.workspace.entity.GroupInfoParam;
import com.prirevio.hy.app.main.workspace.presenter.CreateGroupPresenter;
import com.prirevio.hy.app.main.workspace.view.CreateGroupView;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class CreateGroupActivity extends XBaseActivity<CreateGroupPresenter> implements CreateGroupView {

    @BindView(R.id.create_group_name_layout)
    LinearLayout mLayoutGroupName;
    @BindView(R.id.group_name_input)
    EditText mGroupNameInput;
    @BindView(R.id.group_name_save)
    TextView mTvSave;

    private int type;//标识是从哪里进来的 0新建分组 1重命名
    /**
     * Needed on both paths, because initView reads its name; for a rename, its uuid identifies the
     * group.
     */
    private GroupInfoParam mParam;

    @Override
    protected CreateGroupPresenter createPresenter() {
        return new CreateGroupPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        // Defaults to 0 (create) when the extra is absent.
        type = intent.getIntExtra("GROUP_FROM", 0);
        mParam = (GroupInfoParam) intent.getSerializableExtra("GroupInfoParam");
        return true;
    }

    @Override
    protected void initView() {
        mGroupNameInput.setText(mParam.appGroupName);
    }

    @Override
    protected void execute() {

    }

    @OnClick({R.id.create_group_name_layout,R.id.group_name_save})
    public void onViewOnClick(View v){
        // Trimmed text is read for both clicks; for the layout tap it only sets the cursor
        // position.
        String appName = mGroupNameInput.getText().toString().trim();
        switch (v.getId()){
            case R.id.create_group_name_layout:
                // Tapping the row focuses the input, puts the cursor after the text and opens the
                // keyboard.
                mGroupNameInput.requestFocus();
                mGroupNameInput.setSelection(appName.length());
                showSoftKeyboard(mGroupNameInput);
                break;
            case R.id.group_name_save:
                //保存
                if (appName.length() <= 0) {
                    showToast("请输入分组名称");
                    return;
                }
                // A type other than 0 or 1 passes validation but sends nothing.
                if (type == 0){
                    //新建
                    getPresenter().onCreateAppGroup(appName);
                }else if (type == 1){
                    //重命名
                    GroupInfoParam param = new GroupInfoParam();
                    param.appGroupName = appName;
                    param.appGroupUuid = mParam.appGroupUuid;
                    getPresenter().onUpdateAppGroupInfo(param);
                }
                break;
        }
    }

    @Override
    public void onSuccess() {
        //修改成功,发射信号刷新工作台
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.REFRESH_GROUP_MANAGER));
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.REFRESH_WORK_SPACE));
        finish();
    }

    @Override
    public String getBarTitle() {
        return "分组名称";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_create;
    }


}
