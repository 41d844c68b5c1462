/*
 * Declares the injector that fills a RecommendationsFragment's fields, on top of whatever the
 * JobsComponent it extends already offers.
 */
package nz.co.fenrevel.jobs.feature.buckets.recommendations.di;

import nz.co.fenrevel.jobs.dagger.components.JobsComponent;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsFragment;

public interface RecommendationsComponent extends JobsComponent {
    void inject(RecommendationsFragment fragment);
}
