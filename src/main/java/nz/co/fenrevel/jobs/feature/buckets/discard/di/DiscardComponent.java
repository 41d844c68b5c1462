/*
 * Component for the discard screen: extends JobsComponent and adds a method that injects a
 * DiscardFragment.
 */
package nz.co.fenrevel.jobs.feature.buckets.discard.di;

import nz.co.fenrevel.jobs.dagger.components.JobsComponent;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardFragment;

public interface DiscardComponent extends JobsComponent {
    void inject(final DiscardFragment fragment);
}
