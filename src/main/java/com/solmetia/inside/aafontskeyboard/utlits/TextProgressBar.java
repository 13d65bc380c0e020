package com.solmetia.inside.aafontskeyboard.utlits;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar that draws a text label, centred in the view, on top of itself. The label is set
 * separately and is not tied to the progress value.
 */
public class TextProgressBar extends ProgressBar {
    /**
     * The text.
     */
    private String text ="0/100";
    /**
     * The text paint.
     */
    private Paint textPaint = new Paint();

    /**
     * Instantiates a new text progress bar.
     *
     * @param context the context
     */
    public TextProgressBar(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
    }

    /**
     * Instantiates a new text progress bar.
     *
     * @param context the context
     * @param attrs the attrs
     */
    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
    }

    /**
     * Instantiates a new text progress bar.
     *
     * @param context the context
     * @param attrs the attrs
     * @param defStyle the def style
     */
    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(Color.WHITE);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect bounds = new Rect();
        // The size is 30 raw pixels, not scaled by screen density.
        textPaint.setTextSize(30);
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        int x = getWidth() / 2 ;
        // The bounds centre is subtracted so the middle of the text, not its origin, lands at the
        // view centre. Bounds lie above the baseline, so centerY is negative and y moves down. For
        // example, with height 100 and bounds top -22, bottom 0, y is 50 - (-11) = 61.
        x -= bounds.centerX();
        int y = getHeight() / 2 ;
        y -= bounds.centerY();
        canvas.drawText(text, x, y, textPaint);
    }

    /**
     * Sets the text.
     *
     * @param text the new text
     */
    public synchronized void setText(String text) {
        this.text = text;
        drawableStateChanged();
    }

    /**
     * Sets the text color.
     *
     * @param color the new text color
     */
    public void setTextColor(int color) {
        textPaint.setColor(color);
        drawableStateChanged();
    }
}
