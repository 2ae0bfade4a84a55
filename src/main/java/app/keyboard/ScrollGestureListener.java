/*
 * Turns drags on the suggestion strip into scrolling and records the new position as the strip's
 * scroll target.
 */
package app.keyboard;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CandidateView candidateView;

    public ScrollGestureListener(CandidateView candidateView) {
        this.candidateView = candidateView;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        candidateView.scrolling = true;
        // Clamps scrollX + distanceX to [0, totalWidth - width]. With totalWidth 800, width 300,
        // scrollX 450 and distanceX 100, min(500, 550) gives 500. A strip whose content is
        // narrower than the view stays at 0.
        int max = (int) Math.max(0.0f, Math.min(((float) candidateView.totalWidth) - ((float) candidateView.getWidth()), ((float) candidateView.getScrollX()) + distanceX));
        candidateView.scrollTarget = max;
        candidateView.scrollTo(max, candidateView.getScrollY());
        candidateView.invalidate();
        return true;
    }
}
