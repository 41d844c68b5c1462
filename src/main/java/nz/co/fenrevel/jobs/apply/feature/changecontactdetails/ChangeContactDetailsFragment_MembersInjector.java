/*
 * Sets the fragment's viewModelFactory field directly, so that field must be non-private and
 * reachable from this package.
 */
package nz.co.fenrevel.jobs.apply.feature.changecontactdetails;

import nz.co.fenrevel.jobs.common.ViewModelFactory;

public final class ChangeContactDetailsFragment_MembersInjector {
    public static void injectViewModelFactory(ChangeContactDetailsFragment instance,
            ViewModelFactory<ChangeContactDetailsViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
