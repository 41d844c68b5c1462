/*
 * Declares the entry point that injects a LocationSelectionFragment, on top of everything
 * JobsComponent exposes.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.location.di;

import nz.co.fenrevel.jobs.dagger.components.JobsComponent;
import nz.co.fenrevel.jobs.feature.refine.selection.location.LocationSelectionFragment;

public interface LocationSelectionComponent extends JobsComponent {
  void inject(LocationSelectionFragment locationSelectionFragment);
}
