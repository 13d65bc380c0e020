/*
 * Touch listener that turns a press into auto-repeated clicks. On down it clicks once and
 * schedules RepeatRunnable after an initial delay, and the runnable then repeats at a fixed
 * interval. Up, cancel or outside ends the press. currentView is shared with the runnable as both
 * the handler token and the sign that the press is still active. Every mode sets up the same
 * main-thread handler, 1000 ms delay and 50 ms interval.
 */
package app.keyboard.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatTouchListener implements View.OnTouchListener {

    public final int mode;
    public final Handler handler;
    public final RepeatRunnable repeatTask;
    public final int initialDelay;
    public final int repeatInterval;
    public final View.OnClickListener clickListener;
    /**
     * Non-null only while a press is held. RepeatRunnable stops rescheduling once it becomes null.
     */
    public View currentView;

    public RepeatTouchListener(View.OnClickListener clickListener,  int mode) {

        this.mode = mode;
        switch (mode) {
            case 1:
                // The main-looper handler keeps the repeats and the clicks on the UI thread.
                handler = new Handler(Looper.getMainLooper());
                repeatTask = new RepeatRunnable(this,1);
                initialDelay = 1000;
                repeatInterval = 50;
                this.clickListener = clickListener;
                break;
            default:
                handler = new Handler(Looper.getMainLooper());
                repeatTask = new RepeatRunnable(this,0);
                initialDelay = 1000;
                repeatInterval = 50;
                this.clickListener = clickListener;
        }
    }

    public final View getCurrentView() {
        switch (mode) {
            case 0:
            default:
                return currentView;
        }

    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = false;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    // Stored before posting because it is the token that both the runnable and the
                    // release branch use.
                    this.currentView = view;
                    // Drops any earlier pending repeat, so a new press restarts the 1000 ms wait.
                    this.handler.removeCallbacks(this.repeatTask);
                    // A press at uptime 5000 clicks now, repeats first at 6000, then every 50 ms
                    // while held.
                    this.handler.postAtTime(this.repeatTask, this.currentView, SystemClock.uptimeMillis() + this.initialDelay);
                    Intrinsics.checkNotNull(this.clickListener);
                    this.clickListener.onClick(view);
                    handled = true;
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
                    // Removes everything posted with this view as token, which ends the repeat
                    // chain before the view is cleared.
                    this.handler.removeCallbacksAndMessages(this.currentView);
                    this.currentView = null;
                    handled = true;
                }
                // Other actions, such as move, return false.
                return handled;
            // Mode 1 and any other value run the same steps as mode 0.
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
                int action2 = motionEvent.getAction();
                if (action2 == MotionEvent.ACTION_DOWN) {
                    this.currentView = view;
                    this.handler.removeCallbacks(this.repeatTask);
                    this.handler.postAtTime(this.repeatTask, this.currentView, SystemClock.uptimeMillis() + this.initialDelay);
                    Intrinsics.checkNotNull(this.clickListener);
                    this.clickListener.onClick(view);
                    handled = true;
                } else if (action2 == MotionEvent.ACTION_UP || action2 == MotionEvent.ACTION_CANCEL || action2 == MotionEvent.ACTION_OUTSIDE) {
                    this.handler.removeCallbacksAndMessages(this.currentView);
                    this.currentView = null;
                    handled = true;
                }
                return handled;
        }
    }
}
