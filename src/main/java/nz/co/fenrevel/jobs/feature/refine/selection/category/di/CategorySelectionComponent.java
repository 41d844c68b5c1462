/*
 * Declares the entry point that injects a CategorySelectionFragment, on top of everything
 * JobsComponent exposes.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.category.di;

import nz.co.fenrevel.jobs.dagger.components.JobsComponent;
import nz.co.fenrevel.jobs.feature.refine.selection.category.CategorySelectionFragment;

public interface CategorySelectionComponent extends JobsComponent {
  void inject(CategorySelectionFragment categorySelectionFragment);
}
