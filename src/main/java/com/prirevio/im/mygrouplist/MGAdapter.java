/*
 * Binds group entries to list rows, showing each group's icon and name and separating rows with a
 * divider.
 */
package com.prirevio.im.mygrouplist;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.hl.uikit._ViewKt;
import com.hl.utils.GlideUtil;
import com.prirevio.im.R;
import com.prirevio.repository.bean.MGEntity;
import com.prirevio.widght.refresh.BaseRVAdapter;

import java.util.List;

public class MGAdapter extends BaseRVAdapter<MGEntity> {

    public MGAdapter(Context context, List<MGEntity> list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder holder, MGEntity bean, int position) {
        ImageView nivHead = (ImageView) holder.getView(R.id.nivHead);
        // GlideUtil receives the team-logo drawable together with the group's icon.
        GlideUtil.load(getMContext(), bean.icon, nivHead, R.drawable.icon_team_logo);

        holder.setText(R.id.tvName, bean.groupName);

        View divider = holder.getView(R.id.divider);
        // The divider is hidden only on the last row: with 3 items, position 2 equals
        // getItemCount() - 1, so that row gets no divider.
        _ViewKt.visibleOrGone(divider, position != getItemCount() - 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.prirevio_im_item_my_group_list;
    }


}
