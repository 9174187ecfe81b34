/*
 * Animates a filled pie wedge that grows from 0 to 180 degrees over the top half of the view.
 * After start, each onDraw draws the wedge and posts advanceSweep 16 ms later. advanceSweep grows
 * the angle, asks for a redraw and reports the new angle to the listener, and the cycle repeats
 * until the angle reaches 180.
 */
package com.b.w.mob.ui.wifiopt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ArcProgressView extends View {

    public static final int FRAME_DELAY = 16;

    public interface ArcProgressListener {
        void onProgress(float sweepAngle);
    }


    /**
     * Current wedge size in degrees, from 0 up to at most 180.
     */
    public float sweepAngle;
    public float sweepStep = 1.0f;//每16毫秒增加的角度

    public RectF arcBounds;
    public Paint paint;
    public Shader shader;
    public int viewWidth, viewHeight;

    public boolean started;

    public ArcProgressListener listener;

    public ArcProgressView(Context context) {
        this(context, null, 0);
    }

    public ArcProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x2EFFFFFF);
    }

    public void setDuration(long duration) {
        // For 3000 ms the step is 180 * 16 / 3000 = 0.96 degrees per frame, so about 188 frames. A
        // duration of 0 gives an infinite float step, which advanceSweep clamps to a single jump
        // to 180.
        sweepStep = (float) (180) * FRAME_DELAY / (float) duration;
    }

    public void setListener(ArcProgressListener listener) {
        this.listener = listener;
    }

    public void start() {
        started = true;
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Until onSizeChanged has stored a non-zero size, arcBounds is unset, so nothing is drawn
        // and no frame is posted.
        if ((viewWidth == 0) || (viewHeight == 0)) {
            return;
        }

        if (!started) {
            canvas.drawColor(Color.TRANSPARENT);
            return;
        }

        canvas.drawArc(arcBounds, -180, sweepAngle, true, paint);

        if (sweepAngle == 180) {
            return;
        }

        postDelayed(this::advanceSweep, FRAME_DELAY);
    }

    private void advanceSweep() {
        sweepAngle += sweepStep;
        // The clamp makes the angle land on exactly 180, and that exact value is what stops onDraw
        // from posting more frames.
        sweepAngle = sweepAngle > 180 ? 180 : sweepAngle;

        postInvalidate();

        if (listener != null) {
            listener.onProgress(sweepAngle);
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if ((w != 0) && (h != 0)) {
            this.viewWidth = w;
            this.viewHeight = h;
            // Twice the height puts the oval's centre on the bottom edge, so a wedge starting at
            // -180 and swept clockwise fills only the upper half.
            this.arcBounds = new RectF(0, 0, viewWidth, viewHeight * 2);
        }
    }
}
