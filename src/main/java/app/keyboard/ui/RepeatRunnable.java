package app.keyboard.ui;

import android.os.SystemClock;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatRunnable implements Runnable {

    public final int mode;
    public final View.OnTouchListener touchListener;

    public RepeatRunnable(View.OnTouchListener touchListener, int mode) {
        this.mode = mode;
        this.touchListener = touchListener;
    }

    @Override
    public void run() {
        switch (this.mode) {

            case 0: {

                RepeatTouchListener listener = (RepeatTouchListener) touchListener;
                if (listener.getCurrentView() != null) {
                    switch (listener.mode) {
                        case 0:
                            listener.handler.removeCallbacksAndMessages(listener.getCurrentView());
                            break;
                        default:
                            listener.handler.removeCallbacksAndMessages(listener.getCurrentView());
                            break;
                    }
                    switch (listener.mode) {
                        case 0:
                            listener.handler.postAtTime(this, listener.getCurrentView(), SystemClock.uptimeMillis() + listener.repeatInterval);
                            break;
                        default:
                            listener.handler.postAtTime(this, listener.getCurrentView(), SystemClock.uptimeMillis() + listener.repeatInterval);
                            break;
                    }
                    switch (listener.mode) {
                        case 0:
                            android.view.View.OnClickListener clickListener = listener.clickListener;
                            Intrinsics.checkNotNull(clickListener);
                            clickListener.onClick(listener.getCurrentView());
                            break;
                        default:
                            android.view.View.OnClickListener clickListener1 = listener.clickListener;
                            Intrinsics.checkNotNull(clickListener1);
                            clickListener1.onClick(listener.getCurrentView());
                            break;
                    }
                }
            }
            break;
            default: {
                RepeatTouchListener touchListener = (RepeatTouchListener) this.touchListener;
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
                            Intrinsics.checkNotNull(clickListener);
                            clickListener.onClick(touchListener.getCurrentView());
                            break;
                        default:
                            android.view.View.OnClickListener clickListener2 = touchListener.clickListener;
                            Intrinsics.checkNotNull(clickListener2);
                            clickListener2.onClick(touchListener.getCurrentView());
                            break;
                    }
                }

            }
        }
    }
}
