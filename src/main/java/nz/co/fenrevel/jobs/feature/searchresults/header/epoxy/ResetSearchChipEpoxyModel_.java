/*
 * Concrete Epoxy model for the reset-search chip. It supplies the default layout and holder, and
 * applies each builder setter only after onMutation() has allowed the change. addTo records the
 * model's state when it is added; handlePreBind and handlePostBind compare against that record, so
 * a change made after adding is reported. The optional bound and unbound listeners run around
 * binding. equals and hashCode, which Epoxy uses when diffing models, treat the listeners and
 * onClick only as set or unset.
 */
package nz.co.fenrevel.jobs.feature.searchresults.header.epoxy;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nz.co.fenrevel.jobs.R;

/**
 * Generated-model shape of Epoxy 3.11 for ResetSearchChipEpoxyModel, written by hand.
 */
public class ResetSearchChipEpoxyModel_ extends ResetSearchChipEpoxyModel implements GeneratedModel<ResetSearchChipEpoxyModel.Holder>, ResetSearchChipEpoxyModelBuilder {
  /**
   * When not null, called with the holder and position after every bind in handlePostBind.
   */
  private OnModelBoundListener<ResetSearchChipEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * When not null, called in unbind after the parent's unbind.
   */
  private OnModelUnboundListener<ResetSearchChipEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Counts in equals and hashCode only as present or absent.
   */
  private OnModelVisibilityStateChangedListener<ResetSearchChipEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ResetSearchChipEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no other layout has been set through layout().
    return R.layout.item_reset_search_chip;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public ResetSearchChipEpoxyModel_ onClick(Function0<Unit> onClick) {
    // onMutation() runs first, so a model that may no longer change is rejected before onClick is
    // replaced.
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ResetSearchChipEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ResetSearchChipEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ResetSearchChipEpoxyModel_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's hash at add time. The bind checks compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    // Fails the bind if the model's hash no longer matches the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes the model is caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ResetSearchChipEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ResetSearchChipEpoxyModel_ that = (ResetSearchChipEpoxyModel_) o;
    // Listeners and onClick compare only by being set or unset. Two models with different non-null
    // onClick lambdas are equal, so swapping the lambda alone is not seen as a change.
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
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows the same set/unset rule as equals, so equal models get equal hashes. Example: with
    // super.hashCode() 0, no listeners and an onClick set, the steps give 0, 0, 0, 0 and then 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the lambda's own toString, followed by the parent's string.
    return "ResetSearchChipEpoxyModel_{" + "onClick=" + onClick + "}" + super.toString();
  }
}
