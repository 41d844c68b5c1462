/*
 * Factory that produces a ForgotPasswordRepository on request. get asks the wrapper provider for a
 * FenreVelWrapper each time and passes it to the static provideRepository. That method calls the
 * module's provider function and turns a null result into a NullPointerException. create only
 * wraps the provider, so nothing is resolved until get is called.
 */
package nz.co.fenrevel.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * The module is a Kotlin object with a static provider, so no module instance is held.
 */
public final class ForgotPasswordModule_ProvideRepositoryFactory implements Factory<ForgotPasswordRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public ForgotPasswordModule_ProvideRepositoryFactory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    return provideRepository(wrapperProvider.get());
  }

  public static ForgotPasswordModule_ProvideRepositoryFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new ForgotPasswordModule_ProvideRepositoryFactory(wrapperProvider);
  }

  public static ForgotPasswordRepository provideRepository(FenreVelWrapper wrapper) {
    // checkNotNull throws with this message when the module returns null.
    return Preconditions.checkNotNull(ForgotPasswordModule.provideRepository(wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
