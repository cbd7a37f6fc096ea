/*
 * Shows a centered progress popup that, once created, starts an update for every plugin in the
 * list at the same time and shows their combined progress in one bar. Every callback adds its
 * reported progress to one running sum, which is divided by 5050 per plugin to get the shown
 * percentage. In single mode a finished or failed result goes straight to the listener and the
 * popup closes. In batch mode one result is collected per plugin, and the popup closes when all of
 * them are in.
 */
package com.prirevio.hy.xpop;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.network.bean.PluginCheckChildInfo;
import com.prirevio.hy.common.model.PluginDownloadResult;
import com.prirevio.hy.pluginsManage.PluginManagerHelper;
import com.prirevio.hy.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UpdateProcessPop extends CenterPopupView {
    private ProgressBar progressBar;
    private TextView tvProgress;
    private TextView tvTips;
    /**
     * Chooses between reporting to the listener at once and collecting one result per plugin
     * before closing.
     */
    private boolean isSingleUpdate;
    private double totalProgress = 0.0;
    /**
     * Sum of every progress value reported by any plugin's callback. It is never reset, so it only
     * grows while this popup exists.
     */
    private double downloadAlreadyProgress = 0.0;
    private List<PluginCheckChildInfo> pluginCheckChildInfoLists;
    private List<PluginDownloadResult> pluginDownloadResultList;
    private OnUpdateSuccessListener onUpdateSuccessListener;

    public UpdateProcessPop(Context context, boolean isSingleUpdate, List<PluginCheckChildInfo> pluginCheckChildInfoLists, OnUpdateSuccessListener onUpdateSuccessListener) {
        super(context);
        this.isSingleUpdate = isSingleUpdate;
        this.pluginCheckChildInfoLists = pluginCheckChildInfoLists;
        this.onUpdateSuccessListener = onUpdateSuccessListener;
        // The plugin list must be non-null, since its size is read here.
        pluginDownloadResultList = new ArrayList<>(pluginCheckChildInfoLists.size());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views are looked up before any update starts, so each callback that arrives can
        // write to them.
        initViews();
    }

    private void initViews() {
        tvProgress = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.progress_bar);
        tvTips = findViewById(R.id.tv_tips);

        pluginDownloadResultList.clear();

        // With an empty list no update starts, nothing is added to the result list, and no code in
        // this class closes the popup.
        if (pluginCheckChildInfoLists.size() != 0) {
            int size = pluginCheckChildInfoLists.size();
            for (int i = 0; i < size; i++) {
                totalProgress = getTotalProgress(size);
                // The same callback is passed for each plugin and may run many times as progress
                // comes in; a null result takes the failure branch.
                PluginManagerHelper.INSTANCE.updateLocalPlugin(false, pluginCheckChildInfoLists.get(i), it -> {
                    if (it != null) {
                        // Progress is added, not replaced. 5050 is 1 + 2 + ... + 100, the sum a
                        // plugin gives if it reports every step from 1 to 100.
                        downloadAlreadyProgress += it.getProgress();
                        // For example, with two plugins the total is 10100. Reports of 50 and 100
                        // make 150, and 150 / 10100 * 100 is about 1.49, which the int cast cuts
                        // to 1.
                        int currentProgress = (int) calculateProgress(downloadAlreadyProgress, totalProgress);
                        // Repeated or extra reports can push the sum past the total, so the value
                        // is capped at 100.
                        if (currentProgress > 100) currentProgress = 100;
                        progressBar.setProgress(currentProgress);
                        tvProgress.setText(String.valueOf(currentProgress));
                        tvTips.setText("正在更新中" + size + "个资源");
                        // A non-null result that is unsuccessful, or below 100, only updates the
                        // bar and is never counted as finished.
                        if (it.isSuccess() && it.getProgress() == 100) {
//                        如果是单个更新，直接回调更新成功
                            if (isSingleUpdate) {
                                // With a null listener, single mode neither reports nor closes
                                // here.
                                if (onUpdateSuccessListener != null) {
                                    onUpdateSuccessListener.onUpdateSuccess(true, it);
                                    dismiss();
                                }
//                        如果批量更新，则将成功结果添加到list,全部成功后关闭弹窗
                            } else {
                                // The popup closes once the result list, failures included,
                                // reaches size.
                                pluginDownloadResultList.add(it);
                                if (pluginDownloadResultList.size() == size) {
                                    dismiss();
                                }
                            }
                        }
                    } else {
                        // A null result reports false with an empty result object, shows a toast
                        // and closes, but only when a listener is set.
                        if (isSingleUpdate) {
                            if (onUpdateSuccessListener != null) {
                                onUpdateSuccessListener.onUpdateSuccess(false, new PluginDownloadResult());
                                ToastUtils.showShort("更新失败");
                                dismiss();
                            }
                        } else {
                            // An empty result stands for the failure so that it still counts
                            // toward closing.
                            pluginDownloadResultList.add(new PluginDownloadResult());
                            if (pluginDownloadResultList.size() == size) {
                                dismiss();
                            }
                        }
                    }
                    // The callback type needs a return value, and null is returned.
                    return null;
                });
            }
        }
    }

    //计算进度条百分比（A/B）
    private double calculateProgress(double currentProgress, double totalProgress) {
        return currentProgress / totalProgress * 100;
    }

    //计算进度条总进度值（所有进度值相加）
    private double getTotalProgress(int size) {
        // size * 5050 is worked out as an int and then widened; three plugins give 15150.
        return size * 5050;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_update_progress;
    }

    /**
     * Used in single mode: true with the finished result, or false with an empty
     * PluginDownloadResult.
     */
    public interface OnUpdateSuccessListener {
        void onUpdateSuccess(boolean isSuccess, PluginDownloadResult data);
    }
}
