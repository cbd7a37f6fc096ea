/*
 * Renders each PayMode as a row showing its channel name, a logo loaded through GlideUtil, and a
 * selected or unselected icon chosen from isChecked. Each view holder records the position of its
 * last bind and reports a click anywhere on the row, with that position, to the base adapter's
 * onItemClickListener. OrderPayActivity uses this to change the selection and refresh the list.
 */
package com.prirevio.hy.app.main.pay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.GlideUtil;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.BaseRecycleAdapter;
import com.prirevio.hy.app.main.pay.entity.PayMode;

public class PayModeAdapter extends BaseRecycleAdapter<PayMode, PayModeAdapter.PayModeVH> {


    public PayModeAdapter(Context context) {
        super(context);
    }


    @Override
    protected RecyclerView.ViewHolder onSetUpViewHolder(View view) {
        return new PayModeVH(view);
    }

    @Override
    protected void onBindView(PayModeVH holder, PayMode payMode, int position) {
        // Stored on every bind so the click handler, set once in the constructor, reports the item
        // the holder currently shows after it is recycled.
        holder.position = position;

        holder.mPayModeName.setText(payMode.payChannelName);
        GlideUtil.load(holder.mPayModeLogo.getContext(), payMode.payChannelLogoUrl, holder.mPayModeLogo);

        if (payMode.isChecked) {
            holder.mPayModeImg.setImageResource(R.drawable.ic_pay_select);
        } else {
            holder.mPayModeImg.setImageResource(R.drawable.ic_pay_unselect);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_adapter_item_pay_mode;
    }


    public class PayModeVH extends RecyclerView.ViewHolder {

        private int position;
        private ImageView mPayModeLogo;
        private TextView mPayModeName;
        private ImageView mPayModeImg;

        public PayModeVH(View itemView) {
            super(itemView);

            mPayModeLogo       = itemView.findViewById(R.id.adapter_item_pay_mode_logo);
            mPayModeName       = itemView.findViewById(R.id.adapter_item_pay_mode_name);
            mPayModeImg        = itemView.findViewById(R.id.adapter_item_pay_mode_cb);
            itemView.setOnClickListener(v -> {
                // The listener is read at click time, so one set after the holders exist still
                // gets clicks; while it is null, clicks are ignored.
                if (onItemClickListener!=null) {
                    onItemClickListener.onItemClick(position);
                }
            });

        }
    }
}
