package app.scroll;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import dropdown.ScrollableList;

import tasks.EdgeScrollRunnable;

/**
 * Helper class for making {@code ListView}s scroll content.
 *
 * <p>This class implements the {@link View.OnTouchListener} interface. It is designed to
 * automatically detect when a {@code ListView} is in need of scrolling to show more
 * content, based on the pointer being pressed down on or otherwise dragged to a
 * particular point of that list, and scrolls its contents accordingly.</p>
 */
public final class ListViewAutoScroller implements View.OnTouchListener {

    public boolean enabled;
    public boolean active;
    public boolean touching;
    public boolean animating;
    public boolean animationPending;

    public final ScrollableList scrollableList;
    public final ListView listView;

    public EdgeScrollRunnable scrollRunnable;

    public final int edgeType;
    public final float[] maxVelocity = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
    public final float[] minVelocityPx;
    public final float[] maxVelocityPx = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
    public final float[] relativeVelocity = new float[] { 0, 0 };
    public final float[] rateScale = new float[] { 0, 0 };

    public final ScrollState scrollState = new ScrollState();
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public final int activationDelay = TAP_TIMEOUT;

    /**
     * Constructs an AutoScroller that can scroll the specified {@code List}.
     *
     * @param listView The view that will be provided with auto-scroll functionality.
     */
    public ListViewAutoScroller(final ScrollableList listView) {
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.stopTime = -1L;
        scrollState.deltaTime = 0L;
        this.listView = listView;

        // Speeds are given in dp per second and stored in px per millisecond. With density 2, 315
        // dp/s becomes 630 px/s, stored as 0.63, and 1575 dp/s is stored as 3.15.
        final float density = Resources.getSystem().getDisplayMetrics().density;
        int minVelocityInPx = (int) (315 * density + 0.5f);
        int maxVelocityInPx = (int) (1575 * density + 0.5f);
        minVelocityPx = new float[] {minVelocityInPx / 1000f, minVelocityInPx / 1000f };
        maxVelocityPx[0] = maxVelocityPx[1] = maxVelocityInPx / 1000f;

        edgeType = 1;
        maxVelocity[0] = maxVelocity[1] = Float.MAX_VALUE;
        // The edge zone is 20% of the view along each axis. The base rate is 0.1% of the list size
        // per millisecond, before clamping.
        relativeVelocity[0] = relativeVelocity[1] = .2f;
        rateScale[0] = rateScale[1] = .001f;

        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;
        scrollableList = listView;
    }

    /**
     * @param value     The value to be clamped.
     * @param min       The minimum bounds
     * @param max       The maximum bounds
     * @return The clamped value.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        } else {
            return value;
        }
    }

    /*
     * Computes the relative "distance" the scroll handle is from the specified
     * scroll boundary.
     */
    public final float edgeFactor(float boundaryDistance, float delta) {

        // If there's no delta, return 0, which signals no change in scroll
        // location.
        if (delta == 0) {
            // This also keeps the divisions below from dividing by zero.
            return 0;
        }

        // Edge types 0 and 1 scroll inside the edge, type 1 also keeps scrolling past it
        // while animating; type 2 scrolls outside the edge.
        switch (edgeType) {
            case 0:
            case 1:
                // Inside the zone the factor grows toward the edge. Delta 100 at distance 25 gives
                // 0.75, and distance 0 gives 1.
                if (boundaryDistance < delta) {
                    if (boundaryDistance >= 0) {
                        return 1f - boundaryDistance / delta;
                    } else if (animating && edgeType == 1) {
                        return 1f;
                    }
                }
                break;

            case 2:
                if (boundaryDistance < 0) {
                    // Outside the edge the factor grows with distance: -50 with delta 100 gives
                    // 0.5, with no upper limit.
                    return boundaryDistance / -delta;
                }
                break;
        }

        return 0;
    }

