/*
 * Factory for ReportListingPresenter. get() fetches a ListingManager from its provider and passes
 * it to the static providePresenter. That method delegates to ReportListingModule and rejects a
 * null result with a NullPointerException carrying the message shown.
 */
package nz.co.fenrevel.jobs.feature.listing.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.listing.report.ReportListingPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.ListingManager;

public final class ReportListingModule_ProvidePresenterFactory implements Factory<ReportListingPresenter> {
  private final Provider<ListingManager> listingManagerProvider;

  public ReportListingModule_ProvidePresenterFactory(
      Provider<ListingManager> listingManagerProvider) {
    this.listingManagerProvider = listingManagerProvider;
  }

  @Override
  public ReportListingPresenter get() {
    // The provider is queried on every call, so each get() yields a separate presenter.
    return providePresenter(listingManagerProvider.get());
  }

  public static ReportListingModule_ProvidePresenterFactory create(
      Provider<ListingManager> listingManagerProvider) {
    return new ReportListingModule_ProvidePresenterFactory(listingManagerProvider);
  }

  public static ReportListingPresenter providePresenter(ListingManager listingManager) {
    return Preconditions.checkNotNull(
        ReportListingModule.providePresenter(listingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
