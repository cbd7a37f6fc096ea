/*
 * Set up through setters rather than a constructor; each value is read again on every offset and
 * draw pass, so a change shows on the list's next layout and draw. getItemOffsets and onDraw share
 * hasDivider, so the painted strip sits in the space reserved below every row except the adapter's
 * last.
 */
package com.hl.uikit.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of {@code dividerSpace} pixels in {@code color} between the rows of a vertical list,
 * inset by {@code paddingStart} and {@code paddingEnd}.
 */
public class RecyclerViewDividerDecoration extends RecyclerView.ItemDecoration {
    private int dividerSpace = 1;
    private int paddingStart;
    private int paddingEnd;
    /**
     * Opaque ARGB light grey.
     */
    private int color = 0xFFE4E8EB;
    private final Paint paint = new Paint();

    public int getDividerSpace() {
        return dividerSpace;
    }

    public void setDividerSpace(int dividerSpace) {
        this.dividerSpace = dividerSpace;
    }

    public int getPaddingStart() {
        return paddingStart;
    }

    public void setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
    }

    public int getPaddingEnd() {
        return paddingEnd;
    }

    public void setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter the count is 0, so no row gets a divider; a row with no position gets
        // none either.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position != RecyclerView.NO_POSITION && position < count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? dividerSpace : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Applied on every draw, so a setColor call shows on the next frame without a new Paint.
        paint.setColor(color);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            int top = child.getBottom();
            // Example: paddingStart 16, paddingEnd 8 and dividerSpace 1 on a child spanning 0 to
            // 1080 with bottom 200 paint the rectangle from (16, 200) to (1072, 201).
            c.drawRect(child.getLeft() + paddingStart, top, child.getRight() - paddingEnd, top + dividerSpace, paint);
        }
    }
}
