// Stand-in for NERtc (com.netease.lava.nertc.sdk.video): a video surface. With no media it shows a dark tile
// labelled with the account whose video is bound to it (not the real library).
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NERtcVideoView extends FrameLayout {
    private final TextView label;
    private String boundAccId;

    public NERtcVideoView(Context context) {
        this(context, null);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Binds the video of an account (null = the local camera). */
    public void bind(String accId, boolean local) {
        boundAccId = accId;
        label.setText(local ? "本地视频" : (accId == null ? "" : accId));
    }

    public String getBoundAccId() {
        return boundAccId;
    }

    public void release() {
        boundAccId = null;
        label.setText("");
    }
}
