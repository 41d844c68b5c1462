/*
 * Assigns the presenter and app config directly into the fragment's package-visible fields, one
 * static setter per injected field.
 */
package nz.co.fenrevel.jobs.feature.listing;

import nz.co.fenrevel.jobs.config.AppConfig;

public final class ListingDetailsFragment_MembersInjector {
  public static void injectPresenter(ListingDetailsFragment instance,
      ListingDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppConfig(ListingDetailsFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
