/*
 * Shows a centered prompt with a confirm button and a close icon. Confirming opens a batch-mode
 * UpdateProcessPop for the same plugin list, then closes this prompt.
 */
package com.prirevio.hy.xpop;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.network.bean.PluginCheckChildInfo;

import java.util.List;

public class UpdateSourcePop extends CenterPopupView {
    TextView tvUpdate;
    ImageView imgClose;
    private Context context;
    private List<PluginCheckChildInfo> pluginCheckChildInfoLists;
    private UpdateProcessPop processPop;

    public UpdateSourcePop(Context context, List<PluginCheckChildInfo> pluginCheckChildInfoLists) {
        super(context);
        this.context = context;
        this.pluginCheckChildInfoLists = pluginCheckChildInfoLists;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
        // Built once in onCreate, in batch mode, with a listener that does nothing. Batch outcomes
        // therefore show only as the progress popup closing itself.
        processPop = new UpdateProcessPop(context, false, pluginCheckChildInfoLists, (isSuccess, data) -> {
        });
    }

    private void initViews() {
        tvUpdate = findViewById(R.id.tv_pop_sure);
        imgClose = findViewById(R.id.img_pop_close);

        tvUpdate.setOnClickListener(v -> {
            // Passing false turns off closing by back press and by outside touch, so the user
            // cannot close the progress popup with those gestures while updates run.
            XPopUtils.showPop(context, processPop, false);
            dismiss();
        });
        imgClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_update_source;
    }
}
