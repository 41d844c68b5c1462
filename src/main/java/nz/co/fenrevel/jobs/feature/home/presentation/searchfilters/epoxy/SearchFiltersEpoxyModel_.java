/*
 * Extends the search-filters model with the fluent setters of its builder interface, optional
 * bind, unbind and visibility listeners, and the value equality Epoxy uses to compare models. Each
 * data setter calls onMutation before writing its field. addTo records the model's state when it
 * joins a controller. The pre-bind and post-bind hooks then check the model against that recorded
 * state, so changing searchFiltersData or callback after addTo is reported as a validation error.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersCallback;
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersData;

public class SearchFiltersEpoxyModel_ extends SearchFiltersEpoxyModel implements GeneratedModel<SearchFiltersEpoxyModel.Holder>, SearchFiltersEpoxyModelBuilder {
  /**
   * Optional listener run after each bind; it stays null unless assigned, and equals and hashCode
   * count only whether it is set, not which listener it is.
   */
  private OnModelBoundListener<SearchFiltersEpoxyModel_, SearchFiltersEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchFiltersEpoxyModel_, SearchFiltersEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchFiltersEpoxyModel_, SearchFiltersEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchFiltersEpoxyModel_, SearchFiltersEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add runs first, then addWithDebugValidation records which controller took the
    // model and its state at that moment, for the later bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SearchFiltersEpoxyModel.Holder object, final int position) {
    // Runs before the view is bound: if a setter changed the model after addTo, the recorded state
    // no longer matches and Epoxy reports it with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchFiltersEpoxyModel.Holder object, final int position) {
    // The bound listener sees the holder after the bind, and the check that follows catches any
    // change made to the model during binding, including one made by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SearchFiltersEpoxyModel.Holder object) {
    // The unbound listener is told only after the superclass unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchFiltersEpoxyModel_ callback(SearchFiltersCallback callback) {
    // onMutation comes before the write so Epoxy can flag a change to a model that a controller
    // already holds; searchFiltersData follows the same order.
    onMutation();
    this.callback = callback;
    return this;
  }

  @Override
  public SearchFiltersEpoxyModel_ id(long id) {
    // Each id overload routes through a named variant that calls the superclass id, so callers can
    // pick the long or CharSequence form explicitly.
    idLong(id);
    return this;
  }

  public SearchFiltersEpoxyModel_ idLong(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchFiltersEpoxyModel_ id(CharSequence key) {
    idCharSequence(key);
    return this;
  }

  public SearchFiltersEpoxyModel_ idCharSequence(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchFiltersEpoxyModel_ searchFiltersData(SearchFiltersData searchFiltersData) {
    onMutation();
    this.searchFiltersData = searchFiltersData;
    return this;
  }

  @Override
  protected SearchFiltersEpoxyModel.Holder createNewHolder() {
    // Holder resolves to the superclass's nested SearchFiltersEpoxyModel.Holder, so Epoxy gets a
    // fresh holder for each new view.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another SearchFiltersEpoxyModel_ can be equal, and the superclass comparison must also
    // agree before the fields below are checked.
    if (!(o instanceof SearchFiltersEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchFiltersEpoxyModel_ that = (SearchFiltersEpoxyModel_) o;
    // Listeners count only by whether they are set: two models with the same data and callback are
    // unequal when just one has a bound listener, yet equal when both have different bound
    // listeners.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Data and callback use their own equals; two nulls match, while null against a value does
    // not.
    if (searchFiltersData != null ? !searchFiltersData.equals(that.searchFiltersData) : that.searchFiltersData != null) {
      return false;
    }
    if (callback != null ? !callback.equals(that.callback) : that.callback != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which keeps hashCode consistent with the null-only comparison in
    // equals; with every listener and field null, the result is the superclass hash multiplied by
    // 31 six times.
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
    // Lists only the two data fields, then appends the superclass string after the closing brace.
    return "SearchFiltersEpoxyModel_{"
        + "searchFiltersData=" + searchFiltersData
        + ", callback=" + callback
        + "}"
        + super.toString();
  }
}
