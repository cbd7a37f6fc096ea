/*
 * Wraps an Android Dialog shown as a centred loading box with a tip message. Each constructor
 * builds the dialog at once through createLoadingDialog and stores it in loadingDialog, so
 * showLoading and closeLoading only act on that stored instance. closeLoading dismisses only a
 * dialog that is showing, and when the context is an Activity, only while that Activity is not
 * destroyed.
 */
package com.prirevio.repository.network.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirevio.im.R;

public class CommonLoading {

    private Context mContext;
    private Dialog loadingDialog;
    private FadeInTextView mFadeInTextView;


    /**
     * Uses a fixed default tip text. The dialog is created here but stays hidden until showLoading
     * is called.
     */
    public CommonLoading(Context ctx) {
        this.mContext = ctx;
        //加载样式
        createLoadingDialog(mContext,"拼命加载中...");
    }

    public CommonLoading(Context ctx, String tipMessage) {
        this.mContext = ctx;
        //加载样式
        createLoadingDialog(mContext,tipMessage);
    }


    /**
     * 通过layout 创建 loading dialog
     *
     * @param context
     */
    public Dialog createLoadingDialog(Context context, String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the layout's root layout params, which is why
        // explicit MATCH_PARENT params are passed to setContentView below.
        View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_loading_view);// 加载布局


        TextView tipTextView = v.findViewById(R.id.tipTextView);
        tipTextView.setText(message);

        // Each call replaces the stored dialog, so closeLoading and showLoading then act only on
        // the newest one.
        loadingDialog = new Dialog(context);
        //是否可以按“返回键”消失
        loadingDialog.setCancelable(true);
        // Back presses and touches outside also close the dialog, so it may disappear before
        // closeLoading is called.
        loadingDialog.setCanceledOnTouchOutside(true);

        //设置布局
        loadingDialog.setContentView(layout,new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        //获得当前窗口
        Window window = loadingDialog.getWindow();
        //取消背景变暗，背景透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // WRAP_CONTENT sizes the window to its content, so the MATCH_PARENT content params fill
        // only that area, and CENTER gravity places it mid-screen.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //调整悬浮窗口屏幕居中
        window.setGravity(Gravity.CENTER);
        // Changes to the attributes object take effect only once it is passed back here.
        window.setAttributes(layoutParams);


        // This is the same dialog stored in loadingDialog; the constructors ignore the return
        // value.
        return loadingDialog;

    }

    /**
     * 关闭dialog
     */
    public void closeLoading() {
        // A dialog that is not showing is skipped, so a second call in a row does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (mContext != null && mContext instanceof Activity) {
                // Dismissing a dialog whose Activity is destroyed can throw because its window is
                // gone, so that case is skipped.
                if(!((Activity) mContext).isDestroyed()){
                    loadingDialog.dismiss();
                }
            } else {
                // A null or non-Activity context dismisses directly.
                loadingDialog.dismiss();
            }
        }
    }

    public void showLoading() {
        if(loadingDialog!=null){
            loadingDialog.show();
        }
    }
}
