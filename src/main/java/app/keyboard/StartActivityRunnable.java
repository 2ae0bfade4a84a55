/*
 * Runs the start screen's readiness steps. Type 0 schedules a type 2 instance one second later,
 * and every other type shows the ready view and hides the loading view.
 */
package app.keyboard;

import android.os.Handler;
import android.view.View;

import com.briteto.indonesianenglishab.StartActivity;

public final class StartActivityRunnable implements Runnable {
    public final int type;
    public final StartActivity activity;

    public StartActivityRunnable(StartActivity startActivity, int i) {
        this.type = i;
        this.activity = startActivity;
    }

    @Override
    public final void run() {
        int i = this.type;
        StartActivity startActivity = this.activity;
        switch (i) {
            case 0:
                startActivity.getClass();
                // new Handler() binds to the calling thread's looper, so the delayed step runs on
                // that thread, and that thread must have a looper.
                new Handler().postDelayed(new StartActivityRunnable(startActivity, 2), 1000);
                return;
            case 1:
                startActivity.readyView.setVisibility(View.VISIBLE);
                startActivity.loadingView.setVisibility(View.INVISIBLE);
                return;
            default:
                // INVISIBLE rather than GONE keeps the loading view's space in the layout.
                startActivity.readyView.setVisibility(View.VISIBLE);
                startActivity.loadingView.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
