/*
 * Repeating step of press-and-hold auto-repeat. Each run re-posts itself on the touch listener's
 * handler, then fires the listener's click callback for the held view. Both mode branches and all
 * inner mode switches do identical steps. The held view is used as the message token, so
 * RepeatTouchListener can cancel the whole chain with one removeCallbacksAndMessages call on
 * release.
 */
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

                // The listener passed at construction must be a RepeatTouchListener, or this cast
                // throws.
                RepeatTouchListener listener = (RepeatTouchListener) touchListener;
                // A null current view means the press has ended. The chain then stops because
                // nothing is re-posted.
                if (listener.getCurrentView() != null) {
                    switch (listener.mode) {
                        case 0:
                            // Clears any pending post for this view, so at most one future run
                            // stays queued.
                            listener.handler.removeCallbacksAndMessages(listener.getCurrentView());
                            break;
                        default:
                            listener.handler.removeCallbacksAndMessages(listener.getCurrentView());
                            break;
                    }
                    switch (listener.mode) {
                        case 0:
                            // The re-post comes before the click, so the next run is timed from
                            // now, not from after the click. With the 50 ms interval, a run at
                            // uptime 2000 queues the next one at 2050.
                            listener.handler.postAtTime(this, listener.getCurrentView(), SystemClock.uptimeMillis() + listener.repeatInterval);
                            break;
                        default:
                            listener.handler.postAtTime(this, listener.getCurrentView(), SystemClock.uptimeMillis() + listener.repeatInterval);
                            break;
                    }
                    switch (listener.mode) {
                        case 0:
                            // clickListener must be non-null, or checkNotNull throws after the
                            // next run has already been queued.
                            Intrinsics.checkNotNull(listener.clickListener);
                            listener.clickListener.onClick(listener.getCurrentView());
                            break;
                        default:
                            Intrinsics.checkNotNull(listener.clickListener);
                            listener.clickListener.onClick(listener.getCurrentView());
                            break;
                    }
                }
            }
            break;
            // Same steps as mode 0.
            default: {
                RepeatTouchListener listener = (RepeatTouchListener) this.touchListener;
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
                            Intrinsics.checkNotNull(listener.clickListener);
                            listener.clickListener.onClick(listener.getCurrentView());
                            break;
                        default:
                            Intrinsics.checkNotNull(listener.clickListener);
                            listener.clickListener.onClick(listener.getCurrentView());
                            break;
                    }
                }

            }
        }
    }
}
