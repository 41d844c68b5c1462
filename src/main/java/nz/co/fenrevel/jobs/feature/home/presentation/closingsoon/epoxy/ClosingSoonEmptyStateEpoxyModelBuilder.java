package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy;

import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack;

/**
 * A builder interface to set attributes on ClosingSoonEmptyStateEpoxyModel_
 */
public interface ClosingSoonEmptyStateEpoxyModelBuilder {

  /**
   * Set a model ID.
   */
  ClosingSoonEmptyStateEpoxyModelBuilder id(CharSequence key);

  /**
   * Sets the flag that the model compares in equals and hashCode. Returns the builder so calls
   * chain.
   */
  ClosingSoonEmptyStateEpoxyModelBuilder showLoginCta(boolean showLoginCta);

  /**
   * Sets the callback, which also counts in model equality.
   */
  ClosingSoonEmptyStateEpoxyModelBuilder callback(ClosingSoonCallBack callback);
}
