/*
 * Builds a PersonalRegistrationNamePresenter whose only dependency is an EventBus. The bus is read
 * from the stored provider on each get(). create() returns a new factory bound to the given
 * provider.
 */
package nz.co.fenrevel.common.registration.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter;

import org.greenrobot.eventbus.EventBus;

public final class RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory implements Factory<PersonalRegistrationNamePresenter> {
  private final Provider<EventBus> eventBusProvider;

  public RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PersonalRegistrationNamePresenter get() {
    // The bus provider is asked each time, so any change in what it returns is seen by the next
    // presenter built.
    return providePersonalRegistrationNamePresenter(eventBusProvider.get());
  }

  public static RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory create(
      Provider<EventBus> eventBusProvider) {
    return new RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory(eventBusProvider);
  }

  public static PersonalRegistrationNamePresenter providePersonalRegistrationNamePresenter(EventBus eventBus) {
    // Throws NullPointerException with this message if
    // RegistrationModule.providePersonalRegistrationNamePresenter returns null.
    return Preconditions.checkNotNull(
        RegistrationModule.providePersonalRegistrationNamePresenter(eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