    /*
     * Returns the delta that the location specified by "relative" needs to scroll.
     */
    public final float computeScrollDelta(int dimension, float x, float width, float relativeWidth) {
        // dx is the zone size, so a 500 px view gets a 100 px zone; maxVelocity, as set in the
        // constructor, never caps it.
        final float dx = clamp(relativeVelocity[dimension] * width, 0, maxVelocity[dimension]);
        final float edgeA = edgeFactor(x, dx);
        final float edgeB = edgeFactor(width - x, dx);

        // Near the start edge the factor is negative (scroll back), near the end edge it is
        // positive, and between the zones it is 0.
        float factor = edgeB - edgeA;
        final float interpolated;
        if (factor < 0) {
            // Only the magnitude goes through the interpolator, so the sign and thus the direction
            // are kept.
            interpolated = -interpolator.getInterpolation(-factor);
            factor = clamp(interpolated, -1f, 1f);
        } else if (factor > 0) {
            interpolated = interpolator.getInterpolation(factor);
            factor = clamp(interpolated, -1f, 1f);
        } else {
            factor = 0;
        }

        if (factor == 0) {
            return 0;
        }

        // A 1000 px list gives 1 px/ms at full factor. Factor 0.5 gives 0.5, which is raised to
        // the 0.63 minimum at density 2, so any nonzero factor scrolls at least minSpeed.
        final float scrollByDelta = relativeWidth * rateScale[dimension];
        final float minSpeed = minVelocityPx[dimension];
        final float maxSpeed = maxVelocityPx[dimension];

        if (factor > 0) {
            return clamp(scrollByDelta * factor, minSpeed, maxSpeed);
        } else {
            return -clamp(scrollByDelta * -factor, minSpeed, maxSpeed);
        }
    }

    public final void updateAnimation() {
        // While a scroll is active this only clears animating and leaves the ramp state untouched.
        if (active) {
            animating = false;
            return;
        }
        final ScrollState scrollState = this.scrollState;
        final long now = AnimationUtils.currentAnimationTimeMillis();
        // Time since the start, clamped to [0, rampDownDuration].
        final int elapsed = (int) (now - scrollState.startTime);
        final int rampDown = scrollState.rampDownDuration;
        if (elapsed > rampDown) {
            scrollState.rampDownElapsed = rampDown;
        } else if (elapsed >= 0) {
            scrollState.rampDownElapsed = elapsed;
        } else {
            scrollState.rampDownElapsed = 0;
        }
        scrollState.stopValue = scrollState.valueAt(now);
        scrollState.stopTime = now;
    }

    public final boolean canScrollInDirection() {
        float dy = scrollState.velocityY;
        // dy / |dy| yields the sign. For dy == 0 it is NaN, which casts to 0, so no velocity means
        // no scroll.
        int vScroll = (int) (dy / Math.abs(dy));

        if (vScroll != 0) {
            final ScrollableList scroller = scrollableList;
            final int count = scroller.getCount();
            if (count != 0) {
                final int childCount = scroller.getChildCount();
                final int position = scroller.getFirstVisiblePosition();

                // A positive velocity moves toward later items, so only the bottom of the last
                // child is checked.
                if (vScroll > 0) {
                    // Are we already showing all items?
                    if (position + childCount >= count
                            && scroller.getChildAt(childCount - 1).getBottom()
                                    <= scroller.getHeight()) {
                        return false;
                    }
                } else {
                    // Did we scroll to the top and see all items?
                    if (position <= 0 && scroller.getChildAt(0).getTop() >= 0) {
                        return false;
                    }
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }

        switch (event.getActionMasked()) {
            // ACTION_DOWN falls through to ACTION_MOVE, so a press inside an edge zone can start
            // scrolling at once.
            case MotionEvent.ACTION_DOWN:
                touching = true;
                animationPending = false;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP and CANCEL fall through to default and return false after the ramp state is
                // updated.
                updateAnimation();
            default:
                return false;
        }

        final View relative = listView;
        // The position is taken in the touched view, while the speed scales with the list's own
        // size.
        float dx = computeScrollDelta(0, event.getX(), view.getWidth(), relative.getWidth());
        float dy = computeScrollDelta(1, event.getY(), view.getHeight(), relative.getHeight());

        final ScrollState scrollState = this.scrollState;
        scrollState.velocityX = dx;
        scrollState.velocityY = dy;

        // Nothing restarts while animating is set, so repeated moves do not post the runnable
        // again.
        if (!animating && canScrollInDirection()) {
            if (scrollRunnable == null) {
                // The runnable is created once and reused for later scrolls.
                scrollRunnable = new EdgeScrollRunnable(8, this);
            }

            animating = true;
            active = true;

            // The first start in a gesture waits one tap timeout, so a quick tap near an edge does
            // not scroll. animationPending is reset only on ACTION_DOWN, so later starts in the
            // same gesture run immediately.
            if (!animationPending && activationDelay > 0) {
                relative.postOnAnimationDelayed(scrollRunnable, activationDelay);
            } else {
                scrollRunnable.run();
            }
            animationPending = true;
        }

        // Always false, so the touch is never consumed and the list still handles it.
        return false;
    }
}
