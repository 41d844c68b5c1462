/*
 * Builds a PersonalRegistrationLocationPresenter from an EventBus and a FenreVelWrapper. Both are
 * taken from providers stored at construction and read on each get(). create() makes a new factory
 * per call because each factory keeps its own providers. The static provide method lets callers
 * skip the providers and pass values directly.
 */
package nz.co.fenrevel.common.registration.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

public final class RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory implements Factory<PersonalRegistrationLocationPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory(
      Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PersonalRegistrationLocationPresenter get() {
    // wrapperProvider.get() is called once here, and the module takes both the catalogue API and
    // the private methods API from that one wrapper.
    return providePersonalRegistrationLocationPresenter(eventBusProvider.get(), wrapperProvider.get());
  }

  public static RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory create(
      Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    return new RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory(
        eventBusProvider, wrapperProvider);
  }

  public static PersonalRegistrationLocationPresenter providePersonalRegistrationLocationPresenter(
      EventBus eventBus, FenreVelWrapper wrapper) {
    // A null presenter from the module method becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        RegistrationModule.providePersonalRegistrationLocationPresenter(eventBus, wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
