/*
 * touchedView is the state that onTouch and run share. A down sets it and queues run on the
 * main-thread handler, and run keeps re-queuing itself and clicking only while it stays set. An up
 * or cancel clears it and drops the queued run, which ends the repeat.
 */
package emoji;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

// Clicks once on touch, then again every 50 ms after a 400 ms hold, until the touch ends.
public final class EmojiTouchListener implements View.OnTouchListener, Runnable {
    public final View.OnClickListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View touchedView;

    public EmojiTouchListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchedView = view;
                // Dropping any queued run first keeps a repeated down from starting a second chain
                // of repeats.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 400);
                listener.onClick(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(this);
                touchedView = null;
                return true;
        }
        return false;
    }

    @Override
    public void run() {
        if (touchedView != null) {
            handler.postDelayed(this, 50);
            listener.onClick(touchedView);
        }
    }
}
