/*
 * Yields MemberPresenter instances by delegating to MemberModule.providePresenter. create always
 * returns the one shared INSTANCE, which holds no state. get builds a new presenter on each call,
 * and a null from the module fails the not-null check.
 */
package nz.co.fenrevel.jobs.feature.member.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.feature.member.MemberPresenter;

public final class MemberModule_ProvidePresenterFactory implements Factory<MemberPresenter> {
  private static final MemberModule_ProvidePresenterFactory INSTANCE = new MemberModule_ProvidePresenterFactory();

  @Override
  public MemberPresenter get() {
    return providePresenter();
  }

  public static MemberModule_ProvidePresenterFactory create() {
    return INSTANCE;
  }

  public static MemberPresenter providePresenter() {
    return Preconditions.checkNotNull(MemberModule.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
