/*
 * Builds a ForgotPasswordViewModelFactory from a map that links each ViewModel class to the
 * provider that creates it. create only stores the map provider. get resolves the map and passes
 * it to newInstance, which calls the constructor. newInstance can also be called directly with a
 * ready-made map, with no Provider in between.
 */
package nz.co.fenrevel.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Each get() makes a new factory around the current map of view model providers.
 */
public final class ForgotPasswordViewModelFactory_Factory implements Factory<ForgotPasswordViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ForgotPasswordViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ForgotPasswordViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ForgotPasswordViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ForgotPasswordViewModelFactory_Factory(creatorsProvider);
  }

  public static ForgotPasswordViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ForgotPasswordViewModelFactory(creators);
  }
}
