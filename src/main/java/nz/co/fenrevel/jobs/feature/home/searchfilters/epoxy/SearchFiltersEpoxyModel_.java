/*
 * Concrete Epoxy model for the search-filters row: it supplies the row layout and holder,
 * implements the chained setters of SearchFiltersEpoxyModelBuilder, and guards binding with
 * Epoxy's change checks. Each setter calls onMutation before storing its value, and addTo records
 * the model for debug validation. The pre- and post-bind hooks then check that its state still
 * matches what was added. equals and hashCode cover the data, the callback and whether each
 * listener is set, which is what those checks and Epoxy's diffing compare.
 */
package nz.co.fenrevel.jobs.feature.home.searchfilters.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.feature.home.searches.model.Search;
import nz.co.fenrevel.jobs.feature.home.searchfilters.model.SearchFiltersCallback;

public class SearchFiltersEpoxyModel_ extends SearchFiltersEpoxyModel implements GeneratedModel<SearchFiltersEpoxyModel.Holder>, SearchFiltersEpoxyModelBuilder {
    /**
     * Optional lifecycle listeners; only whether each is set, not which listener it is, takes part
     * in equals and hashCode.
     */
    private OnModelBoundListener<SearchFiltersEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SearchFiltersEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SearchFiltersEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SearchFiltersEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public SearchFiltersEpoxyModelBuilder callback(SearchFiltersCallback callback) {
        setCallback(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_view_item_search_filters;
    }

    /**
     * Returns the base EpoxyModel type, unlike the CharSequence overload, so chaining after a
     * numeric id loses the builder methods.
     */
    @Override
    public EpoxyModel<Holder> id(long id) {
        setId(id);
        return this;
    }

    @Override
    public SearchFiltersEpoxyModel_ id(CharSequence key) {
        setStringId(key);
        return this;
    }

    @Override
    public SearchFiltersEpoxyModelBuilder searchFiltersData(Search searchFiltersData) {
        setSearchFiltersData(searchFiltersData);
        return this;
    }

    /**
     * Registers with the controller, then records the model's state through debug validation, so a
     * setter called afterwards is caught by onMutation or by the bind-time checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
            final int position) {
        // Runs before binding and fails if the model's state differs from when it was added, for
        // example after setSearchFiltersData was called on an already added model.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Holder object, int position) {
        // The listener is told before the second check, so a listener that mutates the model is
        // reported as a change made during binding.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public void setSearchFiltersData(Search searchFiltersData) {
        // Called before the assignment, so if the model may no longer change, the call fails
        // before the field is touched.
        onMutation();
        this.searchFiltersData = searchFiltersData;
    }

    public void setCallback(SearchFiltersCallback callback) {
        onMutation();
        this.callback = callback;
    }

    public SearchFiltersEpoxyModel_ setId(long id) {
        super.id(id);
        return this;
    }

    public SearchFiltersEpoxyModel_ setStringId(CharSequence stringId) {
        super.id(stringId);
        return this;
    }

    @Override
    protected Holder createNewHolder() {
        return new Holder();
    }

    @Override
    public boolean equals(Object o) {
        // Two models with the same data and callback still differ if one has a bound listener and
        // the other does not; data and callback are compared with their own equals, and two nulls
        // count as equal.
        if (o == this) return true;
        if (!(o instanceof SearchFiltersEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        SearchFiltersEpoxyModel_ that = (SearchFiltersEpoxyModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (searchFiltersData != null ? !searchFiltersData.equals(that.searchFiltersData) : that.searchFiltersData != null) return false;
        if (callback != null ? !callback.equals(that.callback) : that.callback != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds only 0 or 1: from a base hash h, a set bound listener gives 31*h+1
        // and an unset one gives 31*h.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (searchFiltersData != null ? searchFiltersData.hashCode() : 0);
        result = 31 * result + (callback != null ? callback.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchFiltersEpoxyModel_{" +
                "searchFiltersData=" + searchFiltersData +
                ", callback=" + callback +
                "}" + super.toString();
    }
}
