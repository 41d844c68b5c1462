/*
 * Supplies PayValueManager by passing the ProfileManager obtained from its provider to
 * JobsProfileModule.providePayValueManager and rejecting a null result.
 */
package nz.co.fenrevel.jobs.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.manager.PayValueManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class JobsProfileModule_ProvidePayValueManagerFactory implements Factory<PayValueManager> {
  private final Provider<ProfileManager> profileManagerProvider;

  public JobsProfileModule_ProvidePayValueManagerFactory(Provider<ProfileManager> profileManagerProvider) {  
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public PayValueManager get() {  
    // Fetches a ProfileManager and calls the module method anew on every get; nothing is cached
    // here.
    return providePayValueManager(profileManagerProvider.get());
  }

  public static JobsProfileModule_ProvidePayValueManagerFactory create(Provider<ProfileManager> profileManagerProvider) {  
    return new JobsProfileModule_ProvidePayValueManagerFactory(profileManagerProvider);
  }

  public static PayValueManager providePayValueManager(ProfileManager profileManager) {  
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(JobsProfileModule.providePayValueManager(profileManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
