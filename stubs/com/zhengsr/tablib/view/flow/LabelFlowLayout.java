// Stand-in for tablib (com.zhengsr.tablib.view.flow): a flow layout that lays labels left to right, wrapping to new
// lines, with tap handling and selection of at most maxSelectCount labels (not the real library).
package com.zhengsr.tablib.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhengsr.tablib.view.adapter.LabelFlowAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates one view per adapter item; a tap first toggles that view's selection, then calls the
 * adapter's onItemClick. Selection keeps tap order, drops the oldest once the limit is reached,
 * and is off for a limit of zero or less. Measuring and layout both move a child to a new line
 * when it would pass the width, with an 8 dp gap between children and between lines.
 */
public class LabelFlowLayout extends ViewGroup {
    private int maxSelectCount = 1;
    private final List<View> selected = new ArrayList<>();
    private final int gap;

    public LabelFlowLayout(Context context) {
        this(context, null);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public List<View> getSelectedViews() {
        return new ArrayList<>(selected);
    }

    /** Replaces the labels with one view per adapter item. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(LabelFlowAdapter adapter) {
        removeAllViews();
        selected.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            final Object item = adapter.getData().get(i);
            View view = inflater.inflate(adapter.getLayoutId(), this, false);
            adapter.bindView(view, item, position);
            view.setOnClickListener(v -> {
                toggleSelect(v);
                adapter.onItemClick(v, item, position);
            });
            addView(view);
        }
    }

    private void toggleSelect(View view) {
        if (maxSelectCount <= 0) return;
        if (selected.remove(view)) {
            view.setSelected(false);
            return;
        }
        if (selected.size() >= maxSelectCount) {
            selected.remove(0).setSelected(false);
        }
        selected.add(view);
        view.setSelected(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > available) {
                height += lineHeight + gap;
                x = 0;
                lineHeight = 0;
            }
            x += w + gap;
            widest = Math.max(widest, x - gap);
            lineHeight = Math.max(lineHeight, h);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        int width = widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > available) {
                y += lineHeight + gap;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
