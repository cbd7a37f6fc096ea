// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.contact.selector.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks accounts (friends, members of a team) or teams from a checklist; the ids come back in the
 * result extra RESULT_DATA. The option (extra EXTRA_DATA) limits the count and filters the rows.
 */
public class ContactSelectActivity extends UI {
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    public enum ContactSelectType {
        BUDDY, TEAM_MEMBER, TEAM
    }

    public static class Option implements Serializable {
        public ContactSelectType type = ContactSelectType.BUDDY;
        public String teamId;
        public String title = "联系人选择器";
        public boolean multi = true;
        public int minSelectNum = 1;
        public String minSelectedTip;
        public int maxSelectNum = 2000;
        public String maxSelectedTip;
        public boolean maxSelectNumVisible;
        public ContactItemFilter itemFilter;
        public ContactItemFilter itemDisableFilter;
        public ArrayList<String> alreadySelectedAccounts;
        public boolean allowSelectEmpty;
    }

    private Option option;
    private final List<CheckBox> boxes = new ArrayList<>();
    private final List<String> ids = new ArrayList<>();

    private static final class Row implements IContact {
        final String id;
        final String name;

        Row(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override public String getContactId() { return id; }

        @Override public int getContactType() { return 1; }

        @Override public String getDisplayName() { return name; }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        if (option == null) option = new Option();
        setTitle(option.title);
        // The selector here is a plain checklist built in code. The library's contact selector
        // also has a search box and a letter index, and neither exists in this stub.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(option.title);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        for (Row r : candidates()) {
            ContactItem item = new ContactItem(r, 1);
            if (option.itemFilter != null && option.itemFilter.filter(item)) continue;
            CheckBox box = new CheckBox(this);
            box.setText(r.name);
            box.setEnabled(option.itemDisableFilter == null || !option.itemDisableFilter.filter(item));
            if (option.alreadySelectedAccounts != null && option.alreadySelectedAccounts.contains(r.id)) box.setChecked(true);
            list.addView(box);
            boxes.add(box);
            ids.add(r.id);
        }
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> confirm());
        root.addView(ok);
        setContentView(root);
    }

    private List<Row> candidates() {
        List<Row> out = new ArrayList<>();
        switch (option.type) {
            case TEAM_MEMBER:
                for (TeamMember m : NIMClient.getService(TeamService.class).queryMemberListBlock(option.teamId)) {
                    out.add(new Row(m.getAccount(), UserInfoHelper.getUserDisplayNameInSession(m.getAccount(), SessionTypeEnum.Team, option.teamId)));
                }
                break;
            case TEAM:
                for (Team t : NIMClient.getService(TeamService.class).queryTeamListBlock()) out.add(new Row(t.getId(), t.getName()));
                break;
            default:
                for (String a : NIMClient.getService(FriendService.class).getFriendAccounts()) out.add(new Row(a, UserInfoHelper.getUserDisplayName(a)));
        }
        return out;
    }

    /** The ids ticked now. */
    public ArrayList<String> getSelected() {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < boxes.size(); i++) if (boxes.get(i).isChecked() && boxes.get(i).isEnabled()) out.add(ids.get(i));
        return out;
    }

    private void confirm() {
        ArrayList<String> selected = getSelected();
        if (selected.size() > option.maxSelectNum) {
            ToastHelper.showToast(this, !TextUtils.isEmpty(option.maxSelectedTip) ? option.maxSelectedTip : "最多选择" + option.maxSelectNum + "人");
            return;
        }
        if (selected.size() < option.minSelectNum && !option.allowSelectEmpty) {
            ToastHelper.showToast(this, !TextUtils.isEmpty(option.minSelectedTip) ? option.minSelectedTip : "至少选择" + option.minSelectNum + "人");
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(RESULT_DATA, selected);
        setResult(RESULT_OK, data);
        finish();
    }

}
