/*
 * Wraps RegistrationModule.provideEventBus as a Factory. The factory holds no state, so create()
 * always returns the single INSTANCE, and get() forwards to the static method.
 */
package nz.co.fenrevel.common.registration.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class RegistrationModule_ProvideEventBusFactory implements Factory<EventBus> {
  private static final RegistrationModule_ProvideEventBusFactory INSTANCE = new RegistrationModule_ProvideEventBusFactory();

  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public static RegistrationModule_ProvideEventBusFactory create() {
    return INSTANCE;
  }

  public static EventBus provideEventBus() {
    // Throws NullPointerException carrying this message if the module method returns null.
    return Preconditions.checkNotNull(
        RegistrationModule.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
