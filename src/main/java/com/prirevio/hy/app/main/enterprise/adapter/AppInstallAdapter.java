package com.prirevio.hy.app.main.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.BaseRecycleAdapter;
import com.prirevio.hy.app.main.enterprise.entity.SuggestApp;
import com.prirevio.hy.wigget.RoundImageView;

public class AppInstallAdapter extends BaseRecycleAdapter<SuggestApp,AppInstallAdapter.SuggestAppVH> {

    public AppInstallAdapter(Context context){
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onSetUpViewHolder(View view) {
        return new SuggestAppVH(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_adapter_item_install_app;
    }

    @Override
    protected void onBindView(SuggestAppVH suggestAppVH, SuggestApp suggestApp, int i) {
        suggestAppVH.position = i;
        suggestAppVH.mItemBg.setBackgroundResource(suggestApp.getItemBg());
        loadImage(suggestAppVH.mAppIcon,suggestApp.appUrl,R.drawable.logo_p);
        suggestAppVH.mAppName.setText(suggestApp.appName);
        suggestAppVH.mAppDesc.setText(suggestApp.desc);
        if (suggestApp.price == null){

            suggestAppVH.mAppLayoutPrice.setVisibility(View.GONE);
            suggestAppVH.mAppFree.setVisibility(View.VISIBLE);

        } else {

            try {

                int price = Integer.parseInt(suggestApp.price);
                if (price > 0){

                    suggestAppVH.mAppLayoutPrice.setVisibility(View.VISIBLE);
                    suggestAppVH.mAppFree.setVisibility(View.GONE);

                    suggestAppVH.mAppPrice.setText(suggestApp.price);

                } else {

                    suggestAppVH.mAppLayoutPrice.setVisibility(View.GONE);
                    suggestAppVH.mAppFree.setVisibility(View.VISIBLE);

                }

            } catch (Exception e){

                suggestAppVH.mAppLayoutPrice.setVisibility(View.GONE);
                suggestAppVH.mAppFree.setVisibility(View.VISIBLE);

            }

        }

        suggestAppVH.mAppSelected.setImageResource(suggestApp.getSelectedIcon());

    }

    public class SuggestAppVH extends RecyclerView.ViewHolder{

        private LinearLayout mItemBg;//item布局
        private RoundImageView mAppIcon;//图标
        private TextView mAppName;//名称
        private TextView mAppDesc;//描述
        private LinearLayout mAppLayoutPrice;//价格布局
        private TextView mAppPrice;//价格
        private TextView mAppFree;//免费
        private ImageView mAppSelected;
        private int position;//角标位置

        public SuggestAppVH(View view) {
            super(view);

            mItemBg = view.findViewById(R.id.item_adapter_app_install_bg);
            mAppIcon = view.findViewById(R.id.item_adapter_app_install_icon);
            mAppName = view.findViewById(R.id.item_adapter_app_install_name);
            mAppDesc = view.findViewById(R.id.item_adapter_app_install_desc);
            mAppLayoutPrice = view.findViewById(R.id.item_adapter_app_install_price_layout);
            mAppPrice = view.findViewById(R.id.item_adapter_app_install_price);
            mAppFree = view.findViewById(R.id.item_adapter_app_install_free);
            mAppSelected = view.findViewById(R.id.item_adapter_app_install_check_state);

            view.setOnClickListener(v -> {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            });

        }

    }

}
