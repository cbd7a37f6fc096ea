/*
 * Lays out a vertical column of visibleItems child views centred on currentItem, and rebuilds
 * every child from the adapter whenever the current item, the visible count or the adapter's data
 * change. Drags turn vertical finger distance into whole-item steps using itemHeight, and taps
 * step by their row's distance from the centre row. Both paths, and scroll(), end in
 * setCurrentItem, which clamps the index and tells change listeners. Scroll listeners hear a start
 * before the first step of a drag and a finish on release.
 */
package com.prirevio.hy.wigget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.prirevio.hy.wigget.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: shows visibleItems items centred on the current one. Dragging up or
 * down moves the current item one step per item height; listeners hear changes and the start and
 * end of each drag.
 */
public class WheelView extends LinearLayout {
    private WheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private float lastY;
    private boolean scrolling;
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Keeps currentItem inside the new data range, so with 10 items shrinking to 3 an
            // index of 7 becomes 2. With no items the bound is -1 and the max with 0 gives 0.
            currentItem = Math.max(0, Math.min(currentItem, itemsCount() - 1));
            rebuild();
        }

        @Override
        public void onInvalidated() {
            currentItem = Math.max(0, Math.min(currentItem, itemsCount() - 1));
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setVisibleItems(int count) {
        // Counts below 1 become 1, so itemHeight never divides by zero.
        visibleItems = Math.max(1, count);
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // The old adapter must drop this observer, or its later changes would still rebuild this
        // wheel.
        if (viewAdapter != null) viewAdapter.unregisterDataSetObserver(dataObserver);
        viewAdapter = adapter;
        if (viewAdapter != null) viewAdapter.registerDataSetObserver(dataObserver);
        currentItem = Math.max(0, Math.min(currentItem, itemsCount() - 1));
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        // With no items the request is ignored and no listener is called.
        if (count == 0) return;
        index = Math.max(0, Math.min(index, count - 1));
        // The same index still rebuilds so that views show fresh adapter data, but no change is
        // reported.
        if (index == currentItem) {
            rebuild();
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        // Iterates a copy so that a listener may add listeners during the callback without a
        // concurrent modification error.
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
            l.onChanged(this, old, currentItem);
        }
    }

    /**
     * Moves the wheel by itemsToScroll items. Before the wheel has been laid out there is nothing
     * on screen to move and the call does nothing (the current item is set separately).
     */
    public void scroll(int itemsToScroll, int time) {
        // The move is immediate: listeners hear start, then the clamped change, then finish.
        if (getHeight() == 0 || itemsToScroll == 0) return;
        notifyScrollingStarted();
        setCurrentItem(currentItem + itemsToScroll);
        notifyScrollingFinished();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int itemHeight() {
        // For example, a height of 250 with 5 visible items gives 50. Before layout the height is
        // 0, and 1 keeps the touch math from dividing by zero.
        return getHeight() > 0 ? Math.max(1, getHeight() / visibleItems) : 1;
    }

    private void rebuild() {
        // No views are reused: convertView is always passed as null, so each rebuild gets fresh
        // item views.
        removeAllViews();
        if (viewAdapter == null) return;
        int half = visibleItems / 2;
        // The window starts half the count above the current item; with 5 visible and currentItem
        // 0 it covers -2 to 2, and the negative rows get empty items.
        for (int i = currentItem - half; i < currentItem - half + visibleItems; i++) {
            View item = (i >= 0 && i < itemsCount())
                    ? viewAdapter.getItem(i, null, this)
                    : viewAdapter.getEmptyItem(null, this);
            // A null from the adapter becomes a blank view so the row count stays visibleItems.
            if (item == null) item = new View(getContext());
            // A zero height with weight 1 makes all rows share the wheel's height equally.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
            addView(item, lp);
        }
    }

    private void notifyScrollingStarted() {
        for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingStarted(this);
    }

    private void notifyScrollingFinished() {
        for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingFinished(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking every event keeps the item views from consuming touches, so all gestures reach
        // onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops an enclosing scrolling parent from stealing the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up is positive and goes to later items. With itemHeight 50 and
                // a rise of 120, the cast truncates to 2 steps.
                int steps = (int) ((lastY - event.getY()) / itemHeight());
                if (steps != 0) {
                    if (!scrolling) {
                        scrolling = true;
                        notifyScrollingStarted();
                    }
                    // Only the consumed distance leaves lastY, so in that example the remaining 20
                    // pixels count toward the next step.
                    lastY -= steps * itemHeight();
                    setCurrentItem(currentItem + steps);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!scrolling && event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap above or below the centre moves one step that way.
                    int row = (int) (event.getY() / itemHeight());
                    // For example, with 5 visible items in 250 pixels, a tap at y 210 is row 4,
                    // giving a step of 2.
                    int step = row - visibleItems / 2;
                    if (step != 0) {
                        notifyScrollingStarted();
                        setCurrentItem(currentItem + step);
                        notifyScrollingFinished();
                    }
                } else if (scrolling) {
                    // A drag ends on release or cancel, so listeners hear exactly one finish for
                    // its start.
                    scrolling = false;
                    notifyScrollingFinished();
                }
                break;
        }
        return true;
    }
}
