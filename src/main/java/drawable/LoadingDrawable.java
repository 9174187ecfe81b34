package drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Background of the clean screens' bottom button (CleanCommonBottomBtn): a rounded bar coloured by style
 * (1 enabled, 2 pressed, 3 disabled) that shows a turning arc on its right while loading.
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private static final int[] STYLE_COLORS = {0xFF2F7BFF, 0xFF1F5FD6, 0xFFB8C4D6};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public LoadingDrawable() {
        barPaint.setColor(STYLE_COLORS[0]);
        arcPaint.setColor(0xFFFFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    public void setStyle(int style) {
        if (style < 1 || style > STYLE_COLORS.length) return;
        barPaint.setColor(STYLE_COLORS[style - 1]);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float radius = b.height() / 2f;
        rect.set(b);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        if (isRunning()) {
            float size = b.height() * 0.4f;
            arcPaint.setStrokeWidth(size / 6f);
            float cx = b.right - radius;
            float cy = b.exactCenterY();
            rect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
            canvas.drawArc(rect, angle, 270f, false, arcPaint);
        }
    }

    @Override
    public void start() {
        if (!animator.isStarted()) animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isStarted();
    }

    @Override
    public void setAlpha(int alpha) {
        barPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        barPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
