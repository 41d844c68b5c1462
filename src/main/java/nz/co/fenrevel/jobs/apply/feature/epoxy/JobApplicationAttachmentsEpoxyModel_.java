/*
 * Epoxy model subclass for the attachments row. It adds chainable setters and getters for the CV,
 * cover letter, cover letter message and attach callback, plus optional bind and unbind listeners.
 * Each setter calls onMutation before writing through to the superclass. The model's state is
 * recorded at addTo and checked again before and after binding. Those checks use hashCode, so
 * equals and hashCode together define what counts as a change. Callbacks and listeners count only
 * by whether they are set.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import nz.co.fenrevel.wrapper.model.Document;

/**
 * Generated Epoxy model for JobApplicationAttachmentsEpoxyModel (the epoxy-processor's output, written by hand).
 */
public class JobApplicationAttachmentsEpoxyModel_ extends JobApplicationAttachmentsEpoxyModel implements GeneratedModel<JobApplicationAttachmentsEpoxyModel.Holder>, JobApplicationAttachmentsEpoxyModelBuilder {
  /**
   * Called after each bind. Equality counts only whether it is set.
   */
  private OnModelBoundListener<JobApplicationAttachmentsEpoxyModel_, JobApplicationAttachmentsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called after the superclass unbind; reset clears it.
   */
  private OnModelUnboundListener<JobApplicationAttachmentsEpoxyModel_, JobApplicationAttachmentsEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public JobApplicationAttachmentsEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller. addWithDebugValidation then records its state,
    // which the bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobApplicationAttachmentsEpoxyModel.Holder object, final int position) {
    // Fails if the model's hash differs from the one recorded at addTo, for example when cv was
    // set after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobApplicationAttachmentsEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the post-bind check, so a listener that changes the model is
      // caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public JobApplicationAttachmentsEpoxyModel_ onBind(OnModelBoundListener<JobApplicationAttachmentsEpoxyModel_, JobApplicationAttachmentsEpoxyModel.Holder> listener) {
    // onMutation comes first so a change after the model was added is caught. Returning this
    // allows chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobApplicationAttachmentsEpoxyModel.Holder object) {
    // The superclass unbind runs before the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public JobApplicationAttachmentsEpoxyModel_ onUnbind(OnModelUnboundListener<JobApplicationAttachmentsEpoxyModel_, JobApplicationAttachmentsEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every setter here follows one pattern: onMutation, write to the superclass, return this.
   */
  public JobApplicationAttachmentsEpoxyModel_ cv(Document cv) {
    onMutation();
    super.setCv(cv);
    return this;
  }

  public Document cv() {
    return super.getCv();
  }

  public JobApplicationAttachmentsEpoxyModel_ coverLetter(Document coverLetter) {
    onMutation();
    super.setCoverLetter(coverLetter);
    return this;
  }

  public Document coverLetter() {
    return super.getCoverLetter();
  }

  public JobApplicationAttachmentsEpoxyModel_ coverLetterMessage(String coverLetterMessage) {
    onMutation();
    super.setCoverLetterMessage(coverLetterMessage);
    return this;
  }

  public String coverLetterMessage() {
    return super.getCoverLetterMessage();
  }

  /**
   * Accepts a callback with wider parameter types, as Kotlin function types allow; the getter
   * returns the exact type.
   */
  public JobApplicationAttachmentsEpoxyModel_ onAttachDocument(Function3<? super Document.Type, ? super Document, ? super String, Unit> onAttachDocument) {
    onMutation();
    super.setOnAttachDocument(onAttachDocument);
    return this;
  }

  public Function3<Document.Type, Document, String, Unit> onAttachDocument() {
    return super.getOnAttachDocument();
  }

  /**
   * The id overloads pass through to EpoxyModel and narrow the return type, so a chain keeps this
   * class's setters.
   */
  @Override
  public JobApplicationAttachmentsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobApplicationAttachmentsEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobApplicationAttachmentsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobApplicationAttachmentsEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobApplicationAttachmentsEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JobApplicationAttachmentsEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Narrows the return type for chaining, like the id overloads.
   */
  @Override
  public JobApplicationAttachmentsEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JobApplicationAttachmentsEpoxyModel_ reset() {
    // The listeners are cleared here, before the superclass reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  protected JobApplicationAttachmentsEpoxyModel.Holder createNewHolder() {
    // Each call returns a new holder.
    return new JobApplicationAttachmentsEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobApplicationAttachmentsEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    JobApplicationAttachmentsEpoxyModel_ that = (JobApplicationAttachmentsEpoxyModel_) o;
    // Listeners and the attach callback compare by presence only. Two models that differ only in
    // which lambda they hold are equal, so a rebuilt callback alone is no change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // A null-safe field check: two nulls match, null against non-null fails, otherwise
    // Document.equals decides.
    if (super.getCv() != null ? !super.getCv().equals(that.getCv()) : that.getCv() != null) return false;
    if (super.getCoverLetter() != null ? !super.getCoverLetter().equals(that.getCoverLetter()) : that.getCoverLetter() != null) return false;
    if (super.getCoverLetterMessage() != null ? !super.getCoverLetterMessage().equals(that.getCoverLetterMessage()) : that.getCoverLetterMessage() != null) return false;
    if ((super.getOnAttachDocument() == null) != (that.getOnAttachDocument() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. A set listener or callback adds 1, a null field adds 0, and each step first
    // multiplies by 31 with int wrapping. With only cv set, the result is super.hashCode() times
    // 31^6 plus cv.hashCode() times 31^3.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.getCv() != null ? super.getCv().hashCode() : 0);
    result = 31 * result + (super.getCoverLetter() != null ? super.getCoverLetter().hashCode() : 0);
    result = 31 * result + (super.getCoverLetterMessage() != null ? super.getCoverLetterMessage().hashCode() : 0);
    result = 31 * result + (super.getOnAttachDocument() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three data fields, not the listeners or callback, then appends the superclass
    // text.
    return "JobApplicationAttachmentsEpoxyModel_{"
        + "cv=" + super.getCv()
        + ", coverLetter=" + super.getCoverLetter()
        + ", coverLetterMessage=" + super.getCoverLetterMessage()
        + "}" + super.toString();
  }
}
