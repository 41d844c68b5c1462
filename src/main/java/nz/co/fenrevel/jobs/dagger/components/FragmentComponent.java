/*
 * Adds a listing details child component, created from its module, to every JobsComponent
 * injection target.
 */
package nz.co.fenrevel.jobs.dagger.components;

import nz.co.fenrevel.jobs.feature.listing.di.ListingDetailsComponent;
import nz.co.fenrevel.jobs.feature.listing.di.ListingDetailsModule;

public interface FragmentComponent extends JobsComponent {
    ListingDetailsComponent plus(ListingDetailsModule module);
}
