/*
 * Acts as the Factory for ProfileManager: each get pulls a wrapper from its provider and routes it
 * through the static provideProfileManager, which rejects a null result.
 */
package nz.co.fenrevel.jobs.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.manager.ProfileManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Builds the ProfileManager from the module's method, using the FenreVelWrapper supplied by the
 * provider.
 */
public final class JobsProfileModule_ProvideProfileManagerFactory implements Factory<ProfileManager> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public JobsProfileModule_ProvideProfileManagerFactory(Provider<FenreVelWrapper> fenreVelWrapperProvider) {  
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public ProfileManager get() {  
    // No caching here, so each get asks the provider for a wrapper and runs the module method
    // again.
    return provideProfileManager(fenreVelWrapperProvider.get());
  }

  public static JobsProfileModule_ProvideProfileManagerFactory create(Provider<FenreVelWrapper> fenreVelWrapperProvider) {  
    // Equivalent to calling the constructor with the same provider.
    return new JobsProfileModule_ProvideProfileManagerFactory(fenreVelWrapperProvider);
  }

  public static ProfileManager provideProfileManager(FenreVelWrapper fenreVelWrapper) {  
    // A null ProfileManager from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(JobsProfileModule.provideProfileManager(fenreVelWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
