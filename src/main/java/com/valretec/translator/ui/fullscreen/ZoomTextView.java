/*
 * Changes the text size with a two-finger pinch. The constructor records the starting size in sp.
 * Each scale step multiplies zoomFactor by the gesture's factor, clamps it, and sets the new size
 * in sp. Touches with more than one pointer are consumed, so a pinch does not also act as a tap or
 * a selection.
 */
package com.valretec.translator.ui.fullscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that a pinch zooms: its text size is its default size times zoomFactor, kept
 * between one and five times.
 */
public class ZoomTextView extends AppCompatTextView {
    public static final float MIN_ZOOM = 1.0f;
    public static final float MAX_ZOOM = 5.0f;

    public float zoomFactor = 1.0f;
    public float defaultTextSize;

    private final ScaleGestureDetector detector;

    public ZoomTextView(Context context) {
        this(context, null);
    }

    public ZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dividing the pixel size by scaledDensity converts it to sp, the unit onScale sets. For
        // example, 48 px at a density of 3 gives 16 sp.
        defaultTextSize = getTextSize() / getResources().getDisplayMetrics().scaledDensity;
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector scale) {
                // Example: a factor of 4 times a gesture scale of 1.5 gives 6, which is clamped to
                // 5.
                zoomFactor = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoomFactor * scale.getScaleFactor()));
                setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultTextSize * zoomFactor);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Single-finger touches still go to the normal text view handling.
        return event.getPointerCount() > 1 || super.onTouchEvent(event);
    }
}
