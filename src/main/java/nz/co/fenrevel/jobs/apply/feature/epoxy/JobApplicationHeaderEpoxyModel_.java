/*
 * Wraps a list item's model that holds one job listing, adding chainable setters, bind and unbind
 * listener hooks, and Epoxy's change checks. A controller adds the model through addTo, which
 * records its state. handlePreBind and handlePostBind then check that nothing changed between
 * adding and binding, or during the bind. equals and hashCode cover the listing and whether each
 * listener is set, and Epoxy diffing uses them to decide whether the item is rebound.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import nz.co.fenrevel.jobs.common.data.JobListing;

/**
 * Generated Epoxy model for JobApplicationHeaderEpoxyModel (the epoxy-processor's output, written by hand).
 */
public class JobApplicationHeaderEpoxyModel_ extends JobApplicationHeaderEpoxyModel implements GeneratedModel<JobApplicationHeaderEpoxyModel.Holder>, JobApplicationHeaderEpoxyModelBuilder {
  /**
   * Optional callback run after each bind. onBind sets it, reset clears it, and equals and
   * hashCode see only whether it is null.
   */
  private OnModelBoundListener<JobApplicationHeaderEpoxyModel_, JobApplicationHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<JobApplicationHeaderEpoxyModel_, JobApplicationHeaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public JobApplicationHeaderEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy remember the model's state at add time, so the later
    // validateStateHasNotChangedSinceAdded calls can tell whether any attribute changed.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobApplicationHeaderEpoxyModel.Holder object, final int position) {
    // Throws with this message if the model was changed after addTo and before it was bound at
    // this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobApplicationHeaderEpoxyModel.Holder object, int position) {
    // The listener runs before the check below, so a listener that changes this model's attributes
    // makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public JobApplicationHeaderEpoxyModel_ onBind(OnModelBoundListener<JobApplicationHeaderEpoxyModel_, JobApplicationHeaderEpoxyModel.Holder> listener) {
    // onMutation comes before the field is written, so Epoxy can refuse a change to a model
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobApplicationHeaderEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public JobApplicationHeaderEpoxyModel_ onUnbind(OnModelUnboundListener<JobApplicationHeaderEpoxyModel_, JobApplicationHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public JobApplicationHeaderEpoxyModel_ jobListing(JobListing jobListing) {
    onMutation();
    // Stores the listing in the base model, and equals, hashCode and toString read it back through
    // getJobListing.
    super.setJobListing(jobListing);
    return this;
  }

  public JobListing jobListing() {
    return super.getJobListing();
  }

  @Override
  public JobApplicationHeaderEpoxyModel_ id(long id) {
    // Each id overload defers to the base model and returns this type, so id calls chain with the
    // setters above.
    super.id(id);
    return this;
  }

  @Override
  public JobApplicationHeaderEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobApplicationHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobApplicationHeaderEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobApplicationHeaderEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JobApplicationHeaderEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JobApplicationHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JobApplicationHeaderEpoxyModel_ reset() {
    // The base reset does not touch these two fields, so they are cleared here, and a reset model
    // has neither listener.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  protected JobApplicationHeaderEpoxyModel.Holder createNewHolder() {
    return new JobApplicationHeaderEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobApplicationHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    JobApplicationHeaderEpoxyModel_ that = (JobApplicationHeaderEpoxyModel_) o;
    // Listeners count only by whether they are set, so replacing one non-null listener with
    // another keeps the models equal and does not by itself cause a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if (super.getJobListing() != null ? !super.getJobListing().equals(that.getJobListing()) : that.getJobListing() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field for field, so equal models hash alike. For example, with base hash h,
    // only the bound listener set and no listing, the result is 29791h + 961, with int overflow
    // wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.getJobListing() != null ? super.getJobListing().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the listing is printed, and the base model's own text follows the closing brace.
    return "JobApplicationHeaderEpoxyModel_{"
        + "jobListing=" + super.getJobListing()
        + "}" + super.toString();
  }
}
