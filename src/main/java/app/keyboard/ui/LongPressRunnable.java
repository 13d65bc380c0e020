package app.keyboard.ui;

import android.os.SystemClock;
import android.view.View;

public final class LongPressRunnable implements Runnable {

    public final int mode;
    public final View.OnTouchListener touchListener;

    public LongPressRunnable(View.OnTouchListener touchListener, int mode) {
        this.mode = mode;
        this.touchListener = touchListener;
    }

    @Override
    public void run() {
        switch (this.mode) {

            case 0: {

                LongPressTouchListener TouchListener = (LongPressTouchListener) touchListener;
                if (TouchListener.getCurrentView() != null) {
                    switch (TouchListener.mode) {
                        case 0:
                            TouchListener.handler.removeCallbacksAndMessages(TouchListener.getCurrentView());
                            break;
                        default:
                            TouchListener.handler.removeCallbacksAndMessages(TouchListener.getCurrentView());
                            break;
                    }
                    switch (TouchListener.mode) {
                        case 0:
                            TouchListener.handler.postAtTime(this, TouchListener.getCurrentView(), SystemClock.uptimeMillis() + TouchListener.repeatInterval);
                            break;
                        default:
                            TouchListener.handler.postAtTime(this, TouchListener.getCurrentView(), SystemClock.uptimeMillis() + TouchListener.repeatInterval);
                            break;
                    }
                    switch (TouchListener.mode) {
                        case 0:
                            android.view.View.OnClickListener clickListener = TouchListener.clickListener;
                            com.google.android.material.internal.e_2.g(clickListener);
                            clickListener.onClick(TouchListener.getCurrentView());
                            break;
                        default:
                            android.view.View.OnClickListener clickListener1 = TouchListener.clickListener;
                            com.google.android.material.internal.e_2.g(clickListener1);
                            clickListener1.onClick(TouchListener.getCurrentView());
                            break;
                    }
                }
            }
            break;
            default: {
                LongPressTouchListener touchListener = (LongPressTouchListener) this.touchListener;
                if (touchListener.getCurrentView() != null) {
                    switch (touchListener.mode) {
                        case 0:
                            touchListener.handler.removeCallbacksAndMessages(touchListener.getCurrentView());
                            break;
                        default:
                            touchListener.handler.removeCallbacksAndMessages(touchListener.getCurrentView());
                            break;
                    }
                    switch (touchListener.mode) {
                        case 0:
                            touchListener.handler.postAtTime(this, touchListener.getCurrentView(), SystemClock.uptimeMillis() + touchListener.repeatInterval);
                            break;
                        default:
                            touchListener.handler.postAtTime(this, touchListener.getCurrentView(), SystemClock.uptimeMillis() + touchListener.repeatInterval);
                            break;
                    }
                    switch (touchListener.mode) {
                        case 0:
                            android.view.View.OnClickListener clickListener = touchListener.clickListener;
                            com.google.android.material.internal.e_2.g(clickListener);
                            clickListener.onClick(touchListener.getCurrentView());
                            break;
                        default:
                            android.view.View.OnClickListener clickListener2 = touchListener.clickListener;
                            com.google.android.material.internal.e_2.g(clickListener2);
                            clickListener2.onClick(touchListener.getCurrentView());
                            break;
                    }
                }

            }
        }
    }
}
