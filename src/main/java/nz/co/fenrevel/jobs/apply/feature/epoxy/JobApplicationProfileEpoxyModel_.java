/*
 * Wraps the profile list item's model: chainable setters for the profile basics, contact details,
 * listing, visible date, the send-profile flag and two callbacks, plus bind and unbind listener
 * hooks. A controller adds the model through addTo, and handlePreBind and handlePostBind then
 * check that no attribute changed after adding or during the bind. Every setter calls onMutation
 * before writing through the base setter, so all values live in the base model. equals and
 * hashCode compare data attributes by value but callbacks and listeners only by whether they are
 * set, which decides when Epoxy diffing rebinds the item.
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
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails;
import nz.co.fenrevel.jobs.common.data.JobListing;
import nz.co.fenrevel.wrapper.model.JobProfileBasics;

/**
 * Generated Epoxy model for JobApplicationProfileEpoxyModel (the epoxy-processor's output, written by hand).
 */
public class JobApplicationProfileEpoxyModel_ extends JobApplicationProfileEpoxyModel implements GeneratedModel<JobApplicationProfileEpoxyModel.Holder>, JobApplicationProfileEpoxyModelBuilder {
  /**
   * Optional callback run after each bind. onBind sets it, reset clears it, and equality sees only
   * whether it is null.
   */
  private OnModelBoundListener<JobApplicationProfileEpoxyModel_, JobApplicationProfileEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<JobApplicationProfileEpoxyModel_, JobApplicationProfileEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public JobApplicationProfileEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy remember the model's state at add time, so the validation calls in the bind hooks
    // can spot later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobApplicationProfileEpoxyModel.Holder object, final int position) {
    // Throws with this message if any attribute changed between addTo and this bind at position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobApplicationProfileEpoxyModel.Holder object, int position) {
    // The listener runs before the check, so a listener that changes an attribute here makes the
    // check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public JobApplicationProfileEpoxyModel_ onBind(OnModelBoundListener<JobApplicationProfileEpoxyModel_, JobApplicationProfileEpoxyModel.Holder> listener) {
    // onMutation runs before the write, so Epoxy can refuse a change to a model already added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobApplicationProfileEpoxyModel.Holder object) {
    // The unbound listener is told only after the base unbind returns, and only when onUnbind set
    // one.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public JobApplicationProfileEpoxyModel_ onUnbind(OnModelUnboundListener<JobApplicationProfileEpoxyModel_, JobApplicationProfileEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public JobApplicationProfileEpoxyModel_ profileBasics(JobProfileBasics profileBasics) {
    // Like every setter below, this calls onMutation first and then the base setter, and returns
    // this for chaining.
    onMutation();
    super.setProfileBasics(profileBasics);
    return this;
  }

  public JobProfileBasics profileBasics() {
    return super.getProfileBasics();
  }

  public JobApplicationProfileEpoxyModel_ contactDetails(ContactDetails contactDetails) {
    onMutation();
    super.setContactDetails(contactDetails);
    return this;
  }

  public ContactDetails contactDetails() {
    return super.getContactDetails();
  }

  public JobApplicationProfileEpoxyModel_ jobListing(JobListing jobListing) {
    onMutation();
    super.setJobListing(jobListing);
    return this;
  }

  public JobListing jobListing() {
    return super.getJobListing();
  }

  public JobApplicationProfileEpoxyModel_ profileVisibleDate(String profileVisibleDate) {
    onMutation();
    // The date string is compared with equals and included in hashCode, so a different date, or
    // null versus non-null, makes the models unequal.
    super.setProfileVisibleDate(profileVisibleDate);
    return this;
  }

  public String profileVisibleDate() {
    return super.getProfileVisibleDate();
  }

  public JobApplicationProfileEpoxyModel_ sendProfileWithApplication(boolean sendProfileWithApplication) {
    onMutation();
    // The flag is compared by value and adds 1 or 0 to the hash, so toggling it always changes
    // equality and the hash.
    super.setSendProfileWithApplication(sendProfileWithApplication);
    return this;
  }

  public boolean sendProfileWithApplication() {
    return super.getSendProfileWithApplication();
  }

  public JobApplicationProfileEpoxyModel_ onEditProfile(Function0<Unit> onEditProfile) {
    onMutation();
    // Callbacks are compared only by whether they are set, so passing a new lambda on each build
    // does not by itself make the models unequal.
    super.setOnEditProfile(onEditProfile);
    return this;
  }

  public Function0<Unit> onEditProfile() {
    return super.getOnEditProfile();
  }

  public JobApplicationProfileEpoxyModel_ onSendProfileWithApplication(Function1<? super Boolean, Unit> onSendProfileWithApplication) {
    onMutation();
    // Accepts a function taking any supertype of Boolean, while the getter below exposes it as
    // taking Boolean.
    super.setOnSendProfileWithApplication(onSendProfileWithApplication);
    return this;
  }

  public Function1<Boolean, Unit> onSendProfileWithApplication() {
    return super.getOnSendProfileWithApplication();
  }

  @Override
  public JobApplicationProfileEpoxyModel_ id(long id) {
    // Each id overload defers to the base model and returns this type so it chains with the
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ reset() {
    // The base reset does not touch these two listener fields, so they are cleared here first.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  protected JobApplicationProfileEpoxyModel.Holder createNewHolder() {
    return new JobApplicationProfileEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobApplicationProfileEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    JobApplicationProfileEpoxyModel_ that = (JobApplicationProfileEpoxyModel_) o;
    // Listeners count only by presence: two models with different non-null listeners still compare
    // equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparisons for the four object attributes: two nulls are equal, while one null
    // against a value is not.
    if (super.getProfileBasics() != null ? !super.getProfileBasics().equals(that.getProfileBasics()) : that.getProfileBasics() != null) return false;
    if (super.getContactDetails() != null ? !super.getContactDetails().equals(that.getContactDetails()) : that.getContactDetails() != null) return false;
    if (super.getJobListing() != null ? !super.getJobListing().equals(that.getJobListing()) : that.getJobListing() != null) return false;
    if (super.getProfileVisibleDate() != null ? !super.getProfileVisibleDate().equals(that.getProfileVisibleDate()) : that.getProfileVisibleDate() != null) return false;
    if (super.getSendProfileWithApplication() != that.getSendProfileWithApplication()) return false;
    // The two callbacks are compared by presence only, like the listeners.
    if ((super.getOnEditProfile() == null) != (that.getOnEditProfile() == null)) return false;
    if ((super.getOnSendProfileWithApplication() == null) != (that.getOnSendProfileWithApplication() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Built in the same order and with the same rules as equals, so equal models hash alike. With
    // base hash h, both listeners set and everything else null or false, the first two steps give
    // 961h + 32, and each later zero term multiplies by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.getProfileBasics() != null ? super.getProfileBasics().hashCode() : 0);
    result = 31 * result + (super.getContactDetails() != null ? super.getContactDetails().hashCode() : 0);
    result = 31 * result + (super.getJobListing() != null ? super.getJobListing().hashCode() : 0);
    result = 31 * result + (super.getProfileVisibleDate() != null ? super.getProfileVisibleDate().hashCode() : 0);
    result = 31 * result + (super.getSendProfileWithApplication() ? 1 : 0);
    result = 31 * result + (super.getOnEditProfile() != null ? 1 : 0);
    result = 31 * result + (super.getOnSendProfileWithApplication() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks and listeners are left out, and the base model's text follows the closing
    // brace.
    return "JobApplicationProfileEpoxyModel_{"
        + "profileBasics=" + super.getProfileBasics()
        + ", contactDetails=" + super.getContactDetails()
        + ", jobListing=" + super.getJobListing()
        + ", profileVisibleDate=" + super.getProfileVisibleDate()
        + ", sendProfileWithApplication=" + super.getSendProfileWithApplication()
        + "}" + super.toString();
  }
}
