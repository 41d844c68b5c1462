/*
 * Wraps JobsDocumentsEpoxyModel for one document row, with chained setters for the document, the
 * selected flag and the view and attach callbacks, plus optional bind and unbind listeners. Every
 * setter calls onMutation before writing to the parent, so Epoxy can reject changes to a model
 * already added to a controller. The document and the selected flag count in equals and hashCode
 * by value, so selecting a row or replacing its document makes Epoxy rebind it, while callbacks
 * count only by whether they are set. The bind hooks compare hashCode with the state captured in
 * addTo.
 */
package nz.co.fenrevel.jobs.document.epoxy;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.wrapper.model.Document;

/**
 * Generated Epoxy model for JobsDocumentsEpoxyModel (the epoxy-processor's output, written by hand).
 */
public class JobsDocumentsEpoxyModel_ extends JobsDocumentsEpoxyModel implements GeneratedModel<JobsDocumentsEpoxyModel.Holder>, JobsDocumentsEpoxyModelBuilder {
  /**
   * Optional callback run after each bind, before the state check; null means none.
   */
  private OnModelBoundListener<JobsDocumentsEpoxyModel_, JobsDocumentsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run after the parent's unbind; reset clears it.
   */
  private OnModelUnboundListener<JobsDocumentsEpoxyModel_, JobsDocumentsEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public JobsDocumentsEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that validateStateHasNotChangedSinceAdded compares at bind time, when
    // debug validation is on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobsDocumentsEpoxyModel.Holder object, final int position) {
    // Throws if the document, selected flag or any other hashed field changed after the model was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobsDocumentsEpoxyModel.Holder object, int position) {
    // Runs before the check, so any mutation made by the listener is reported as a change during
    // bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public JobsDocumentsEpoxyModel_ onBind(OnModelBoundListener<JobsDocumentsEpoxyModel_, JobsDocumentsEpoxyModel.Holder> listener) {
    // The guard runs first, so a rejected change leaves the old listener in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobsDocumentsEpoxyModel.Holder object) {
    // The listener is called only after the parent has finished unbinding the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public JobsDocumentsEpoxyModel_ onUnbind(OnModelUnboundListener<JobsDocumentsEpoxyModel_, JobsDocumentsEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Setters accept a function over Document or any supertype, and the getters return it typed as
   * Function1<Document, Unit>.
   */
  public JobsDocumentsEpoxyModel_ onView(Function1<? super Document, Unit> onView) {
    onMutation();
    super.setOnView(onView);
    return this;
  }

  public Function1<Document, Unit> onView() {
    return super.getOnView();
  }

  public JobsDocumentsEpoxyModel_ onAttach(Function1<? super Document, Unit> onAttach) {
    onMutation();
    super.setOnAttach(onAttach);
    return this;
  }

  public Function1<Document, Unit> onAttach() {
    return super.getOnAttach();
  }

  /**
   * The document is compared with its own equals, so whether a refreshed Document instance counts
   * as a change depends on that class.
   */
  public JobsDocumentsEpoxyModel_ document(Document document) {
    onMutation();
    super.setDocument(document);
    return this;
  }

  public Document document() {
    return super.getDocument();
  }

  /**
   * A primitive flag, compared directly in equals and adding 1 or 0 to hashCode.
   */
  public JobsDocumentsEpoxyModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public JobsDocumentsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobsDocumentsEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobsDocumentsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobsDocumentsEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobsDocumentsEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JobsDocumentsEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JobsDocumentsEpoxyModel_ layout(int layoutRes) {
    // Only narrows the return type; the parent stores the layout resource.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JobsDocumentsEpoxyModel_ reset() {
    // Clears the two listeners before the parent resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  protected JobsDocumentsEpoxyModel.Holder createNewHolder() {
    // A fresh Holder per created view.
    return new JobsDocumentsEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobsDocumentsEpoxyModel_)) return false;
    // A mismatch in the base model's fields ends the comparison before this class's fields are
    // checked.
    if (!super.equals(o)) return false;
    JobsDocumentsEpoxyModel_ that = (JobsDocumentsEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // Only the callbacks' nullness is compared, so a new lambda on each controller rebuild does
    // not by itself force a rebind.
    if ((super.getOnView() == null) != (that.getOnView() == null)) return false;
    if ((super.getOnAttach() == null) != (that.getOnAttach() == null)) return false;
    // Null-safe: both null are equal, and otherwise Document's own equals decides.
    if (super.getDocument() != null ? !super.getDocument().equals(that.getDocument()) : that.getDocument() != null) return false;
    if (super.getSelected() != that.getSelected()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.getOnView() != null ? 1 : 0);
    result = 31 * result + (super.getOnAttach() != null ? 1 : 0);
    result = 31 * result + (super.getDocument() != null ? super.getDocument().hashCode() : 0);
    // selected is the last term, so when only selected changes from false to true, the final hash
    // rises by exactly 1.
    result = 31 * result + (super.getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the document and the selected flag, then the parent's string; callbacks and listeners
    // are omitted.
    return "JobsDocumentsEpoxyModel_{"
        + "document=" + super.getDocument()
        + ", selected=" + super.getSelected()
        + "}" + super.toString();
  }
}
