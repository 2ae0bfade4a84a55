/*
 * Draws a horizontally scrolling strip of up to 32 word suggestions and turns a tap on one into a
 * pickCompletion call on the keyboard service. Each draw pass lays the words out left to right,
 * records each word's offset and width, and marks the word under the current touch as selected.
 * Touch handling therefore depends on a draw happening between touch events. ScrollGestureListener
 * moves the view directly during a drag and sets scrollTarget, while drawSuggestions eases any
 * remaining gap by 20 pixels a frame.
 */
package app.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;
import com.briteto.indonesianenglishab.AbaMainKeyboardView;

import java.util.ArrayList;
import java.util.List;

public final class CandidateView extends View {
    public static final ArrayList EMPTY_SUGGESTIONS = new ArrayList();
    public final Paint paint;
    public final int colorNormal;
    public final int colorRecommended;
    public final int colorOther;
    public final int verticalPadding;
    public final Drawable selector;
    /**
     * These arrays hold the left edge and width of each drawn word in content pixels, filled by
     * drawSuggestions. Their 32 slots match the cap on drawn words.
     */
    public final int[] wordOffsets;
    public final int[] wordWidths;
    public AbaMainKeyboardView service;
    public final GestureDetector gestureDetector;
    public ArrayList suggestions;
    /**
     * Set by ScrollGestureListener during a drag and cleared on ACTION_DOWN. While it is true, no
     * word is highlighted or picked.
     */
    public boolean scrolling;
    public int selectedIndex;
    public int touchX;
    /**
     * The scroll position the draw loop moves toward. ScrollGestureListener sets it equal to the
     * position it scrolls to, so a drag is not pulled back.
     */
    public int scrollTarget;
    /**
     * The sum of all word widths from the last draw, reported as the scroll range and used to
     * clamp dragging.
     */
    public int totalWidth;
    /**
     * Background padding, read on the first draw and then cached. Only its top is used, as the
     * upper edge of the selector and the divider lines.
     */
    public Rect padding;

