// Stand-in for yzq zxinglibrary (com.yzq.zxinglibrary.android): there is no camera here, so the scan screen takes the
// code's text in a field and returns it as the result extra "codedContent" (not the real library).
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {
    /** Field holding the text of the code. */
    public EditText codeInput;
    public Button confirm;
    public ZxingConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object cfg = getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        config = cfg instanceof ZxingConfig ? (ZxingConfig) cfg : new ZxingConfig();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        TextView hint = new TextView(this);
        hint.setText("输入二维码内容");
        hint.setPadding(0, pad, 0, 0);
        root.addView(hint);
        codeInput = new EditText(this);
        codeInput.setSingleLine(false);
        String preset = getIntent().getStringExtra(Constant.CODED_CONTENT);
        if (preset != null) codeInput.setText(preset);
        root.addView(codeInput);
        confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> returnCode(codeInput.getText().toString()));
        root.addView(confirm);
        setContentView(root);
    }

    /** Ends the screen with the text as the scan result; an empty text cancels. */
    public void returnCode(String text) {
        if (TextUtils.isEmpty(text)) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(Constant.CODED_CONTENT, text);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
