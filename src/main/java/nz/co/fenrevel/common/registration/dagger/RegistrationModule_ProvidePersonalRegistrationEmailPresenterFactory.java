/*
 * Builds a PersonalRegistrationEmailPresenter from an EventBus and a FenreVelWrapper. Both come
 * from providers fixed at construction and are read afresh on each get(). Because the factory
 * carries those providers, create() returns a new factory each time instead of a shared instance.
 * The static provide method can also be called directly with ready values.
 */
package nz.co.fenrevel.common.registration.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

public final class RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory implements Factory<PersonalRegistrationEmailPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory(Provider<EventBus> eventBusProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PersonalRegistrationEmailPresenter get() {
    // The providers are read in argument order, event bus first, and their results are passed on
    // to the module method.
    return providePersonalRegistrationEmailPresenter(eventBusProvider.get(), wrapperProvider.get());
  }

  public static RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory create(
      Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    return new RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory(eventBusProvider, wrapperProvider);
  }

  public static PersonalRegistrationEmailPresenter providePersonalRegistrationEmailPresenter(EventBus eventBus,
      FenreVelWrapper wrapper) {
    // Throws NullPointerException with this message if RegistrationModule returns null.
    return Preconditions.checkNotNull(
        RegistrationModule.providePersonalRegistrationEmailPresenter(eventBus, wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
