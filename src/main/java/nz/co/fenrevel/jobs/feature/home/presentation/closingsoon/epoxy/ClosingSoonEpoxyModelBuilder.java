package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy;

import nz.co.fenrevel.jobs.common.data.JobListing;
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack;

/**
 * A builder interface to set attributes on ClosingSoonEpoxyModel_
 */
public interface ClosingSoonEpoxyModelBuilder {

  /**
   * Set a model ID.
   */
  ClosingSoonEpoxyModelBuilder id(CharSequence key);

  /**
   * Sets the listing the model shows. Returns the builder so calls chain.
   */
  ClosingSoonEpoxyModelBuilder closingSoonJob(JobListing closingSoonJob);

  /**
   * Sets the callback. Returns the builder so calls chain.
   */
  ClosingSoonEpoxyModelBuilder callback(ClosingSoonCallBack callback);
}
