/*
 * Hosts a single child view (index 0) and centres it inside its own bounds, and also stores an ad
 * listener, ad size and ad unit id through plain getters and setters. Measuring comes before
 * layout. If the child is present and not gone, the child's own measured size is used. Otherwise
 * the stored ad size is converted to pixels for the current context, or zero is used if no size is
 * set. Layout then places that child in the middle using its measured width and height.
 */
package app.ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.g20;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public final class BannerAdView extends ViewGroup {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    public AdListener getAdListener() {
        return adListener;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only the first child is considered; any further children are neither measured nor
        // positioned here.
        View childAt = getChildAt(0);
        // A gone child is not positioned at all.
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Integer division splits the spare space evenly and rounds down. A 320 wide view with
            // a 301 wide child gives (320 - 301) / 2 = 9. A child wider than the view gets a
            // negative offset and overflows both edges equally.
            int childLeft = ((right - left) - measuredWidth) / 2;
            int childTop = ((bottom - top) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        View childAt = getChildAt(0);
        // The value 8 is View.GONE, so a missing or gone child makes the view size itself from the
        // stored ad size instead.
        if (childAt == null || childAt.getVisibility() == 8) {
            AdSize adSize = null;
            // A NullPointerException from getAdSize is passed with a message to g20.e and then
            // treated as having no ad size.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                g20.e("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                int widthInPixels = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
                width = widthInPixels;
            } else {
                // With no ad size and no visible child, the content size is zero, so only the
                // suggested minimum below can make the view non-empty.
                height = 0;
                width = 0;
            }
        } else {
            // measureChild hands the parent's specs, minus this view's padding, to the child
            // before its measured size is read.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // The size is first raised to at least the suggested minimum. resolveSize then fits it to
        // each spec: EXACTLY takes the spec size, AT_MOST caps the value at the spec size, and
        // UNSPECIFIED keeps the value.
        setMeasuredDimension(View.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), View.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public BannerAdView(Context context) {
        super(context);
    }
}
