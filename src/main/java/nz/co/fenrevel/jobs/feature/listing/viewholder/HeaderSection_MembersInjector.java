/*
 * Sets the BucketsManager that HeaderSection queries for watchlist and discarded state.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;

public final class HeaderSection_MembersInjector {
  public static void injectBucketsManager(HeaderSection instance, BucketsManager bucketsManager) {
    instance.bucketsManager = bucketsManager;
  }
}
