/*
 * Builds the objects the registration screens use: a cache, an event bus and one presenter per
 * screen. Most presenter methods pair the shared EventBus with the particular API each one pulls
 * from the FenreVelWrapper. The main PersonalRegistrationPresenter instead takes the membership
 * API with the error handler, cache and progress callback. The static methods are reached through
 * the matching factory classes, which throw NullPointerException if one returns null.
 */
package nz.co.fenrevel.common.registration.dagger;

import nz.co.fenrevel.common.registration.component.ObservableCache;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

public class RegistrationModule {

  static ObservableCache provideObservableCache() {
    // Returns a fresh cache on each call, so two presenters built from separate calls do not share
    // one.
    return new ObservableCache();
  }

  static EventBus provideEventBus() {
    // getDefault returns the one process-wide EventBus, so every presenter given this bus posts to
    // and hears the same subscribers as the rest of the process.
    return EventBus.getDefault();
  }

  static PersonalRegistrationPresenter providePersonalRegistrationPresenter(FenreVelWrapper wrapper, ApiErrorHandler errorHandler,
                                                                            ObservableCache observationCache,
                                                                            ProgressCallback progressCallback) {
    return new PersonalRegistrationPresenter(wrapper.getMembershipApi(), errorHandler, observationCache, progressCallback);
  }

  static PersonalRegistrationEmailPresenter providePersonalRegistrationEmailPresenter(EventBus eventBus, FenreVelWrapper wrapper) {
    // The email presenter's API comes from the private methods object, not from the membership API
    // the username and main presenters use.
    return new PersonalRegistrationEmailPresenter(eventBus, wrapper.getFenreVelPrivateMethods().getApi());
  }

  static PersonalRegistrationNamePresenter providePersonalRegistrationNamePresenter(EventBus eventBus) {
    return new PersonalRegistrationNamePresenter(eventBus);
  }

  static PersonalRegistrationUsernamePresenter providePersonalRegistrationUsernamePresenter(EventBus eventBus,
                                                                                            FenreVelWrapper wrapper) {
    return new PersonalRegistrationUsernamePresenter(eventBus, wrapper.getMembershipApi());
  }

  static PersonalRegistrationLocationPresenter providePersonalRegistrationLocationPresenter(EventBus eventBus,
                                                                                            FenreVelWrapper wrapper) {
    // The location presenter needs two APIs from the same wrapper: the catalogue API and the
    // private methods API.
    return new PersonalRegistrationLocationPresenter(eventBus, wrapper.getCatalogueApi(), wrapper.getFenreVelPrivateMethods().getApi());
  }

}
