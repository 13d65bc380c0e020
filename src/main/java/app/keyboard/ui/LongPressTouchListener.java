package app.keyboard.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class LongPressTouchListener implements View.OnTouchListener {

    public final int mode;
    public final Handler handler;
    public final LongPressRunnable repeatTask;
    public final int initialDelay;
    public final int repeatInterval;
    public final View.OnClickListener clickListener;
    public View currentView;

    public LongPressTouchListener(View.OnClickListener clickListener,  int mode) {

        this.mode = mode;
        switch (mode) {
            case 1:
                handler = new Handler(Looper.getMainLooper());
                repeatTask = new LongPressRunnable(this,1);
                initialDelay = 1000;
                repeatInterval = 50;
                this.clickListener = clickListener;
                break;
            default:
                handler = new Handler(Looper.getMainLooper());
                repeatTask = new LongPressRunnable(this,0);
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
        boolean z0 = false;
        switch (mode) {
            case 0:
                com.google.android.material.internal.e_2.j(view, "view");
                com.google.android.material.internal.e_2.j(motionEvent, "motionEvent");
                int it = motionEvent.getAction();
                if (it == 0) {
                    this.currentView = view;
                    this.handler.removeCallbacks(this.repeatTask);
                    this.handler.postAtTime(this.repeatTask, this.currentView, SystemClock.uptimeMillis() + this.initialDelay);
                    View.OnClickListener clickListener = this.clickListener;
                    com.google.android.material.internal.e_2.g(clickListener);
                    clickListener.onClick(view);
                    z0 = true;
                } else if (it == 1 || it == 3 || it == 4) {
                    this.handler.removeCallbacksAndMessages(this.currentView);
                    this.currentView = null;
                    z0 = true;
                }
                return z0;
            default:
                com.google.android.material.internal.e_2.j(view, "view");
                com.google.android.material.internal.e_2.j(motionEvent, "motionEvent");
                int it2 = motionEvent.getAction();
                if (it2 == 0) {
                    this.currentView = view;
                    this.handler.removeCallbacks(this.repeatTask);
                    this.handler.postAtTime(this.repeatTask, this.currentView, SystemClock.uptimeMillis() + this.initialDelay);
                    View.OnClickListener clickListener2 = this.clickListener;
                    com.google.android.material.internal.e_2.g(clickListener2);
                    clickListener2.onClick(view);
                    z0 = true;
                } else if (it2 == 1 || it2 == 3 || it2 == 4) {
                    this.handler.removeCallbacksAndMessages(this.currentView);
                    this.currentView = null;
                    z0 = true;
                }
                return z0;
        }
    }
}
