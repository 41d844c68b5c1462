/*
 * Epoxy model subclass for the application footer. It carries one submit-click callback plus
 * optional bind and unbind listeners, all behind chainable setters that call onMutation first. The
 * model has no data fields, so equals and hashCode see only whether each callback is set. Swapping
 * one submit lambda for another therefore never counts as a change in the bind checks. Those
 * checks compare against the state recorded at addTo, before and after binding.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated Epoxy model for JobApplicationFooterEpoxyModel (the epoxy-processor's output, written by hand).
 */
public class JobApplicationFooterEpoxyModel_ extends JobApplicationFooterEpoxyModel implements GeneratedModel<JobApplicationFooterEpoxyModel.Holder>, JobApplicationFooterEpoxyModelBuilder {
  /**
   * Run after each bind; only its presence affects equality.
   */
  private OnModelBoundListener<JobApplicationFooterEpoxyModel_, JobApplicationFooterEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Run after the superclass unbind; cleared by reset.
   */
  private OnModelUnboundListener<JobApplicationFooterEpoxyModel_, JobApplicationFooterEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public JobApplicationFooterEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state just added, which the bind checks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobApplicationFooterEpoxyModel.Holder object, final int position) {
    // Fails if the model changed after addTo in a way that alters its hash, for example setting a
    // first submit callback.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobApplicationFooterEpoxyModel.Holder object, int position) {
    // Runs before the post-bind check, so a change made by the listener is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public JobApplicationFooterEpoxyModel_ onBind(OnModelBoundListener<JobApplicationFooterEpoxyModel_, JobApplicationFooterEpoxyModel.Holder> listener) {
    // onMutation first, so a change after adding is caught; returns this for chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobApplicationFooterEpoxyModel.Holder object) {
    // The superclass unbind runs first, then the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public JobApplicationFooterEpoxyModel_ onUnbind(OnModelUnboundListener<JobApplicationFooterEpoxyModel_, JobApplicationFooterEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public JobApplicationFooterEpoxyModel_ onSubmitApplicationClick(Function0<Unit> onSubmitApplicationClick) {
    // Follows the same pattern as the listener setters: onMutation, write to the superclass,
    // return this.
    onMutation();
    super.setOnSubmitApplicationClick(onSubmitApplicationClick);
    return this;
  }

  public Function0<Unit> onSubmitApplicationClick() {
    return super.getOnSubmitApplicationClick();
  }

  /**
   * The id overloads pass through to EpoxyModel and narrow the return type for chaining.
   */
  @Override
  public JobApplicationFooterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobApplicationFooterEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobApplicationFooterEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobApplicationFooterEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobApplicationFooterEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JobApplicationFooterEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public JobApplicationFooterEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JobApplicationFooterEpoxyModel_ reset() {
    // Clears both listeners before the superclass reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  protected JobApplicationFooterEpoxyModel.Holder createNewHolder() {
    // Each call returns a new holder.
    return new JobApplicationFooterEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobApplicationFooterEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    JobApplicationFooterEpoxyModel_ that = (JobApplicationFooterEpoxyModel_) o;
    // Each callback compares by presence alone, so two footers whose click lambdas differ are
    // still equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((super.getOnSubmitApplicationClick() == null) != (that.getOnSubmitApplicationClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: with only the submit callback set, the result is super.hashCode() times 31^3
    // plus 1, with int wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.getOnSubmitApplicationClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no data fields to show, so the text is an empty brace pair followed by the
    // superclass text.
    return "JobApplicationFooterEpoxyModel_{"
        + "}" + super.toString();
  }
}