    public CandidateView(Context context) {
        super(context);
        this.wordOffsets = new int[32];
        this.wordWidths = new int[32];
        // -1 means no touch is in progress and no word is selected.
        this.touchX = -1;
        this.selectedIndex = -1;
        this.selector = context.getResources().getDrawable(android.R.drawable.list_selector_background);
        // Fixing the selector in the pressed state makes it draw as a highlight whenever it is
        // drawn behind the touched word.
        this.selector.setState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused, android.R.attr.state_window_focused, android.R.attr.state_pressed});
        Resources resources = context.getResources();
        this.setBackgroundColor(resources.getColor(R.color.candidate_background));
        this.colorNormal = resources.getColor(R.color.candidate_normal);
        this.colorRecommended = resources.getColor(R.color.candidate_recommended);
        resources.getColor(R.color.candidate_secondary_recommended);
        this.colorOther = resources.getColor(R.color.candidate_other);
        this.verticalPadding = resources.getDimensionPixelSize(R.dimen.candidate_vertical_padding);
        this.paint = new Paint();
        this.paint.setColor(this.colorNormal);
        this.paint.setAntiAlias(true);
        this.paint.setTextSize((float) resources.getDimensionPixelSize(R.dimen.candidate_font_height));
        this.paint.setStrokeWidth(0.0f);
        this.gestureDetector = new GestureDetector(null, new ScrollGestureListener(this));
        this.setHorizontalFadingEdgeEnabled(true);
        this.setWillNotDraw(false);
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
    }

    public void setService(AbaMainKeyboardView abaMainKeyboardView) {
        this.service = abaMainKeyboardView;
    }

    public final void drawSuggestions(Canvas canvas) {
        this.totalWidth = 0;
        // With no suggestions, totalWidth stays 0, so the scroll range collapses to nothing.
        if (this.suggestions == null) {
            return;
        }
        if (this.padding == null) {
            this.padding = new Rect(0, 0, 0, 0);
            if (this.getBackground() != null) {
                this.getBackground().getPadding(this.padding);
            }
        }
        new ArrayList();
        ArrayList arrayList = this.suggestions;
        // Only the first 32 words are laid out, because the offset and width arrays have 32 slots.
        int min = Math.min(32, arrayList.size());
        int height = this.getHeight();
        Rect rect = this.padding;
        Paint paint = this.paint;
        int touch = this.touchX;
        int scrollX = this.getScrollX();
        boolean isScrolling = this.scrolling;
        // This baseline centres the text vertically: half the free height, minus the ascent, which
        // is negative. For a 100-pixel view, 40-pixel text and an ascent of -37, the baseline is
        // 30 + 37 = 67.
        int textY = (int) ((((float) height) - paint.getTextSize()) / 2.0f - paint.ascent());
        int offset = 0;
        for (int index = 0; index < min; index++) {
            String str = (String) arrayList.get(index);
            // Each slot is the text width plus 140 pixels. The text starts 20 pixels in, and a
            // divider is drawn at the right edge.
            int measureText = (int) paint.measureText(str) + 140;
            this.wordOffsets[index] = offset;
            this.wordWidths[index] = measureText;
            paint.setColor(this.colorNormal);
            // A word is selected when no drag is active and the touch, shifted into content
            // coordinates by scrollX, falls in [offset, offset + width). With scrollX 100, touch
            // 50 and a word at offset 120 of width 60, the value 150 lies inside, so that word is
            // selected.
            if (!(touch == -1 || touch + scrollX < offset || touch + scrollX >= offset + measureText || isScrolling)) {
                if (canvas != null) {
                    canvas.translate((float) offset, 0.0f);
                    this.selector.setBounds(0, rect.top, measureText, height);
                    this.selector.draw(canvas);
                    canvas.translate((float) (-offset), 0.0f);
                }
                // selectedIndex is set only here and cleared by touch handling. A word therefore
                // stays selected after the finger leaves it, until the touch ends.
                this.selectedIndex = index;
            }
            if (canvas != null) {
                int otherColor = this.colorOther;
                // Index 1 is drawn bold in the recommended colour, index 0 keeps the normal colour
                // set above, and the rest use the other colour.
                if (index == 1) {
                    paint.setFakeBoldText(true);
                    paint.setColor(this.colorRecommended);
                } else if (index != 0) {
                    paint.setColor(otherColor);
                }
                canvas.drawText(str, (float) (offset + 20), (float) textY, paint);
                // The divider is always drawn in the other colour, and bold is reset so the next
                // word starts plain.
                paint.setColor(otherColor);
                canvas.drawLine(((float) (offset + measureText)) + 0.5F, (float) rect.top, ((float) (offset + measureText)) + 0.5F, (float) (height + 1), paint);
                paint.setFakeBoldText(false);
            }
            offset += measureText;
        }
        this.totalWidth = offset;
        // Moves scrollX 20 pixels per frame toward scrollTarget and snaps to the target when the
        // next step would reach it. From 0 toward 50, the frames land on 20, 40, then 50, where
        // layout is requested. invalidate keeps frames coming until the two positions match.
        if (this.scrollTarget != this.getScrollX()) {
            int currentScrollX = this.getScrollX();
            int target = this.scrollTarget;
            if (target > currentScrollX) {
                currentScrollX += 20;
                if (currentScrollX < target) {
                    target = currentScrollX;
                } else {
                    this.requestLayout();
                }
            } else {
                currentScrollX -= 20;
                if (currentScrollX <= target) {
                    this.requestLayout();
                } else {
                    target = currentScrollX;
                }
            }
            this.scrollTo(target, this.getScrollY());
            this.invalidate();
        }
    }

    @Override
    public final int computeHorizontalScrollRange() {
        return this.totalWidth;
    }

    public List<String> getSuggestions() {
        return this.suggestions;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (canvas != null) {
            super.onDraw(canvas);
        }
        this.drawSuggestions(canvas);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Width defaults to 50 pixels when the parent leaves it open. Height fits one line of text
        // plus the vertical padding and the selector's top and bottom padding.
        i = View.resolveSize(50, i);
        Rect rect = new Rect();
        this.selector.getPadding(rect);
        this.setMeasuredDimension(i, View.resolveSize((((int) this.paint.getTextSize()) + this.verticalPadding + rect.top) + rect.bottom, i2));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Events the detector consumes, such as a drag, skip the handling below.
        if (this.gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        int action = motionEvent.getAction();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // The raw x is stored for every action, and drawSuggestions adds scrollX to it to find the
        // touched word.
        this.touchX = x;
        if (action == MotionEvent.ACTION_UP) {
            // Releasing picks a word only if no drag happened since ACTION_DOWN and the last draw
            // found a word under the touch.
            if (!this.scrolling && this.selectedIndex >= 0) {
                this.service.pickCompletion(this.selectedIndex);
            }
            this.selectedIndex = -1;
            this.touchX = -1;
            this.invalidate();
            this.requestLayout();
            return true;
        } else if (action == MotionEvent.ACTION_DOWN) {
            // Each new touch clears the drag flag, so a tap after a drag can select again.
            this.scrolling = false;
        } else if (action != MotionEvent.ACTION_MOVE) {
            // Other actions, such as cancel, return without a redraw.
            return true;
        } else if (y <= 0 && this.selectedIndex >= 0) {
            this.service.pickCompletion(this.selectedIndex);
            this.selectedIndex = -1;
        }
        this.invalidate();
        return true;
    }
}
