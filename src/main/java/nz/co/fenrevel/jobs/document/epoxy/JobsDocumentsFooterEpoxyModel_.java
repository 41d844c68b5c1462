/*
 * Wraps JobsDocumentsFooterEpoxyModel, whose state is an upload callback and a footer label, with
 * chained setters, optional bind and unbind listeners and Epoxy's state checks. Setters call
 * onMutation before writing through to the parent, and the bind hooks compare hashCode with the
 * value captured when the model was added to a controller. The label counts by value in equals and
 * hashCode; the callback and the listeners count only by whether they are set.
 */
package nz.co.fenrevel.jobs.document.epoxy;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated Epoxy model for JobsDocumentsFooterEpoxyModel (the epoxy-processor's output, written by hand).
 */
public class JobsDocumentsFooterEpoxyModel_ extends JobsDocumentsFooterEpoxyModel implements GeneratedModel<JobsDocumentsFooterEpoxyModel.Holder>, JobsDocumentsFooterEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null skips it.
   */
  private OnModelBoundListener<JobsDocumentsFooterEpoxyModel_, JobsDocumentsFooterEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run after the parent's unbind.
   */
  private OnModelUnboundListener<JobsDocumentsFooterEpoxyModel_, JobsDocumentsFooterEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public JobsDocumentsFooterEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's state for the later bind checks when the controller validates in debug.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobsDocumentsFooterEpoxyModel.Holder object, final int position) {
    // Throws if the label or another hashed field changed after addTo, before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobsDocumentsFooterEpoxyModel.Holder object, int position) {
    // Called before the second check so that a listener which edits the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public JobsDocumentsFooterEpoxyModel_ onBind(OnModelBoundListener<JobsDocumentsFooterEpoxyModel_, JobsDocumentsFooterEpoxyModel.Holder> listener) {
    // If onMutation rejects the change, the previous listener stays set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobsDocumentsFooterEpoxyModel.Holder object) {
    // Unbinding in the parent happens first, then the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public JobsDocumentsFooterEpoxyModel_ onUnbind(OnModelUnboundListener<JobsDocumentsFooterEpoxyModel_, JobsDocumentsFooterEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passing null removes the callback, which flips its term in equals and hashCode from 1 to 0.
   */
  public JobsDocumentsFooterEpoxyModel_ onUpload(Function0<Unit> onUpload) {
    onMutation();
    super.setOnUpload(onUpload);
    return this;
  }

  public Function0<Unit> onUpload() {
    return super.getOnUpload();
  }

  /**
   * Compared by value, so a different label makes the model differ and be rebound after diffing.
   */
  public JobsDocumentsFooterEpoxyModel_ footerLabel(String footerLabel) {
    onMutation();
    super.setFooterLabel(footerLabel);
    return this;
  }

  public String footerLabel() {
    return super.getFooterLabel();
  }

  @Override
  public JobsDocumentsFooterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobsDocumentsFooterEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobsDocumentsFooterEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobsDocumentsFooterEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobsDocumentsFooterEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JobsDocumentsFooterEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JobsDocumentsFooterEpoxyModel_ layout(int layoutRes) {
    // Narrows the return type only; the parent keeps the layout resource.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JobsDocumentsFooterEpoxyModel_ reset() {
    // Clears the listeners here, and the parent's reset handles the rest.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  protected JobsDocumentsFooterEpoxyModel.Holder createNewHolder() {
    // Each view gets a new Holder.
    return new JobsDocumentsFooterEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobsDocumentsFooterEpoxyModel_)) return false;
    // The parent's fields are compared first, and a mismatch there returns false at once.
    if (!super.equals(o)) return false;
    JobsDocumentsFooterEpoxyModel_ that = (JobsDocumentsFooterEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // Only presence matters: two different upload lambdas compare equal.
    if ((super.getOnUpload() == null) != (that.getOnUpload() == null)) return false;
    // Null-safe: both null are equal, exactly one null is not.
    if (super.getFooterLabel() != null ? !super.getFooterLabel().equals(that.getFooterLabel()) : that.getFooterLabel() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starting from the parent hash h, no listeners, a callback set and a null label give (29791·h
    // + 1)·31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.getOnUpload() != null ? 1 : 0);
    result = 31 * result + (super.getFooterLabel() != null ? super.getFooterLabel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only footerLabel before the parent's string; the callback and listeners are left out.
    return "JobsDocumentsFooterEpoxyModel_{"
        + "footerLabel=" + super.getFooterLabel()
        + "}" + super.toString();
  }
}
