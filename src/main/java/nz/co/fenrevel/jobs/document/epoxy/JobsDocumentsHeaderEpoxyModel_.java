/*
 * Holds the documents header settings behind a chained builder and adds the checks and hooks Epoxy
 * runs around binding. Each builder call forwards to a matching _2 or id_ method and then returns
 * this. The four content and flag setters call onMutation() before storing their value. addTo
 * registers the model and records its state, and handlePreBind and handlePostBind check against
 * that record. equals and hashCode cover the same fields, and unbind and handlePostBind notify
 * optional listeners kept in private fields.
 */
package nz.co.fenrevel.jobs.document.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated Epoxy model for the documents header.
 */
public class JobsDocumentsHeaderEpoxyModel_ extends JobsDocumentsHeaderEpoxyModel implements GeneratedModel<JobsDocumentsHeaderEpoxyModel.Holder>, JobsDocumentsHeaderEpoxyModelBuilder {
  /**
   * Called after each bind when non-null; in this class it is read only by handlePostBind, equals
   * and hashCode.
   */
  private OnModelBoundListener<JobsDocumentsHeaderEpoxyModel_, JobsDocumentsHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<JobsDocumentsHeaderEpoxyModel_, JobsDocumentsHeaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * This listener and the next are read in this class only by equals and hashCode, which look only
   * at whether each is null.
   */
  private OnModelVisibilityStateChangedListener<JobsDocumentsHeaderEpoxyModel_, JobsDocumentsHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<JobsDocumentsHeaderEpoxyModel_, JobsDocumentsHeaderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public JobsDocumentsHeaderEpoxyModel_ headerLabel(String headerLabel) {
    // Builder methods delegate to the _2 forms, so the mutation check and the store happen in one
    // place for each field.
    headerLabel_2(headerLabel);
    return this;
  }

  @Override
  public JobsDocumentsHeaderEpoxyModel_ descriptionLabel(String descriptionLabel) {
    descriptionLabel_2(descriptionLabel);
    return this;
  }

  @Override
  public JobsDocumentsHeaderEpoxyModel_ onSeeAll(Function0<Unit> onSeeAll) {
    onSeeAll_2(onSeeAll);
    return this;
  }

  @Override
  public JobsDocumentsHeaderEpoxyModel_ showSeeAll(boolean showSeeAll) {
    showSeeAll_2(showSeeAll);
    return this;
  }

  @Override
  public JobsDocumentsHeaderEpoxyModel_ showDescription(boolean showDescription) {
    showDescription_2(showDescription);
    return this;
  }

  @Override
  public JobsDocumentsHeaderEpoxyModel_ id(CharSequence id) {
    id_7(id);
    return this;
  }

  /**
   * Unlike the CharSequence overload, this returns the base EpoxyModel type, so a chain continuing
   * from it loses the header-specific setters.
   */
  @Override
  public EpoxyModel id(long id) {
    id_6(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, then addWithDebugValidation records the model's state at add
    // time for the later validate calls to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobsDocumentsHeaderEpoxyModel.Holder object,
      final int position) {
    // Compares the current state with the state recorded in addTo. Any setter call made after
    // adding and before binding is reported here with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobsDocumentsHeaderEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the post-bind check, so a listener that changes the model is
      // reported by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(JobsDocumentsHeaderEpoxyModel.Holder object) {
    // The parent's unbind runs before the unbound listener is told, and the listener is skipped
    // when null.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public JobsDocumentsHeaderEpoxyModel_ headerLabel_2(String headerLabel) {
    // onMutation() comes before the write, so Epoxy can reject a change to an already-added model
    // while the old value is still stored.
    onMutation();
    // headerLabel is assigned as a field directly, while the other values go through the parent's
    // setters.
    this.headerLabel = headerLabel;
    return this;
  }

  public JobsDocumentsHeaderEpoxyModel_ descriptionLabel_2(String descriptionLabel) {
    onMutation();
    super.setDescriptionLabel(descriptionLabel);
    return this;
  }

  public JobsDocumentsHeaderEpoxyModel_ showSeeAll_2(boolean showSeeAll) {
    onMutation();
    super.setShowSeeAll(showSeeAll);
    return this;
  }

  public JobsDocumentsHeaderEpoxyModel_ onSeeAll_2(Function0<Unit> onSeeAll) {
    onMutation();
    super.setOnSeeAll(onSeeAll);
    return this;
  }

  public JobsDocumentsHeaderEpoxyModel_ showDescription_2(boolean showDescription) {
    onMutation();
    super.setShowDescription(showDescription);
    return this;
  }

  /**
   * Both id forms go straight to the parent's id overloads without calling onMutation() here.
   */
  public JobsDocumentsHeaderEpoxyModel_ id_6(long id) {
    super.id(id);
    return this;
  }

  public JobsDocumentsHeaderEpoxyModel_ id_7(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected JobsDocumentsHeaderEpoxyModel.Holder createNewHolder() {
    // Each new view holder gets its own Holder, so no view references are shared between rows.
    return new JobsDocumentsHeaderEpoxyModel.Holder();
  }

  /**
   * Callbacks are compared only by whether they are null, while label text is compared by value,
   * so a text change alone marks this model as changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobsDocumentsHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    JobsDocumentsHeaderEpoxyModel_ that = (JobsDocumentsHeaderEpoxyModel_) o;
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
    // Null-safe value comparison: two null labels are equal, and a null label never equals a
    // non-null one.
    if (headerLabel != null ? !headerLabel.equals(that.headerLabel) : that.headerLabel != null) {
      return false;
    }
    if (getDescriptionLabel() != null ? !getDescriptionLabel().equals(that.getDescriptionLabel()) : that.getDescriptionLabel() != null) {
      return false;
    }
    if (getShowSeeAll() != that.getShowSeeAll()) {
      return false;
    }
    // A replaced non-null onSeeAll on its own therefore leaves two models equal.
    if ((getOnSeeAll() == null) != (that.getOnSeeAll() == null)) {
      return false;
    }
    if (getShowDescription() != that.getShowDescription()) {
      return false;
    }
    return true;
  }

  /**
   * Must use the same fields as equals and treat them the same way (nullness for callbacks, value
   * for label text). Each step is 31 times the result plus the field's hash, which is 0 or 1 for
   * callbacks and flags. For example, starting from 0, a non-null bound listener gives
   * 1, and the next step then gives 31 or 32.
   */
  @Override
  public int hashCode() {
    // Starting from the parent's hash folds in whatever super.equals compares, which keeps
    // hashCode consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (headerLabel != null ? headerLabel.hashCode() : 0);
    result = 31 * result + (getDescriptionLabel() != null ? getDescriptionLabel().hashCode() : 0);
    result = 31 * result + (getShowSeeAll() ? 1 : 0);
    result = 31 * result + (getOnSeeAll() != null ? 1 : 0);
    result = 31 * result + (getShowDescription() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and onSeeAll are left out, so the text shows only the labels and the two flags,
    // followed by the parent's string.
    return "JobsDocumentsHeaderEpoxyModel_{"
        + "headerLabel=" + headerLabel
        + ", descriptionLabel=" + getDescriptionLabel()
        + ", showSeeAll=" + getShowSeeAll()
        + ", showDescription=" + getShowDescription()
        + "}"
        + super.toString();
  }
}
