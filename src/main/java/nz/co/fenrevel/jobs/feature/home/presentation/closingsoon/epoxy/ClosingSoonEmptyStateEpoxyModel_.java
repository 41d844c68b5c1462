/*
 * Wraps the closing-soon empty-state model for Epoxy. The builder setters record showLoginCta and
 * the callback, addTo registers the model with a controller, and the bind and unbind hooks notify
 * optional listeners. The pre-bind and post-bind checks compare the current state with the state
 * recorded at addTo, which is why equals and hashCode must cover every field that affects the
 * view. Configure the model fully before addTo, because a later change trips those checks.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack;

public class ClosingSoonEmptyStateEpoxyModel_ extends ClosingSoonEmptyStateEpoxyModel implements GeneratedModel<ClosingSoonEmptyStateEpoxyModel.Holder>, ClosingSoonEmptyStateEpoxyModelBuilder {
  /**
   * This listener is run from handlePostBind once the view is bound. A null value means no
   * listener is called.
   */
  private OnModelBoundListener<ClosingSoonEmptyStateEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ClosingSoonEmptyStateEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ClosingSoonEmptyStateEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ClosingSoonEmptyStateEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public ClosingSoonEmptyStateEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClosingSoonEmptyStateEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClosingSoonEmptyStateEpoxyModel_ showLoginCta(boolean showLoginCta) {
    // This call must come before the write, because it is how Epoxy learns that a field changed.
    // It also flags a change to a model that has already been added to a controller.
    onMutation();
    super.setShowLoginCta(showLoginCta);
    return this;
  }

  @Override
  public ClosingSoonEmptyStateEpoxyModel_ callback(ClosingSoonCallBack callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation runs after super.addTo, so the model is registered first. It records
    // the state that the bind-time checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that alters the model during binding
    // also fails it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClosingSoonEmptyStateEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ClosingSoonEmptyStateEpoxyModel_ that = (ClosingSoonEmptyStateEpoxyModel_) o;
    // Listeners count only by whether they are present. Two models holding different non-null
    // bound listeners still compare equal, so swapping one listener for another does not by itself
    // make the model look changed.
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
    if (getShowLoginCta() != that.getShowLoginCta()) {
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
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Worked example: switching showLoginCta from false to true changes the final hash by exactly
    // 31 (with int wraparound), because only the callback term is folded in after this one.
    result = 31 * result + (getShowLoginCta() ? 1 : 0);
    result = 31 * result + (callback != null ? callback.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The output of super.toString() is appended after the closing brace of this model's two
    // properties.
    return "ClosingSoonEmptyStateEpoxyModel_{" +
        "showLoginCta=" + getShowLoginCta() +
        ", callback=" + callback +
        "}" + super.toString();
  }
}
