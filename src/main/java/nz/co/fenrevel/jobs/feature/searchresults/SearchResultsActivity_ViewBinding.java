/*
 * Binds the activity's toolbar by id and fails if the layout lacks it or it is not a Toolbar.
 * unbind clears it, and a second unbind throws because the target reference is already null.
 */
package nz.co.fenrevel.jobs.feature.searchresults;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

public class SearchResultsActivity_ViewBinding implements Unbinder {

    private SearchResultsActivity target;

    public SearchResultsActivity_ViewBinding(SearchResultsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SearchResultsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
