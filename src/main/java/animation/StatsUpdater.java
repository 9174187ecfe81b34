/*
 * A repeating ValueAnimator writes a 0-to-1 progress and invalidates the drawable on each frame,
 * and draw turns that progress into the band's x position. start and stop only toggle the band,
 * and setState only changes the bar colour. setAlpha and the colour filter reach the bar paint
 * alone, not the band.
 */
package animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Background of ShiningButton: a rounded bar coloured by state (1 enabled, 2 pressed, 3 disabled) with a light
 * band that sweeps across it while running.
 */
public class StatsUpdater extends Drawable implements Animatable {

    /**
     * Indexed by state minus 1: state 1 takes the first entry, state 3 the last.
     */
    private static final int[] STATE_COLORS = {0xFFFF6A2F, 0xFFE0541D, 0xFFC9C9C9};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    public StatsUpdater() {
        barPaint.setColor(STATE_COLORS[0]);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    public void setState(int state) {
        // Any state outside 1 to 3 is ignored and the colour stays as it was.
        if (state < 1 || state > STATE_COLORS.length) return;
        barPaint.setColor(STATE_COLORS[state - 1]);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // A radius of half the height rounds both ends into semicircles.
        float radius = b.height() / 2f;
        rect.set(b);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        if (isRunning()) {
            float band = b.height();
            // The band is as wide as the bar is tall and slides from fully left of the bar to its
            // right edge; example: left 0, width 300, height 60, progress 0.5 gives x = -60 + 360
            // × 0.5 = 120.
            float x = b.left - band + (b.width() + band) * progress;
            shinePaint.setShader(new LinearGradient(x, 0, x + band, 0,
                    new int[]{0x00FFFFFF, 0x88FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(rect, radius, radius, shinePaint);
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
