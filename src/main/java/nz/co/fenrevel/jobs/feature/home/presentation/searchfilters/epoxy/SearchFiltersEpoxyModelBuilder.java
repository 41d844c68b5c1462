/*
 * Fluent setter contract for the search-filters list model: each call sets the row's id, its
 * filter data or its callback and returns the builder, so calls can be chained.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.epoxy;

import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersCallback;
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersData;

public interface SearchFiltersEpoxyModelBuilder {
  SearchFiltersEpoxyModelBuilder id(CharSequence key);

  SearchFiltersEpoxyModelBuilder searchFiltersData(SearchFiltersData searchFiltersData);

  SearchFiltersEpoxyModelBuilder callback(SearchFiltersCallback callback);
}
