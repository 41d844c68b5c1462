/*
 * Dagger component for the search results screen that depends on JobsComponent, also extends it,
 * and injects SearchResultsFragment using SearchResultsModule under SearchResultsScope.
 */
package nz.co.fenrevel.jobs.feature.searchresults.di;

import dagger.Component;

import nz.co.fenrevel.jobs.dagger.components.JobsComponent;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsFragment;

@SearchResultsScope
@Component(modules = SearchResultsModule.class, dependencies = JobsComponent.class)
public interface SearchResultsComponent extends JobsComponent {
    void inject(SearchResultsFragment fragment);
}
