/*
 * Wraps RegistrationModule.provideObservableCache as a stateless Factory. create() always returns
 * the same INSTANCE, and get() forwards to the static method.
 */
package nz.co.fenrevel.common.registration.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.registration.component.ObservableCache;

public final class RegistrationModule_ProvideObservableCacheFactory implements Factory<ObservableCache> {
  private static final RegistrationModule_ProvideObservableCacheFactory INSTANCE = new RegistrationModule_ProvideObservableCacheFactory();

  @Override
  public ObservableCache get() {
    // Only the factory is shared; each get() builds a new ObservableCache, because the module
    // method constructs one per call.
    return provideObservableCache();
  }

  public static RegistrationModule_ProvideObservableCacheFactory create() {
    return INSTANCE;
  }

  public static ObservableCache provideObservableCache() {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        RegistrationModule.provideObservableCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
