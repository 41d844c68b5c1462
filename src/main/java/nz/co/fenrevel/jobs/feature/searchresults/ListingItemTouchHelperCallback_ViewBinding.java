/*
 * Fills the resource fields of ListingItemTouchHelperCallback from a Context: both colours, the
 * two dimensions in pixels and the span count. The View constructor only forwards that view's
 * context. unbind has nothing to release, since only plain values are assigned.
 */
package nz.co.fenrevel.jobs.feature.searchresults;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import nz.co.fenrevel.jobs.R;

public class ListingItemTouchHelperCallback_ViewBinding implements Unbinder {

    @Deprecated
    public ListingItemTouchHelperCallback_ViewBinding(
            ListingItemTouchHelperCallback target, View source) {
        this(target, source.getContext());
    }

    public ListingItemTouchHelperCallback_ViewBinding(
            ListingItemTouchHelperCallback target, Context context) {
        Resources res = context.getResources();
        target.discardColorInt = ContextCompat.getColor(context, R.color.search_result_indicator_discarded);
        target.watchlistColorInt = ContextCompat.getColor(context, R.color.search_result_indicator_watchlisted);
        // getDimension keeps fractional pixels, which matches the float target fields.
        target.bitmapOffset = res.getDimension(R.dimen.search_result_swipe_image_offset);
        target.bitmapWidthHeight = res.getDimension(R.dimen.search_result_swipe_image_width_height);
        target.columnsCount = res.getInteger(R.integer.search_results_span_count);
    }

    @Override public void unbind() { }
}
