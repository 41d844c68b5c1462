package nz.co.fenrevel.common.mediaviewer.di

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.wrapper.FenreVelWrapper

import okhttp3.OkHttpClient

@Module
object MediaViewerModule {

    /**
     * Reuses the app's OkHttp builder, which the wrapper changes, and FenreVelWrapper's mapper, so
     * Vimeo JSON parses with the same settings.
     */
    @Provides
    @JvmName("provideVimeoApiWrapper\$mediaviewer_release")
    @JvmStatic
    internal fun provideVimeoApiWrapper(okHttpClientBuilder: OkHttpClient.Builder, wrapper: FenreVelWrapper): VimeoAPIWrapper {
        return VimeoAPIWrapper(okHttpClientBuilder, wrapper.objectMapper)
    }
}
