/*
 * Declares a component contract that extends JobsComponent and adds one method for filling a
 * WatchlistFragment's dependencies.
 */
package nz.co.fenrevel.jobs.feature.buckets.watchlist.di;

import nz.co.fenrevel.jobs.dagger.components.JobsComponent;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistFragment;

public interface WatchlistComponent extends JobsComponent {

    void inject(WatchlistFragment fragment);

}
