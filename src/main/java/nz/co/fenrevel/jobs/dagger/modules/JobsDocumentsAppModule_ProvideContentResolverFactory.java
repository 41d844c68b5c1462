/*
 * Supplies an Android ContentResolver by taking a Context from the provider and handing it to
 * JobsDocumentsAppModule.provideContentResolver. get() and the static helper follow the same
 * delegate-then-null-check path.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsDocumentsAppModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public JobsDocumentsAppModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // A Context is requested on each call, so each lookup goes back through the module method.
    return provideContentResolver(contextProvider.get());
  }

  public static JobsDocumentsAppModule_ProvideContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new JobsDocumentsAppModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    ContentResolver instance = JobsDocumentsAppModule.provideContentResolver(context);
    // A null resolver throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
