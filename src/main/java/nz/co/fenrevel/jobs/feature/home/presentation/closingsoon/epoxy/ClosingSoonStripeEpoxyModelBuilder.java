/*
 * Chaining setters for ClosingSoonStripeEpoxyModel_, which implements each one and returns itself
 * so calls chain. The list and callback setters mark the model as changed before storing.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy;

import java.util.List;
import nz.co.fenrevel.jobs.common.data.JobListing;
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack;

/**
 * A builder interface to set attributes on ClosingSoonStripeEpoxyModel_
 */
public interface ClosingSoonStripeEpoxyModelBuilder {
  ClosingSoonStripeEpoxyModelBuilder id(long id);

  ClosingSoonStripeEpoxyModelBuilder id(CharSequence key);

  ClosingSoonStripeEpoxyModelBuilder layout(int layout);

  ClosingSoonStripeEpoxyModelBuilder closingSoonJobs(List<JobListing> closingSoonJobs);

  ClosingSoonStripeEpoxyModelBuilder callback(ClosingSoonCallBack callback);

}
