/*
 * Epoxy model subclass for the contact details row. It adds a chainable setter and getter for the
 * ContactDetails and for the change callback, plus optional bind and unbind listeners. Setters
 * call onMutation before writing to the superclass, so a change after the model was added can be
 * caught. State recorded at addTo is compared through hashCode before and after binding. That
 * makes equals and hashCode the definition of a change, and only the details' own equality matters
 * among the fields.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails;

/**
 * Generated Epoxy model for JobApplicationContactDetailsEpoxyModel (the epoxy-processor's output, written by hand).
 */
public class JobApplicationContactDetailsEpoxyModel_ extends JobApplicationContactDetailsEpoxyModel implements GeneratedModel<JobApplicationContactDetailsEpoxyModel.Holder>, JobApplicationContactDetailsEpoxyModelBuilder {
  /**
   * Run after each bind, before the post-bind check.
   */
  private OnModelBoundListener<JobApplicationContactDetailsEpoxyModel_, JobApplicationContactDetailsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Run after the superclass unbind; reset clears it.
   */
  private OnModelUnboundListener<JobApplicationContactDetailsEpoxyModel_, JobApplicationContactDetailsEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public JobApplicationContactDetailsEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state after it is added, as the baseline for both bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobApplicationContactDetailsEpoxyModel.Holder object, final int position) {
    // Fails when the model was changed after addTo, for example a new contactDetails set on the
    // same instance.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobApplicationContactDetailsEpoxyModel.Holder object, int position) {
    // A listener that changes the model here is caught by the check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public JobApplicationContactDetailsEpoxyModel_ onBind(OnModelBoundListener<JobApplicationContactDetailsEpoxyModel_, JobApplicationContactDetailsEpoxyModel.Holder> listener) {
    // onMutation runs before the assignment; the return of this allows chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobApplicationContactDetailsEpoxyModel.Holder object) {
    // The superclass unbind comes before the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public JobApplicationContactDetailsEpoxyModel_ onUnbind(OnModelUnboundListener<JobApplicationContactDetailsEpoxyModel_, JobApplicationContactDetailsEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Writes through to the superclass after onMutation, so a change after adding is caught.
   */
  public JobApplicationContactDetailsEpoxyModel_ contactDetails(ContactDetails contactDetails) {
    onMutation();
    super.setContactDetails(contactDetails);
    return this;
  }

  public ContactDetails contactDetails() {
    return super.getContactDetails();
  }

  /**
   * Takes a callback with wider parameter types, which Kotlin function types allow.
   */
  public JobApplicationContactDetailsEpoxyModel_ onChangeContactDetails(Function1<? super ContactDetails, Unit> onChangeContactDetails) {
    onMutation();
    super.setOnChangeContactDetails(onChangeContactDetails);
    return this;
  }

  public Function1<ContactDetails, Unit> onChangeContactDetails() {
    return super.getOnChangeContactDetails();
  }

  /**
   * Passes through to EpoxyModel with the return type narrowed, so chains keep this class's
   * setters; the other id overloads do the same.
   */
  @Override
  public JobApplicationContactDetailsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobApplicationContactDetailsEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobApplicationContactDetailsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobApplicationContactDetailsEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobApplicationContactDetailsEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JobApplicationContactDetailsEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Same pass-through with a narrowed return type.
   */
  @Override
  public JobApplicationContactDetailsEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JobApplicationContactDetailsEpoxyModel_ reset() {
    // Clears both listeners before the superclass reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  protected JobApplicationContactDetailsEpoxyModel.Holder createNewHolder() {
    // Each call returns a new holder.
    return new JobApplicationContactDetailsEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobApplicationContactDetailsEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    JobApplicationContactDetailsEpoxyModel_ that = (JobApplicationContactDetailsEpoxyModel_) o;
    // Listeners and the change callback compare only by being set or null. Two rows with equal
    // details and different lambdas are equal, so a new callback alone does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // Two null details match; otherwise ContactDetails.equals decides.
    if (super.getContactDetails() != null ? !super.getContactDetails().equals(that.getContactDetails()) : that.getContactDetails() != null) return false;
    if ((super.getOnChangeContactDetails() == null) != (that.getOnChangeContactDetails() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each step multiplies by 31, with int wrapping, and adds 1 or 0 for a
    // listener or callback, or the details' hash. With only contactDetails set, the result is
    // super.hashCode() times 31^4 plus contactDetails.hashCode() times 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.getContactDetails() != null ? super.getContactDetails().hashCode() : 0);
    result = 31 * result + (super.getOnChangeContactDetails() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the details only, then the superclass text.
    return "JobApplicationContactDetailsEpoxyModel_{"
        + "contactDetails=" + super.getContactDetails()
        + "}" + super.toString();
  }
}
