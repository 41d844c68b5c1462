/*
 * Dagger Factory for the location delegate. get pulls a Context from its provider and passes it,
 * with the held module, to the static provideProcessLocationDelegate. That method calls the
 * module's instance method and rejects a null result with a NullPointerException.
 */
package nz.co.fenrevel.jobs.feature.searchresults.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.home.delegates.ProcessLocationDelegate;

public final class SearchResultsModule_ProvideProcessLocationDelegateFactory
        implements Factory<ProcessLocationDelegate> {
    private final SearchResultsModule module;

    private final Provider<Context> contextProvider;

    public SearchResultsModule_ProvideProcessLocationDelegateFactory(
            SearchResultsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The Context is resolved at call time rather than at construction, so the provider is
     * consulted on every get.
     */
    @Override
    public ProcessLocationDelegate get() {
        return provideProcessLocationDelegate(module, contextProvider.get());
    }

    public static SearchResultsModule_ProvideProcessLocationDelegateFactory create(
            SearchResultsModule module, Provider<Context> contextProvider) {
        return new SearchResultsModule_ProvideProcessLocationDelegateFactory(
                module, contextProvider);
    }

    public static ProcessLocationDelegate provideProcessLocationDelegate(
            SearchResultsModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.provideProcessLocationDelegate(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
