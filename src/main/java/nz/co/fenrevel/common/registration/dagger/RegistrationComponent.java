/*
 * Declares the registration dependency graph. Its Builder takes an ApiErrorHandler and a
 * ProgressCallback, and build() returns the component. Each inject overload fills the injectable
 * members of one registration activity or fragment.
 */
package nz.co.fenrevel.common.registration.dagger;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationEmailFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationLocationFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationNameFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationUsernameFragment;

public interface RegistrationComponent extends DaggerComponent {

  interface Builder {

    RegistrationComponent build();

    /**
     * Returns the Builder, so the two setters chain before build().
     */
    Builder errorHandler(ApiErrorHandler errorHandler);

    /**
     * ProgressCallback is the type taken by RegistrationModule's PersonalRegistrationPresenter
     * method and held in both activities' progressCallback fields.
     */
    Builder registrationProgressCallback(ProgressCallback progressCallback);

  }

  /**
   * Java picks the overload by the argument's static type, so an object passed as a supertype only
   * gets that type's members.
   */
  void inject(PersonalRegistrationActivity activity);

  void inject(ConfirmationActivity activity);

  void inject(PersonalRegistrationUsernameFragment fragment);

  void inject(PersonalRegistrationLocationFragment fragment);

  void inject(PersonalRegistrationEmailFragment fragment);

  void inject(PersonalRegistrationNameFragment fragment);

}
