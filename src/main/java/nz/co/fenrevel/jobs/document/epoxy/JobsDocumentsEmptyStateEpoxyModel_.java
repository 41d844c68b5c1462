/*
 * Makes JobsDocumentsEmptyStateEpoxyModel usable in an EpoxyController through chained setters
 * typed to this class, optional bind and unbind listeners, and state checks. Every setter first
 * calls onMutation, Epoxy's guard against changing a model after it has been added, then writes
 * through to the parent's property. When the controller has debug validation on, addTo records the
 * model's state, and both bind hooks compare it again through
 * validateStateHasNotChangedSinceAdded, which relies on hashCode. equals and hashCode therefore
 * cover labels and coverLetterMessage by value but the callbacks and listeners only by whether
 * they are set, so replacing one lambda with another does not count as a change.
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
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.jobs.document.model.JobsDocumentLabels;

/**
 * Generated Epoxy model for JobsDocumentsEmptyStateEpoxyModel (the epoxy-processor's output, written by hand).
 */
public class JobsDocumentsEmptyStateEpoxyModel_ extends JobsDocumentsEmptyStateEpoxyModel implements GeneratedModel<JobsDocumentsEmptyStateEpoxyModel.Holder>, JobsDocumentsEmptyStateEpoxyModelBuilder {
  /**
   * Optional callback run after each bind with this model, the holder and the adapter position;
   * null means no callback.
   */
  private OnModelBoundListener<JobsDocumentsEmptyStateEpoxyModel_, JobsDocumentsEmptyStateEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run after the parent's unbind; reset clears it.
   */
  private OnModelUnboundListener<JobsDocumentsEmptyStateEpoxyModel_, JobsDocumentsEmptyStateEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public JobsDocumentsEmptyStateEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the state that the bind-time checks compare against, when the controller has debug
    // validation enabled.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobsDocumentsEmptyStateEpoxyModel.Holder object, final int position) {
    // Fails if any field counted in hashCode changed between addTo and this bind, e.g. labels set
    // on the model after the controller built it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobsDocumentsEmptyStateEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a listener that mutates the model is caught as a
      // change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public JobsDocumentsEmptyStateEpoxyModel_ onBind(OnModelBoundListener<JobsDocumentsEmptyStateEpoxyModel_, JobsDocumentsEmptyStateEpoxyModel.Holder> listener) {
    // onMutation comes before the assignment, so a rejected change leaves the listener field
    // untouched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobsDocumentsEmptyStateEpoxyModel.Holder object) {
    // The parent's unbind runs first; the listener is told only afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public JobsDocumentsEmptyStateEpoxyModel_ onUnbind(OnModelUnboundListener<JobsDocumentsEmptyStateEpoxyModel_, JobsDocumentsEmptyStateEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Labels take part in equals and hashCode by value, so new labels make Epoxy treat the model as
   * changed and rebind it.
   */
  public JobsDocumentsEmptyStateEpoxyModel_ labels(JobsDocumentLabels labels) {
    onMutation();
    super.setLabels(labels);
    return this;
  }

  public JobsDocumentLabels labels() {
    return super.getLabels();
  }

  /**
   * Only the callback's presence counts in equals and hashCode; passing null flips its term from 1
   * to 0.
   */
  public JobsDocumentsEmptyStateEpoxyModel_ onUpload(Function0<Unit> onUpload) {
    onMutation();
    super.setOnUpload(onUpload);
    return this;
  }

  public Function0<Unit> onUpload() {
    return super.getOnUpload();
  }

  /**
   * Accepts a function over String or any supertype of String; the matching getter hands it back
   * as Function1<String, Unit>.
   */
  public JobsDocumentsEmptyStateEpoxyModel_ onWriteCoverLetter(Function1<? super String, Unit> onWriteCoverLetter) {
    onMutation();
    super.setOnWriteCoverLetter(onWriteCoverLetter);
    return this;
  }

  public Function1<String, Unit> onWriteCoverLetter() {
    return super.getOnWriteCoverLetter();
  }

  /**
   * Compared by value in equals, so a different message makes the model differ when the controller
   * diffs.
   */
  public JobsDocumentsEmptyStateEpoxyModel_ coverLetterMessage(String coverLetterMessage) {
    onMutation();
    super.setCoverLetterMessage(coverLetterMessage);
    return this;
  }

  public String coverLetterMessage() {
    return super.getCoverLetterMessage();
  }

  @Override
  public JobsDocumentsEmptyStateEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobsDocumentsEmptyStateEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobsDocumentsEmptyStateEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobsDocumentsEmptyStateEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobsDocumentsEmptyStateEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JobsDocumentsEmptyStateEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JobsDocumentsEmptyStateEpoxyModel_ layout(int layoutRes) {
    // The layout resource is stored by the parent; this override only narrows the return type for
    // chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JobsDocumentsEmptyStateEpoxyModel_ reset() {
    // Only the two listeners are cleared here; the parent's reset handles its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  protected JobsDocumentsEmptyStateEpoxyModel.Holder createNewHolder() {
    // Each view gets its own new Holder.
    return new JobsDocumentsEmptyStateEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobsDocumentsEmptyStateEpoxyModel_)) return false;
    // The base model's fields are compared first, and a mismatch there ends the comparison.
    if (!super.equals(o)) return false;
    JobsDocumentsEmptyStateEpoxyModel_ that = (JobsDocumentsEmptyStateEpoxyModel_) o;
    // Listeners count only by presence: two models that both have a bound listener are equal even
    // when the listeners differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparison: both null counts as equal, exactly one null does not.
    if (super.getLabels() != null ? !super.getLabels().equals(that.getLabels()) : that.getLabels() != null) return false;
    if ((super.getOnUpload() == null) != (that.getOnUpload() == null)) return false;
    if ((super.getOnWriteCoverLetter() == null) != (that.getOnWriteCoverLetter() == null)) return false;
    if (super.getCoverLetterMessage() != null ? !super.getCoverLetterMessage().equals(that.getCoverLetterMessage()) : that.getCoverLetterMessage() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener or callback adds 1 and each absent one 0 before the next multiply by
    // 31; e.g. no listeners, labels hashing to L, both callbacks set and a null message give
    // (((29791·h + L)·31 + 1)·31 + 1)·31, where h is the parent's hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.getLabels() != null ? super.getLabels().hashCode() : 0);
    result = 31 * result + (super.getOnUpload() != null ? 1 : 0);
    result = 31 * result + (super.getOnWriteCoverLetter() != null ? 1 : 0);
    result = 31 * result + (super.getCoverLetterMessage() != null ? super.getCoverLetterMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints labels and coverLetterMessage, then the parent's own string; callbacks and listeners
    // are left out.
    return "JobsDocumentsEmptyStateEpoxyModel_{"
        + "labels=" + super.getLabels()
        + ", coverLetterMessage=" + super.getCoverLetterMessage()
        + "}" + super.toString();
  }
}
