/*
 * Dagger Factory that gets the category delegate by calling provideProcessCategoriesDelegate on
 * the module instance it holds. A null result makes it throw a NullPointerException with the given
 * message. create matches the constructor, and the static method applies the same check for
 * callers without a factory.
 */
package nz.co.fenrevel.jobs.feature.searchresults.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.feature.home.delegates.ProcessCategoriesDelegate;

public final class SearchResultsModule_ProvideProcessCategoriesDelegateFactory
        implements Factory<ProcessCategoriesDelegate> {
    private final SearchResultsModule module;

    public SearchResultsModule_ProvideProcessCategoriesDelegateFactory(SearchResultsModule module) {
        this.module = module;
    }

    @Override
    public ProcessCategoriesDelegate get() {
        return provideProcessCategoriesDelegate(module);
    }

    public static SearchResultsModule_ProvideProcessCategoriesDelegateFactory create(
            SearchResultsModule module) {
        return new SearchResultsModule_ProvideProcessCategoriesDelegateFactory(module);
    }

    public static ProcessCategoriesDelegate provideProcessCategoriesDelegate(
            SearchResultsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideProcessCategoriesDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
