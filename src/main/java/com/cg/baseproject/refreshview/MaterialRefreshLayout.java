/*
 * A pull-to-refresh frame that slides its one content view up or down under the finger and starts
 * a load. onInterceptTouchEvent watches the gesture while the child handles it, and takes it over
 * once the pull passes the touch slop in a direction the content cannot scroll. onTouchEvent then
 * moves the content by half the finger distance, and release() either holds it at plus or minus
 * threshold and calls the listener, or slides it back. The refreshing and loadingMore flags block
 * new pulls until the matching finish method clears them. The two spinners follow offset through
 * showSpinners.
 */
package com.cg.baseproject.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh container for one content view. Pulling the content down while it is at its
 * top shows a spinner and, past a threshold, calls MaterialRefreshListener.onRefresh; with
 * load-more on (attribute app:isLoadMore or setLoadMore), pulling up at its end calls
 * onRefreshLoadMore. The spinner stays until finishRefresh() / finishRefreshLoadMore().
 */
public class MaterialRefreshLayout extends FrameLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    /**
     * Duration of every slide of the content to a target offset.
     */
    private static final long ANIMATION_MS = 200;

    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    /**
     * A pull counts only if offset reaches this at release. It is also where the content rests
     * during a load, and what the spinner alpha is scaled by. With density 2 it is 128px, so the
     * finger must travel 256px because offset is half of dy.
     */
    private final float threshold;
    /**
     * Cap on offset in both directions. It is twice threshold, so a full pull always passes it.
     */
    private final float maxDrag;

    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Set once a pull passes the slop where the content cannot scroll. Interception then keeps the
     * rest of the gesture, and the finish methods leave the content in place.
     */
    private boolean dragging;
    /**
     * Y of the last ACTION_DOWN. Every dy is measured from it.
     */
    private float downY;
    /** How far the content is pulled: down > 0, up < 0. */
    private float offset;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 64 * density;
        maxDrag = 128 * density;
        // Read as a raw boolean from the res-auto namespace, so it needs no declared styleable.
        loadMore = attrs != null && attrs.getAttributeBooleanValue(APP_NS, "isLoadMore", false);

        int size = (int) (40 * density);
        // Centres the 40dp spinner in the threshold band: (64 - 40) / 2 = 12dp. The spinner sits
        // in the gap the content leaves while it is held at threshold.
        int margin = (int) ((threshold - size) / 2);
        // Both spinners are added here, before any inflated child, so content() must skip them to
        // find the real content.
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        LayoutParams headerParams = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        headerParams.topMargin = margin;
        addView(header, headerParams);
        footer = new ProgressBar(context);
        footer.setVisibility(GONE);
        LayoutParams footerParams = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        footerParams.bottomMargin = margin;
        addView(footer, footerParams);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the spinners are drawn above the content inflated after them
        header.bringToFront();
        footer.bringToFront();
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    /** Turns pulling up for the next page on or off. */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /** Ends a refresh: the spinner goes and the content moves back. */
    public void finishRefresh() {
        refreshing = false;
        // The content moves back only when no other load is still running and no pull is active.
        if (!loadingMore && !dragging) {
            animateTo(0);
        }
    }

    /** Ends a load of the next page: the spinner goes and the content moves back. */
    public void finishRefreshLoadMore() {
        loadingMore = false;
        if (!refreshing && !dragging) {
            animateTo(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a load runs or no listener is set, every event goes to the content, so only one
        // load runs at a time.
        if (!isEnabled() || listener == null || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Each new gesture starts undecided, so a flag left by an earlier gesture does not
                // carry over.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        // True steals the rest of the gesture from the child, and later events arrive in
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || listener == null || refreshing || loadingMore) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                // Claiming DOWN keeps the following events of the gesture coming here when no
                // child took them.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (!dragging) {
                    startDragIfPulled(dy);
                }
                if (dragging) {
                    float pulled = 0;
                    if (dy > 0) {
                        // Example at density 2: dy 300px gives offset 150. That is under maxDrag
                        // 256 and at least threshold 128, so releasing here refreshes.
                        pulled = Math.min(dy / 2, maxDrag);
                    } else if (loadMore) {
                        pulled = Math.max(dy / 2, -maxDrag);
                    }
                    setOffset(pulled);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // Only a started pull is judged. A tap or a short move ends with nothing.
                    release();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A cancelled gesture never starts a load and always slides back.
                animateTo(0);
                return true;
            default:
                return true;
        }
    }

    private void startDragIfPulled(float dy) {
        View content = content();
        // Direction -1 asks whether the content can still scroll toward its top. A pull down
        // starts only when the content is already at its top, and beyond the slop so small jitter
        // is ignored.
        if (dy > touchSlop && !canScroll(content, -1)) {
            dragging = true;
        } else if (dy < -touchSlop && loadMore && !canScroll(content, 1)) {
            dragging = true;
        }
    }

    private void release() {
        if (offset >= threshold) {
            // The flag is set before the callback, so a finishRefresh() made inside onRefresh
            // clears it and the content moves back.
            refreshing = true;
            animateTo(threshold);
            listener.onRefresh(this);
        } else if (offset <= -threshold && loadMore) {
            loadingMore = true;
            animateTo(-threshold);
            listener.onRefreshLoadMore(this);
        } else {
            animateTo(0);
        }
    }

    private void setOffset(float offset) {
        this.offset = offset;
        View content = content();
        if (content != null) {
            // Stops any running slide so it does not override the position that follows the
            // finger.
            content.animate().cancel();
            content.setTranslationY(offset);
        }
        showSpinners(offset);
    }

    private void showSpinners(float offset) {
        header.setVisibility(offset > 0 ? VISIBLE : GONE);
        // Alpha rises with the pull. At half the threshold the spinner is half opaque, and it is
        // full from the threshold on.
        header.setAlpha(Math.min(1f, offset / threshold));
        footer.setVisibility(offset < 0 ? VISIBLE : GONE);
        footer.setAlpha(Math.min(1f, -offset / threshold));
    }

    private void animateTo(final float target) {
        // offset takes the target at once, not when the slide ends, so release and the finish
        // methods see the end position.
        offset = target;
        View content = content();
        if (content == null) {
            showSpinners(target);
            return;
        }
        // A spinner for a non-zero target shows at once. Going back to 0, the spinners hide only
        // when the slide ends, so they stay visible while the content moves.
        if (target != 0) {
            showSpinners(target);
        }
        content.animate().cancel();
        content.animate().translationY(target).setDuration(ANIMATION_MS).withEndAction(() -> {
            if (target == 0) {
                showSpinners(0);
            }
        }).start();
        // When the content is already at rest, the spinners are hidden right away instead of
        // waiting for the end action.
        if (target == 0 && content.getTranslationY() == 0) {
            showSpinners(0);
        }
    }

    /** The first child that is not one of the spinners. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        // Null when only the spinners are present. Callers then skip moving content or treat it as
        // unable to scroll.
        return null;
    }

    /** Whether the view, or a visible view inside it, can still scroll that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        // Searching visible children finds a scrollable view wrapped in another layout, such as a
        // list inside a plain container.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
