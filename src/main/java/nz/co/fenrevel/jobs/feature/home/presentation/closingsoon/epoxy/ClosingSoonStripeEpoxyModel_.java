/*
 * Adds chaining setters, mutation checks, bound and unbound listener hooks and value equality to
 * ClosingSoonStripeEpoxyModel for a list of closing-soon jobs, through
 * ClosingSoonStripeEpoxyModelBuilder. Setters call onMutation first, and addTo registers the model
 * for debug validation. handlePreBind and handlePostBind then check that the state has not changed
 * since it was added. equals and hashCode compare the job list, the callback and the presence of
 * each listener, so Epoxy's diffing rebinds the stripe when the list or the callback changes.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.List;
import nz.co.fenrevel.jobs.common.data.JobListing;
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack;

/**
 * Generated-model shape of Epoxy 3.11 for ClosingSoonStripeEpoxyModel, written by hand.
 */
public class ClosingSoonStripeEpoxyModel_ extends ClosingSoonStripeEpoxyModel implements GeneratedModel<ClosingSoonStripeEpoxyModel.Holder>, ClosingSoonStripeEpoxyModelBuilder {
  /**
   * When set, it runs after each bind, before the post-bind check.
   */
  private OnModelBoundListener<ClosingSoonStripeEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ClosingSoonStripeEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ClosingSoonStripeEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ClosingSoonStripeEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public ClosingSoonStripeEpoxyModel_ closingSoonJobs(List<JobListing> closingSoonJobs) {
    // onMutation throws if the model is already in a controller. The list reference itself is
    // stored, so changing the list's contents later also changes this model's hash and fails the
    // bind checks.
    onMutation();
    this.closingSoonJobs = closingSoonJobs;
    return this;
  }

  @Override
  public ClosingSoonStripeEpoxyModel_ callback(ClosingSoonCallBack callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  @Override
  public ClosingSoonStripeEpoxyModel_ id(long id) {
    // Delegates and returns this so the chain keeps the stripe model type.
    super.id(id);
    return this;
  }

  @Override
  public ClosingSoonStripeEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClosingSoonStripeEpoxyModel_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, and the snapshot it takes backs the bind-time checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    // The state must still match the snapshot taken when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Catches changes made during bind, including any made by the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs first, then the listener.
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
    if (!(o instanceof ClosingSoonStripeEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ClosingSoonStripeEpoxyModel_ that = (ClosingSoonStripeEpoxyModel_) o;
    // Listeners are compared only by whether they are set, never by instance.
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
    // List.equals compares elements in order, so the same jobs in a different order are unequal.
    if (closingSoonJobs != null ? !closingSoonJobs.equals(that.closingSoonJobs) : that.closingSoonJobs != null) {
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
    // List.hashCode combines element hashes in order, so an empty list contributes 1 and a null
    // list 0.
    result = 31 * result + (closingSoonJobs != null ? closingSoonJobs.hashCode() : 0);
    result = 31 * result + (callback != null ? callback.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The job list is printed through its own toString, followed by the base model's description.
    return "ClosingSoonStripeEpoxyModel_{" + "closingSoonJobs=" + closingSoonJobs + ", " + "callback=" + callback + "}" + super.toString();
  }
}
