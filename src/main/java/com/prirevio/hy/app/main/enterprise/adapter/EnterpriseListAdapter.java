package com.prirevio.hy.app.main.enterprise.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.GlideUtil;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseList;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.wigget.RoundImageView;

import java.util.List;

public class EnterpriseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnAdapterItemClickObserver observer;//adapter点击事件
    private List<EnterpriseList.BeJoin> data;

    public void setOnAdapterObserver(OnAdapterItemClickObserver onAdapterObserver){
        this.observer = onAdapterObserver;
    }

    public void refreshView(List<EnterpriseList.BeJoin> data){
        this.data = data;
        notifyDataSetChanged();
    }

    public EnterpriseList.BeJoin getItem(int position){
        return data.get(position);
    }

    @Override
    public int getItemViewType(int position) {

        if (getItem(position).viewType == 0){

            return itemType.subtitle.ordinal();

        } else if (getItem(position).viewType == 1){

            return itemType.list.ordinal();

        } else if (getItem(position).viewType == 2){

            return itemType.bold.ordinal();

        } else if (getItem(position).viewType == 3){

            return itemType.mine.ordinal();

        } else if (getItem(position).viewType == 4){

            return itemType.join.ordinal();

        } else {

            return itemType.list.ordinal();

        }

    }

    enum itemType{

        subtitle,list,bold,mine,join

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == itemType.subtitle.ordinal()){

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_item_enterprise_subtitle,viewGroup,false);

            return new SubtitleVH(view);

        } else if (viewType == itemType.list.ordinal()){

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_item_enterprise_list,viewGroup,false);

            return new EnterpriseVH(view);

        } else if (viewType == itemType.bold.ordinal()){

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_item_enterprise_bold_title,viewGroup,false);

            return new BoldTitleVH(view);

        } else if (viewType == itemType.mine.ordinal()){

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_item_enterprise_mine,viewGroup,false);

            return new EnterpriseMineVH(view);

        } else if (viewType == itemType.join.ordinal()){

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_item_enterprise_join,viewGroup,false);

            return new EnterpriseJoinVH(view);

        } else {

            return null;

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        EnterpriseList.BeJoin eList = getItem(i);

        if (viewHolder instanceof SubtitleVH){

            SubtitleVH subTitleVH = (SubtitleVH)viewHolder;

            subTitleVH.mSubtitle.setText(eList.title);

            if (eList.isShowDefault){

                subTitleVH.mLayoutDefault.setVisibility(View.VISIBLE);

            } else {

                subTitleVH.mLayoutDefault.setVisibility(View.GONE);

            }

        } else if (viewHolder instanceof EnterpriseVH){

            EnterpriseVH eVH = (EnterpriseVH)viewHolder;

            eVH.position = i;

            //企业图标
            GlideUtil.load(eVH.enterpriseIcon.getContext(),eList.enterpriseIcon,eVH.enterpriseIcon);
            //企业名称
            eVH.enterpriseName.setText(eList.enterpriseName);
            eVH.enterpriseAuthState.setVisibility(eList.VISIBLE());

            if (eList.flag == 0){

                eVH.enterpriseCheckLayout.setVisibility(View.VISIBLE);
                eVH.enterpriseNext.setVisibility(View.GONE);

            } else {

                eVH.enterpriseCheckLayout.setVisibility(View.GONE);
                eVH.enterpriseNext.setVisibility(View.VISIBLE);

            }

            eVH.enterpriseCheckIcon.setImageResource(eList.getJoinStatusIcon());
            eVH.enterpriseCheckState.setText(eList.getJoinStatus());

        } else if (viewHolder instanceof BoldTitleVH){

            BoldTitleVH btVH = (BoldTitleVH)viewHolder;

            btVH.mBoldTitle.setText(eList.title);

        } else if (viewHolder instanceof EnterpriseMineVH){

            EnterpriseMineVH eVH = (EnterpriseMineVH)viewHolder;

            eVH.position = i;

            //企业图标
            GlideUtil.load(eVH.myEnterpriseIcon.getContext(),eList.enterpriseIcon,eVH.myEnterpriseIcon);
            //企业名称
            eVH.myEnterpriseName.setText(eList.enterpriseName);
            eVH.myEnterpriseAuthState.setVisibility(eList.VISIBLE());

            if (TextUtils.equals(UserMgr.getInstance().getUserInfo().enterpriseUuid,eList.enterpriseUuid)){

                eVH.myEnterpriseCheckedIcon.setVisibility(View.VISIBLE);

            } else {

                eVH.myEnterpriseCheckedIcon.setVisibility(View.GONE);

            }

            if (eList.messageCount > 0){

                if (TextUtils.equals(UserMgr.getInstance().getUserInfo().enterpriseUuid,eList.enterpriseUuid)){

                    eVH.myMessageLayout.setVisibility(View.GONE);

                } else {

                    //消息
                    eVH.myMessageCount.setText(String.valueOf(eList.messageCount));
                    eVH.myMessageLayout.setVisibility(View.VISIBLE);

                }

            } else {

                eVH.myMessageLayout.setVisibility(View.GONE);

            }

            if (i == data.size() - 1){

                eVH.mLine.setVisibility(View.GONE);

            } else {

                eVH.mLine.setVisibility(View.VISIBLE);

            }

        }else if (viewHolder instanceof EnterpriseJoinVH){

            EnterpriseJoinVH eVH = (EnterpriseJoinVH)viewHolder;

            eVH.position = i;

            //企业图标
            GlideUtil.load(eVH.joinEnterpriseIcon.getContext(),eList.enterpriseIcon,eVH.joinEnterpriseIcon);
            //企业名称
            eVH.joinEnterpriseName.setText(eList.enterpriseName);
            eVH.joinEnterpriseAuthState.setVisibility(eList.VISIBLE());

            if (i == data.size() - 1){

                eVH.mLine.setVisibility(View.GONE);

            } else {

                eVH.mLine.setVisibility(View.VISIBLE);

            }

        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class SubtitleVH extends RecyclerView.ViewHolder{

        private TextView mSubtitle;//标题
        private LinearLayout mLayoutDefault;//默认布局
        private CheckBox mCheckBox;//默认选择按钮
        private TextView mDefaultText;//默认文本

        public SubtitleVH(View view) {
            super(view);

            mSubtitle = view.findViewById(R.id.item_enterprise_subtitle);
            mLayoutDefault = view.findViewById(R.id.item_enterprise_subtitle_default_layout);
            mCheckBox = view.findViewById(R.id.item_enterprise_subtitle_default_check_box);
            mDefaultText = view.findViewById(R.id.item_enterprise_subtitle_default_text);

            mDefaultText.setOnClickListener(v -> mCheckBox.setChecked(!mCheckBox.isChecked()));
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (observer != null){
                        observer.onDefault(isChecked);
                    }
                }
            });

        }

    }

    public class EnterpriseVH extends RecyclerView.ViewHolder{

        public int position;//角标位置
        public RoundImageView enterpriseIcon;//已加入的公司图标
        public TextView enterpriseName;//已加入的公司名称
        public ImageView enterpriseAuthState;//已加入的公司认证状态
        public LinearLayout enterpriseCheckLayout;//审核父布局
        public ImageView enterpriseCheckIcon;//审核中icon
        public TextView enterpriseCheckState;//审核中文字
        public ImageView enterpriseNext;//下一个icon

        public EnterpriseVH(View view) {
            super(view);

            enterpriseIcon = view.findViewById(R.id.item_enterprise_icon);
            enterpriseName = view.findViewById(R.id.item_enterprise_name);
            enterpriseAuthState = view.findViewById(R.id.item_enterprise_auth_state);
            enterpriseCheckLayout = view.findViewById(R.id.item_layout_enterprise_check);
            enterpriseCheckIcon = view.findViewById(R.id.item_enterprise_check_icon);
            enterpriseCheckState = view.findViewById(R.id.item_enterprise_check_state);
            enterpriseNext = view.findViewById(R.id.item_enterprise_next);



            view.setOnClickListener(v -> {
                if (observer != null){
                    observer.onItemClick(position);
                }
            });

        }

    }

    public class BoldTitleVH extends RecyclerView.ViewHolder{

        private TextView mBoldTitle;//加粗标题

        public BoldTitleVH(View view) {
            super(view);

            mBoldTitle = view.findViewById(R.id.item_enterprise_bold_title);

        }

    }

    public class EnterpriseMineVH extends RecyclerView.ViewHolder{

        public int position;//角标位置
        public RoundImageView myEnterpriseIcon;//我的企业图标
        public TextView myEnterpriseName;//我的企业名称
        public ImageView myEnterpriseAuthState;//我的企业认证状态
        public ImageView myEnterpriseCheckedIcon;//我的选中企业
        public RelativeLayout myMessageLayout;//我的消息父布局
        public TextView myMessageCount;//消息个数
        public TextView mLine;//分割线

        public EnterpriseMineVH(View view) {
            super(view);

            myEnterpriseIcon = view.findViewById(R.id.item_my_enterprise_icon);
            myEnterpriseName = view.findViewById(R.id.item_my_enterprise_name);
            myEnterpriseAuthState = view.findViewById(R.id.item_my_enterprise_auth_state);
            myEnterpriseCheckedIcon = view.findViewById(R.id.item_my_enterprise_checked_icon);
            myMessageLayout = view.findViewById(R.id.item_my_enterprise_message_layout);
            myMessageCount = view.findViewById(R.id.item_my_enterprise_message_count);
            mLine = view.findViewById(R.id.item_my_enterprise_line);

            view.setOnClickListener(v -> {
                if (observer != null){
                    observer.onItemClick(position);
                }
            });

        }

    }

    public class EnterpriseJoinVH extends RecyclerView.ViewHolder{

        public int position;//角标位置
        public RoundImageView joinEnterpriseIcon;//加入的企业图标
        public TextView joinEnterpriseName;//加入的企业名称
        public ImageView joinEnterpriseAuthState;//加入的企业认证状态
        public TextView mLine;//分割线

        public EnterpriseJoinVH(View view) {
            super(view);

            joinEnterpriseIcon = view.findViewById(R.id.item_join_enterprise_icon);
            joinEnterpriseName = view.findViewById(R.id.item_join_enterprise_name);
            joinEnterpriseAuthState = view.findViewById(R.id.item_join_enterprise_auth_state);
            mLine = view.findViewById(R.id.item_join_enterprise_line);

            view.setOnClickListener(v -> {
                if (observer != null){
                    observer.onItemClick(position);
                }
            });

        }
    }

    public interface OnItemClickObserver{
        void onItemClick(int position);
    }

    public interface OnAdapterItemClickObserver{
        void onDefault(boolean isDef);
        void onItemClick(int position);
    }
}
