/*
 * Connects the two login-screen buttons to ScanLoginActivity.onViewOnClick and detaches them
 * again. The constructor looks up each required view under the source view and installs a
 * DebouncingOnClickListener that forwards clicks to the activity. unbind clears the listeners and
 * nulls every reference so the activity is no longer held. A second unbind call throws
 * IllegalStateException.
 */
package com.prirevio.hy.app.main.scan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;

public class ScanLoginActivity_ViewBinding implements Unbinder {
    private ScanLoginActivity target;

    private View toPcView;
    private View toCancelView;

    public ScanLoginActivity_ViewBinding(ScanLoginActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set, or
        // findRequiredView fails.
        this(target, target.getWindow().getDecorView());
    }

    public ScanLoginActivity_ViewBinding(final ScanLoginActivity target, View source) {
        this.target = target;

        toPcView = Utils.findRequiredView(source, R.id.scan_login_to_pc, "method 'onViewOnClick'");
        toPcView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewOnClick(clicked);
            }
        });

        toCancelView = Utils.findRequiredView(source, R.id.scan_login_to_cancel, "method 'onViewOnClick'");
        toCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewOnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        toPcView.setOnClickListener(null);
        toPcView = null;

        toCancelView.setOnClickListener(null);
        toCancelView = null;
    }
}
