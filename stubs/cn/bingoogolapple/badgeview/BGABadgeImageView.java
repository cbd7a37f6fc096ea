// Stand-in for BGABadgeView (cn.bingoogolapple.badgeview): an ImageView that draws a red badge, with text or as a dot,
// at its top-right corner (not the real library).
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BGABadgeImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showBadge;
    private String badgeText;

    public BGABadgeImageView(Context context) {
        this(context, null);
    }

    public BGABadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows a badge holding the text. */
    public void showTextBadge(String text) {
        badgeText = text;
        showBadge = true;
        invalidate();
    }

    /** Shows a plain red dot. */
    public void showCirclePointBadge() {
        showTextBadge(null);
    }

    public void hiddenBadge() {
        showBadge = false;
        invalidate();
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public String getBadgeText() {
        return showBadge ? badgeText : null;
    }

    /**
     * Always draws a red badge with white text at fixed sizes, whereas the library's view takes
     * colours and text size from its badge attributes and lets the badge be dragged away; none of
     * that is done here.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showBadge) return;
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.RED);
        if (badgeText == null || badgeText.isEmpty()) {
            float r = 4 * density;
            canvas.drawCircle(getWidth() - r, r, r, paint);
            return;
        }
        paint.setTextSize(10 * density);
        float h = 16 * density;
        float w = Math.max(h, paint.measureText(badgeText) + 8 * density);
        RectF rect = new RectF(getWidth() - w, 0, getWidth(), h);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(badgeText, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
    }
}
