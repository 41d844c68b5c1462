/*
 * Supplies VimeoAPIWrapper instances to the injection graph. Both inputs come from providers,
 * construction is delegated to MediaViewerModule, and a null result is rejected.
 */
package nz.co.fenrevel.common.mediaviewer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

/**
 * Factory for VimeoAPIWrapper built from an OkHttpClient.Builder and a FenreVelWrapper. It keeps no
 * instance of its own.
 */
public final class MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory implements Factory<VimeoAPIWrapper> {
    private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

    private final Provider<FenreVelWrapper> wrapperProvider;

    public MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory(Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<FenreVelWrapper> wrapperProvider) {
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    public VimeoAPIWrapper get() {
      // Each call asks both providers again, so whether the builder and wrapper are shared or new
      // depends on how those providers are scoped.
      return provideVimeoApiWrapper$mediaviewer_release(okHttpClientBuilderProvider.get(), wrapperProvider.get());
    }

    /**
     * Static creation entry point; it is equivalent to calling the constructor with the same two
     * providers.
     */
    public static MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory create(Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<FenreVelWrapper> wrapperProvider) {
      return new MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory(okHttpClientBuilderProvider, wrapperProvider);
    }

    public static VimeoAPIWrapper provideVimeoApiWrapper$mediaviewer_release(OkHttpClient.Builder okHttpClientBuilder, FenreVelWrapper wrapper) {
      // If the module method returns null, checkNotNull throws a NullPointerException with this
      // message, so null never reaches an injection site.
      return Preconditions.checkNotNull(MediaViewerModule.provideVimeoApiWrapper$mediaviewer_release(okHttpClientBuilder, wrapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
