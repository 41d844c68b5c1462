/*
 * Builds a PersonalRegistrationUsernamePresenter from an EventBus and a FenreVelWrapper. Both are
 * taken from providers fixed at construction and read anew on each get(). create() returns a new
 * factory because each one holds its own providers. The static provide method accepts ready values
 * directly.
 */
package nz.co.fenrevel.common.registration.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

public final class RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory implements Factory<PersonalRegistrationUsernamePresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory(
      Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PersonalRegistrationUsernamePresenter get() {
    // The bus is read before the wrapper, and the module takes only the membership API from the
    // wrapper.
    return providePersonalRegistrationUsernamePresenter(eventBusProvider.get(), wrapperProvider.get());
  }

  public static RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory create(
      Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    return new RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory(
        eventBusProvider, wrapperProvider);
  }

  public static PersonalRegistrationUsernamePresenter providePersonalRegistrationUsernamePresenter(
      EventBus eventBus, FenreVelWrapper wrapper) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        RegistrationModule.providePersonalRegistrationUsernamePresenter(eventBus, wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
