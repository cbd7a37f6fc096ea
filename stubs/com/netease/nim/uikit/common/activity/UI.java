// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.common.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Base activity of the UIKit screens. */
public abstract class UI extends AppCompatActivity {
    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    public boolean isDestroyedCompatible() {
        return isDestroyed() || isFinishing();
    }
}
