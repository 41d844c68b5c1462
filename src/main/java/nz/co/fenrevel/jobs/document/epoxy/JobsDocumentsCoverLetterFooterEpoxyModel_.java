/*
 * Concrete list item for the cover-letter footer, adding to
 * JobsDocumentsCoverLetterFooterEpoxyModel the chained setters, bind hooks and value equality that
 * Epoxy needs to diff rows. Every property setter routes through a with method that calls
 * onMutation before writing the field. addTo and the pre- and post-bind checks then detect any
 * change made after the model was added to a controller. equals and hashCode compare message text
 * and selection by value, but callbacks and listeners only by whether they are set. So swapping
 * one lambda for another does not mark the row as changed.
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
import kotlin.jvm.functions.Function1;

public class JobsDocumentsCoverLetterFooterEpoxyModel_ extends JobsDocumentsCoverLetterFooterEpoxyModel implements GeneratedModel<JobsDocumentsCoverLetterFooterEpoxyModel.Holder>, JobsDocumentsCoverLetterFooterEpoxyModelBuilder {
    /**
     * Optional lifecycle listeners. handlePostBind calls the bound listener and unbind calls the
     * unbound one when they are non-null. equals and hashCode look only at whether each listener
     * is set.
     */
    private OnModelBoundListener<JobsDocumentsCoverLetterFooterEpoxyModel_, JobsDocumentsCoverLetterFooterEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<JobsDocumentsCoverLetterFooterEpoxyModel_, JobsDocumentsCoverLetterFooterEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<JobsDocumentsCoverLetterFooterEpoxyModel_, JobsDocumentsCoverLetterFooterEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<JobsDocumentsCoverLetterFooterEpoxyModel_, JobsDocumentsCoverLetterFooterEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public JobsDocumentsCoverLetterFooterEpoxyModel_() {
    }

    public JobsDocumentsCoverLetterFooterEpoxyModel_ coverLetterMessage(String coverLetterMessage) {
        this.withCoverLetterMessage(coverLetterMessage);
        return this;
    }

    /**
     * Returns the raw EpoxyModel type, unlike the CharSequence overload, so chaining after it
     * cannot reach this class's setters without a cast.
     */
    public EpoxyModel id(long id) {
        this.withId(id);
        return this;
    }

    public JobsDocumentsCoverLetterFooterEpoxyModel_ id(CharSequence id) {
        this.withId(id);
        return this;
    }

    public JobsDocumentsCoverLetterFooterEpoxyModel_ messageSelected(boolean messageSelected) {
        this.withMessageSelected(messageSelected);
        return this;
    }

    public JobsDocumentsCoverLetterFooterEpoxyModel_ onSelect(Function1 onSelect) {
        this.withOnSelect(onSelect);
        return this;
    }

    public JobsDocumentsCoverLetterFooterEpoxyModel_ onWriteCoverLetter(Function1 onWriteCoverLetter) {
        this.withOnWriteCoverLetter(onWriteCoverLetter);
        return this;
    }

    /**
     * Registers with the controller through the superclass. addWithDebugValidation then records
     * the model so that later mutations can be caught by validateStateHasNotChangedSinceAdded.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Runs before binding. If any setter changed the model after addTo, the validation reports it
     * with this message and the adapter position.
     */
    public void handlePreBind(EpoxyViewHolder viewHolder, JobsDocumentsCoverLetterFooterEpoxyModel.Holder object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Runs after binding. It notifies the bound listener first, then validates again, so a change
     * made during bind, including one made by that listener, is caught.
     */
    public void handlePostBind(JobsDocumentsCoverLetterFooterEpoxyModel.Holder object, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Calls the superclass unbind first, so the listener runs only after the base model has done
     * its own unbind work.
     */
    public void unbind(JobsDocumentsCoverLetterFooterEpoxyModel.Holder object) {
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    public JobsDocumentsCoverLetterFooterEpoxyModel_ withCoverLetterMessage(String coverLetterMessage) {
        // onMutation must come before the write so that a change to a model already added to a
        // controller is flagged; each with method keeps this order.
        this.onMutation();
        super.setCoverLetterMessage(coverLetterMessage);
        return this;
    }

    public JobsDocumentsCoverLetterFooterEpoxyModel_ withMessageSelected(boolean messageSelected) {
        this.onMutation();
        super.setMessageSelected(messageSelected);
        return this;
    }

    public JobsDocumentsCoverLetterFooterEpoxyModel_ withOnWriteCoverLetter(Function1<? super String, Unit> onWriteCoverLetter) {
        this.onMutation();
        // Callbacks are stored directly on the inherited fields rather than through a superclass
        // setter.
        this.onWriteCoverLetter = onWriteCoverLetter;
        return this;
    }

    public JobsDocumentsCoverLetterFooterEpoxyModel_ withOnSelect(Function1<? super String, Unit> onSelect) {
        this.onMutation();
        this.onSelect = onSelect;
        return this;
    }

    /**
     * The id overloads delegate to the inherited id, which stores the value the controller uses to
     * match rows across rebuilds.
     */
    public JobsDocumentsCoverLetterFooterEpoxyModel_ withId(long id) {
        super.id(id);
        return this;
    }

    public JobsDocumentsCoverLetterFooterEpoxyModel_ withId(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Supplies a fresh, empty Holder each time Epoxy needs one for a new view.
     */
    protected JobsDocumentsCoverLetterFooterEpoxyModel.Holder createNewHolder() {
        return new JobsDocumentsCoverLetterFooterEpoxyModel.Holder();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof JobsDocumentsCoverLetterFooterEpoxyModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            JobsDocumentsCoverLetterFooterEpoxyModel_ that = (JobsDocumentsCoverLetterFooterEpoxyModel_)o;
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                // Null-safe comparison of the message: two null messages match, but a null message
                // against any string does not.
                if (this.getCoverLetterMessage() != null) {
                    if (!this.getCoverLetterMessage().equals(that.getCoverLetterMessage())) {
                        return false;
                    }
                } else if (that.getCoverLetterMessage() != null) {
                    return false;
                }

                // Selection compares by value; after that, each callback compares only by whether
                // it is null.
                if (this.getMessageSelected() != that.getMessageSelected()) {
                    return false;
                } else if ((this.onWriteCoverLetter == null) != (that.onWriteCoverLetter == null)) {
                    return false;
                } else {
                    return (this.onSelect == null) == (that.onSelect == null);
                }
            }
        }
    }

    /**
     * Mirrors equals field by field with the usual 31 multiplier, counting each listener or
     * callback as 1 when set and 0 when null, so equal models always hash alike. For example, if r
     * is the running value before the onWriteCoverLetter step and both callbacks are set, the
     * result is 31*(31*r+1)+1 = 961r+32.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.getCoverLetterMessage() != null ? this.getCoverLetterMessage().hashCode() : 0);
        result = 31 * result + (this.getMessageSelected() ? 1 : 0);
        result = 31 * result + (this.onWriteCoverLetter != null ? 1 : 0);
        result = 31 * result + (this.onSelect != null ? 1 : 0);
        return result;
    }

    /**
     * Prints only the message and the selection, followed by the base model's own text; callbacks
     * and listeners are left out.
     */
    public String toString() {
        return "JobsDocumentsCoverLetterFooterEpoxyModel_{coverLetterMessage=" + this.getCoverLetterMessage() + ", messageSelected=" + this.getMessageSelected() + "}" + super.toString();
    }
}
