/*
 * Fills three fields of a PersonalRegistrationActivity: its presenter, its event bus and its
 * progress callback. Each static method writes the given value directly into the instance.
 */
package nz.co.fenrevel.common.registration.activity;

import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter;

import org.greenrobot.eventbus.EventBus;

public final class PersonalRegistrationActivity_MembersInjector {
  /**
   * The value is stored as given, null included, and it replaces any earlier value.
   */
  public static void injectPresenter(PersonalRegistrationActivity instance, PersonalRegistrationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(PersonalRegistrationActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectProgressCallback(PersonalRegistrationActivity instance, ProgressCallback progressCallback) {
    instance.progressCallback = progressCallback;
  }
}
