/*
 * Accessibility delegate for a NestedScrollView that presents it to accessibility services as a
 * ScrollView. It reports scroll position and range on events, lists the scroll actions that can
 * still move content, and handles those actions by moving one visible page, clamped to the scroll
 * range.
 */
package app.scroll;

import accessibility.AccessibilityNodeInfoCompat;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import compat.AccessibilityDelegateCompat;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        NestedScrollView nsvHost = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());
        // A view with a scroll range of 0 is reported as not scrollable.
        event.setScrollable(nsvHost.getScrollRange() > 0);
        event.setScrollX(nsvHost.getScrollX());
        event.setScrollY(nsvHost.getScrollY());
        event.setMaxScrollX(nsvHost.getScrollX());
        event.setMaxScrollY(nsvHost.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The node is filled by the wrapped delegate first; the class name and scroll actions
        // below are layered on top.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        NestedScrollView nsvHost = (NestedScrollView) host;
        info.setClassName(ScrollView.class.getName());
        if (nsvHost.isEnabled()) {
            int scrollRange = nsvHost.getScrollRange();
            // Disabled views and views with nothing to scroll get no scroll actions and are not
            // marked scrollable.
            if (scrollRange > 0) {
                info.nodeInfo.setScrollable(true);
                // Backward and up are offered only when the view is not at the top.
                if (nsvHost.getScrollY() > 0) {
                    info.addAction(accessibility.AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                    info.addAction(accessibility.AccessibilityActionCompat.ACTION_SCROLL_UP);
                }

                // Forward and down are offered only while scrollY is below the range, so a view
                // scrolled to the end gets neither.
                if (nsvHost.getScrollY() < scrollRange) {
                    info.addAction(accessibility.AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                    info.addAction(accessibility.AccessibilityActionCompat.ACTION_SCROLL_DOWN);
                }

            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base delegate gets the first chance; only actions it does not take are handled here.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        } else {
            NestedScrollView nsvHost = (NestedScrollView) host;
            if (!nsvHost.isEnabled()) {
                return false;
            } else {
                // The page size starts as the view height and is replaced by the visible height
                // when there is no transform and a visible rect is found, so a partly clipped view
                // pages by what is on screen.
                int targetScrollY = nsvHost.getHeight();
                Rect r;
                if (nsvHost.getMatrix().isIdentity() && nsvHost.getGlobalVisibleRect(r = new Rect()))
                    targetScrollY = r.height();
                int oldScrollY = nsvHost.getScrollY();
                switch (action) {
                    case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                    case android.R.id.accessibilityActionScrollUp:
                        // Example: page 1000 and paddings 20 and 20 give a step of 960; from
                        // scrollY 500 the target is max(-460, 0) = 0.
                        targetScrollY = Math.max(oldScrollY - (targetScrollY - nsvHost.getPaddingBottom() - nsvHost.getPaddingTop()), 0);
                        if (targetScrollY != nsvHost.getScrollY()) {
                            // Passes offsets relative to the current scroll: x back to 0 and the y
                            // difference to the target.
                            nsvHost.v(0 - nsvHost.getScrollX(), targetScrollY - nsvHost.getScrollY(), true);
                            return true;
                        }
                        return false;

                    case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                    case android.R.id.accessibilityActionScrollDown:
                        // Same step forward, capped at the range: from 500 with a range of 3000
                        // the target is 1460.
                        targetScrollY = Math.min(oldScrollY + targetScrollY - nsvHost.getPaddingBottom() - nsvHost.getPaddingTop(), nsvHost.getScrollRange());
                        if (targetScrollY != nsvHost.getScrollY()) {
                            nsvHost.v(0 - nsvHost.getScrollX(), targetScrollY - nsvHost.getScrollY(), true);
                            return true;
                        }
                        // Already at the end, so the action is reported as not performed.
                        return false;
                    default:
                        return false;
                }
            }
        }
    }
}
