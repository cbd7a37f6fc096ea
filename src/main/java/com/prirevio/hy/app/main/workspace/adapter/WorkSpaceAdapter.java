/*
 * Renders a flat list of AppLib.App rows, where each row's viewType number from 0 to 6 selects one
 * of seven layouts. The layouts are a divider, a label header, a create-group bar, a normal app
 * tile, an editor tile, a manager tile and a select row. refreshView swaps in a new list and
 * rebinds everything. When attached to a GridLayoutManager, tile types 3 to 5 take one span and
 * every other row takes five, so a five-span grid shows five tiles per line under full-width
 * headers. Each holder keeps the position it was last bound to, and its click listeners forward
 * that position to whichever optional observer is set.
 */
package com.prirevio.hy.app.main.workspace.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.GlideUtil;
import com.hl.arch.utils.ResourceUtilKt;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.workspace.entity.AppLib;
import com.prirevio.hy.wigget.RoundImageView;

import java.util.List;

public class WorkSpaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every observer is optional. A click whose observer is null is silently ignored.
     */
    private OnWorkSpaceBaseObserver onWorkSpaceBaseObserver;
    private OnWorkSpaceObserver onWorkSpaceObserver;
    private OnWorkSpaceEditorAddObserver onWorkSpaceEditorAddObserver;
    private OnWorkSpaceEditorReduceObserver onWorkSpaceEditorReduceObserver;
    private OnWorkSpaceManagerObserver onWorkSpaceManagerObserver;

    public WorkSpaceAdapter() {

    }

    /**
     * Holds the caller's list by reference. Later changes to that list show only after another
     * refreshView or notify call, and the list is null until the first refreshView.
     */
    private List<AppLib.App> data;

    /**
     * Each setter returns the adapter so the observers can be chained.
     */
    public WorkSpaceAdapter setOnWorkSpaceBaseObserver(OnWorkSpaceBaseObserver onWorkSpaceBaseObserver) {
        this.onWorkSpaceBaseObserver = onWorkSpaceBaseObserver;
        return this;
    }

    public WorkSpaceAdapter setOnWorkSpaceObserver(OnWorkSpaceObserver onWorkSpaceObserver) {
        this.onWorkSpaceObserver = onWorkSpaceObserver;
        return this;
    }

    public WorkSpaceAdapter setOnWorkSpaceEditorAddObserver(OnWorkSpaceEditorAddObserver onWorkSpaceEditorAddObserver) {
        this.onWorkSpaceEditorAddObserver = onWorkSpaceEditorAddObserver;
        return this;
    }

    public WorkSpaceAdapter setOnWorkSpaceEditorReduceObserver(OnWorkSpaceEditorReduceObserver onWorkSpaceEditorReduceObserver) {
        this.onWorkSpaceEditorReduceObserver = onWorkSpaceEditorReduceObserver;
        return this;
    }

    public WorkSpaceAdapter setOnWorkSpaceManagerObserver(OnWorkSpaceManagerObserver onWorkSpaceManagerObserver) {
        this.onWorkSpaceManagerObserver = onWorkSpaceManagerObserver;
        return this;
    }

    /**
     * notifyDataSetChanged rebinds every visible row without item animations. That rebind also
     * refreshes the position stored in each holder.
     */
    public void refreshView(List<AppLib.App> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the stored number to an ItemType ordinal. For example, viewType 4 gives editor. Any
        // value outside 0 to 6, such as 7, falls back to the normal tile layout.
        if (getItem(position).viewType == 0) {
            return ItemType.divider.ordinal();
        } else if (getItem(position).viewType == 1) {
            return ItemType.label.ordinal();
        } else if (getItem(position).viewType == 2) {
            return ItemType.create.ordinal();
        } else if (getItem(position).viewType == 3) {
            return ItemType.normal.ordinal();
        } else if (getItem(position).viewType == 4) {
            return ItemType.editor.ordinal();
        } else if (getItem(position).viewType == 5) {
            return ItemType.manager.ordinal();
        } else if (getItem(position).viewType == 6) {
            return ItemType.select.ordinal();
        }
        return ItemType.normal.ordinal();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only for a GridLayoutManager, and only at attach time. The
        // layout manager must therefore be set before the adapter, or tiles keep the default span
        // of one.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(getSpanSizeLookup());
        }
    }

    /**
     * Builds a fresh lookup on each call, which just delegates to initSpanSize.
     */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return initSpanSize(position);
            }
        };
    }

    /**
     * Types 3, 4 and 5 take one span each, and anything else, including select rows (6) and labels
     * (1), takes five. In a five-span grid, 5 normal tiles fill one line, and a label after them
     * starts a new full-width line.
     */
    public int initSpanSize(int position) {
        int type = getItem(position).viewType;
        if (type == 3 || type == 4 || type == 5) {
            return 1;
        }
        return 5;
    }

    /**
     * No bounds or null check. Callers must pass a position inside the current list, and data must
     * already be set.
     */
    public AppLib.App getItem(int position) {
        return data.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Compares against the same ItemType constants that getItemViewType returns, so the two
        // methods stay paired even if the enum order changes.
        if (viewType == ItemType.divider.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_item_work_space_divider, parent, false);
            return new DividerVH(itemView);
        } else if (viewType == ItemType.label.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_item_work_space_label, parent, false);
            return new LabelVH(itemView);
        } else if (viewType == ItemType.create.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_item_work_space_create, parent, false);
            return new CreateGroupVH(itemView);
        } else if (viewType == ItemType.normal.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_item_work_space_app_normal, parent, false);
            return new AppNormalVH(itemView);
        } else if (viewType == ItemType.editor.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_item_work_space_app_editor, parent, false);
            return new AppEditorVH(itemView);
        } else if (viewType == ItemType.manager.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_item_work_space_app_manager, parent, false);
            return new AppManagerVH(itemView);
        } else if (viewType == ItemType.select.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_item_work_space_app_select, parent, false);
            return new AppSelectVH(itemView);
        }
        // Not reached for values from getItemViewType, which always returns one of the seven
        // ordinals handled above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every branch below first stores the position in the holder. The listeners are created
        // once per holder and read this field at click time, so they act on the row now shown.
        AppLib.App item = getItem(position);
        if (holder instanceof DividerVH) {
            ((DividerVH) holder).position = position;

        } else if (holder instanceof LabelVH) {
            ((LabelVH) holder).position = position;
            ((LabelVH) holder).mLabel.setText(item.appTypeName);
            ((LabelVH) holder).mManager.setVisibility(item.isShowManager ? View.VISIBLE : View.GONE);
        } else if (holder instanceof CreateGroupVH) {
            ((CreateGroupVH) holder).position = position;
        } else if (holder instanceof AppNormalVH) {
            ((AppNormalVH) holder).position = position;
            // The add tile loads an empty icon address with the add drawable as its placeholder,
            // instead of the app's icon.
            if (item.isEditorApp) {
                loadImage(((AppNormalVH) holder).mAppIcon, "", R.drawable.ic_app_add);
            } else {
                loadImage(((AppNormalVH) holder).mAppIcon, item.appIcon);
            }
            ((AppNormalVH) holder).mAppName.setText(item.appName);
            if (item.hasTodoCount()) {
                ((AppNormalVH) holder).mAppNew.setText(item.getTodoCountString());
                ((AppNormalVH) holder).mAppNew.setVisibility(View.VISIBLE);
            } else if (item.isNew()) {
                ((AppNormalVH) holder).mAppNew.setText("new");
                ((AppNormalVH) holder).mAppNew.setVisibility(View.VISIBLE);
            } else {
                ((AppNormalVH) holder).mAppNew.setVisibility(View.GONE);
            }
        } else if (holder instanceof AppEditorVH) {
            ((AppEditorVH) holder).position = position;
            loadImage(((AppEditorVH) holder).mAppIcon, item.appIcon);
            ((AppEditorVH) holder).mAppName.setText(item.appName);
            // Add rows show the plus icon, which is hidden once the app is already used. Other
            // rows always show the minus icon. This matches the click handler, which ignores used
            // add rows.
            if (item.isAdd) {
                ((AppEditorVH) holder).mAppAction.setImageResource(R.drawable.ic_action_add);
                if (item.isUsed) {
                    ((AppEditorVH) holder).mAppAction.setVisibility(View.GONE);
                } else {
                    ((AppEditorVH) holder).mAppAction.setVisibility(View.VISIBLE);
                }
            } else {
                ((AppEditorVH) holder).mAppAction.setVisibility(View.VISIBLE);
                ((AppEditorVH) holder).mAppAction.setImageResource(R.drawable.ic_action_reduce);
            }
        } else if (holder instanceof AppManagerVH) {
            ((AppManagerVH) holder).position = position;
            // A disabled app shows the state icon in place of the action icon.
            loadImage(((AppManagerVH) holder).mAppIcon, item.appIcon);
            ((AppManagerVH) holder).mAppName.setText(item.appName);
            ((AppManagerVH) holder).mAppAction.setVisibility(item.isDisable() ? View.GONE : View.VISIBLE);
            ((AppManagerVH) holder).mAppState.setVisibility(item.isDisable() ? View.VISIBLE : View.GONE);
        } else if (holder instanceof AppSelectVH) {
            ((AppSelectVH) holder).position = position;
            loadImage(((AppSelectVH) holder).mAppIcon, item.appIcon);
            ((AppSelectVH) holder).mAppName.setText(item.appName);
            ((AppSelectVH) holder).mAppLabel.setText(item.appCategoryName);
            ((AppSelectVH) holder).mAppLine.setVisibility(item.isShowLine ? View.VISIBLE : View.GONE);
            // Outside of search, an already installed app can't be added again
            boolean actionEnabled = true;
            if (!item.isSearch && item.isInstall()) {
                actionEnabled = false;
            }
            ((AppSelectVH) holder).mAppToAdd.setEnabled(actionEnabled);

            // The four button states are as follows. In search, an installed app shows "打开" in
            // grey and stays enabled. Outside search, an installed app shows "已添加" in grey and is
            // disabled. An app that is not installed shows "添加" in blue either way.
            if (item.isSearch) {
                if (item.isInstall()) {
                    ((AppSelectVH) holder).mAppToAdd.setText("打开");
                    ((AppSelectVH) holder).mAppToAdd.setTextColor(ResourceUtilKt.getColorByRes(((AppSelectVH) holder).mAppToAdd, R.color.text_grey));
                } else {
                    ((AppSelectVH) holder).mAppToAdd.setText("添加");
                    ((AppSelectVH) holder).mAppToAdd.setTextColor(ResourceUtilKt.getColorByRes(((AppSelectVH) holder).mAppToAdd, R.color.text_blue));
                }
            } else {
                if (item.isInstall()) {
                    ((AppSelectVH) holder).mAppToAdd.setText("已添加");
                    ((AppSelectVH) holder).mAppToAdd.setTextColor(ResourceUtilKt.getColorByRes(((AppSelectVH) holder).mAppToAdd, R.color.text_grey));
                } else {
                    ((AppSelectVH) holder).mAppToAdd.setText("添加");
                    ((AppSelectVH) holder).mAppToAdd.setTextColor(ResourceUtilKt.getColorByRes(((AppSelectVH) holder).mAppToAdd, R.color.text_blue));
                }
            }
        }
    }

    /**
     * Uses the default placeholder drawable.
     */
    public void loadImage(ImageView imageView, String icon) {
        loadImage(imageView, icon, R.drawable.ic_place_holder);
    }

    public void loadImage(ImageView imageView, String icon, int placeHolder) {
        // Glide loading goes through the image view's own context, so it follows that view's
        // lifecycle.
        GlideUtil.load(imageView.getContext(), icon, imageView, placeHolder);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever rows move.
        return position;
    }

    /**
     * The names only pair getItemViewType with onCreateViewHolder. The mapping from the stored
     * viewType numbers lives in getItemViewType.
     */
    enum ItemType {
        divider,
        label,
        create,
        normal,
        editor,
        manager,
        select,
    }

    public class DividerVH extends RecyclerView.ViewHolder {
        private LinearLayout divider;
        /**
         * Written on bind, though divider rows have no listener that reads it.
         */
        private int position;

        public DividerVH(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.adapter_item_work_space_divider);
        }
    }

    public class LabelVH extends RecyclerView.ViewHolder {
        private TextView mLabel;
        private ImageView mManager;
        private int position;

        public LabelVH(View itemView) {
            super(itemView);
            mLabel = itemView.findViewById(R.id.adapter_item_work_space_label);
            mManager = itemView.findViewById(R.id.adapter_item_work_space_manager);
            // The position is read when the click happens, so it is the row most recently bound to
            // this holder.
            mManager.setOnClickListener(v -> {
                if (onWorkSpaceObserver != null) {
                    onWorkSpaceObserver.onManager(position);
                }
            });
        }
    }

    public class CreateGroupVH extends RecyclerView.ViewHolder {
        private TextView mCreate;
        private TextView mManager;
        private int position;

        public CreateGroupVH(View itemView) {
            super(itemView);
            mCreate = itemView.findViewById(R.id.item_work_space_create);
            // The create and sort buttons carry no position, because both actions concern the
            // whole workspace.
            mCreate.setOnClickListener(v -> {
                if (onWorkSpaceObserver != null) {
                    onWorkSpaceObserver.onCreateGroup();
                }
            });
            mManager = itemView.findViewById(R.id.item_work_space_group_manager);
            mManager.setOnClickListener(v -> {
                if (onWorkSpaceObserver != null) {
                    onWorkSpaceObserver.onGroupSort();
                }
            });
        }
    }

    public class AppNormalVH extends RecyclerView.ViewHolder {
        private RelativeLayout mAppBg;
        private RoundImageView mAppIcon;
        private TextView mAppNew;
        private TextView mAppName;
        private int position;

        public AppNormalVH(View itemView) {
            super(itemView);
            mAppBg = itemView.findViewById(R.id.adapter_item_work_space_border);
            mAppIcon = itemView.findViewById(R.id.adapter_item_work_space_app_icon);
            mAppNew = itemView.findViewById(R.id.adapter_item_work_space_app_new);
            mAppName = itemView.findViewById(R.id.adapter_item_work_space_app_name);
            // The tile kind is decided at click time from the current item. An add tile goes to
            // the base observer's onAppAdd, and any other tile goes to onAppClick.
            itemView.setOnClickListener(v -> {
                AppLib.App item = getItem(position);
                if (item.isEditorApp) {
                    if (onWorkSpaceBaseObserver != null) {
                        onWorkSpaceBaseObserver.onAppAdd(position);
                    }
                } else {
                    if (onWorkSpaceObserver != null) {
                        onWorkSpaceObserver.onAppClick(position);
                    }
                }
            });
        }
    }

    public class AppEditorVH extends RecyclerView.ViewHolder {
        private RoundImageView mAppIcon;
        private ImageView mAppAction;
        private TextView mAppName;
        private int position;

        public AppEditorVH(View itemView) {
            super(itemView);
            mAppIcon = itemView.findViewById(R.id.adapter_item_work_space_editor_app_icon);
            mAppAction = itemView.findViewById(R.id.adapter_item_work_space_editor_app_action);
            mAppName = itemView.findViewById(R.id.adapter_item_work_space_editor_app_name);
            // A used add row returns without callbacks, matching its hidden action icon. Add
            // clicks and remove clicks go to two separate observers.
            itemView.setOnClickListener(v -> {
                AppLib.App item = getItem(position);
                if (item.isAdd) {
                    if (item.isUsed) {
                        return;
                    }
                    if (onWorkSpaceEditorAddObserver != null) {
                        onWorkSpaceEditorAddObserver.onAppAdd(position);
                    }
                } else {
                    if (onWorkSpaceEditorReduceObserver != null) {
                        onWorkSpaceEditorReduceObserver.onAppReduce(position);
                    }
                }
            });
        }
    }

    public class AppManagerVH extends RecyclerView.ViewHolder {
        private RelativeLayout mAppBg;
        private RoundImageView mAppIcon;
        private ImageView mAppAction;
        private ImageView mAppState;
        private TextView mAppName;
        private int position;

        public AppManagerVH(View itemView) {
            super(itemView);
            mAppBg = itemView.findViewById(R.id.adapter_item_work_space_manager_border);
            mAppIcon = itemView.findViewById(R.id.adapter_item_work_space_manager_app_icon);
            mAppAction = itemView.findViewById(R.id.adapter_item_work_space_manager_app_action);
            mAppState = itemView.findViewById(R.id.adapter_item_work_space_manager_app_state);
            mAppName = itemView.findViewById(R.id.adapter_item_work_space_manager_app_name);
            // The whole tile is clickable, including disabled apps whose action icon is hidden.
            itemView.setOnClickListener(v -> {
                if (onWorkSpaceManagerObserver != null) {
                    onWorkSpaceManagerObserver.onAppManager(position);
                }
            });
        }
    }

    public class AppSelectVH extends RecyclerView.ViewHolder {
        private RoundImageView mAppIcon;
        private TextView mAppName;
        private TextView mAppLabel;
        private TextView mAppToAdd;
        private TextView mAppLine;
        private int position;

        public AppSelectVH(View itemView) {
            super(itemView);
            mAppIcon = itemView.findViewById(R.id.adapter_item_work_space_select_app_icon);
            mAppName = itemView.findViewById(R.id.adapter_item_work_space_select_app_name);
            mAppLabel = itemView.findViewById(R.id.adapter_item_work_space_select_app_label);
            mAppToAdd = itemView.findViewById(R.id.adapter_item_work_space_select_app_to_add);
            mAppLine = itemView.findViewById(R.id.adapter_item_work_space_select_app_line);

            // Only the button reacts, not the whole row. When bind disabled the button for an
            // installed app outside search, it receives no clicks.
            mAppToAdd.setOnClickListener(v -> {
                if (onWorkSpaceBaseObserver != null) {
                    onWorkSpaceBaseObserver.onAppAdd(position);
                }
            });
        }
    }

    /**
     * Receives onAppAdd from two sources: a normal tile marked as the add tile, and a select row's
     * button. The position alone does not say which of the two sent it.
     */
    public interface OnWorkSpaceBaseObserver {
        /**
         * 点击应用
         *
         * @param position
         */
        void onAppAdd(int position);
    }

    /**
     * Receives app tile taps, the label's manage icon with the label's position, and the
     * create-group and group-sort buttons.
     */
    public interface OnWorkSpaceObserver {
        /**
         * 点击应用
         *
         * @param position
         */
        void onAppClick(int position);

        /**
         * 管理分组
         *
         * @param position
         */
        void onManager(int position);

        /**
         * 创建分组
         */
        void onCreateGroup();

        /**
         * 分组排序
         */
        void onGroupSort();
    }

    /**
     * Fired only for editor add rows whose app is not yet used.
     */
    public interface OnWorkSpaceEditorAddObserver {
        /**
         * 点击添加应用
         *
         * @param position
         */
        void onAppAdd(int position);
    }

    /**
     * Fired for any editor row that is not an add row.
     */
    public interface OnWorkSpaceEditorReduceObserver {
        /**
         * 点击移除应用
         *
         * @param position
         */
        void onAppReduce(int position);
    }

    /**
     * Fired by any click on a manager tile, whether or not the app is disabled.
     */
    public interface OnWorkSpaceManagerObserver {
        /**
         * 点击应用管理
         *
         * @param position
         */
        void onAppManager(int position);
    }
}
