/*
 * Fluent setters for the search-filters list model; each sets the callback, string id or Search
 * data and returns the builder for chaining.
 */
package nz.co.fenrevel.jobs.feature.home.searchfilters.epoxy;

import nz.co.fenrevel.jobs.feature.home.searches.model.Search;
import nz.co.fenrevel.jobs.feature.home.searchfilters.model.SearchFiltersCallback;

public interface SearchFiltersEpoxyModelBuilder {
    SearchFiltersEpoxyModelBuilder callback(SearchFiltersCallback callback);

    SearchFiltersEpoxyModelBuilder id(CharSequence s);

    SearchFiltersEpoxyModelBuilder searchFiltersData(Search searchFiltersData);
}
