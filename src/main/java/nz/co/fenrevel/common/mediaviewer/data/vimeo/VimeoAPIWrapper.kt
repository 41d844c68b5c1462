/*
 * Builds one Retrofit-backed VimeoApi client when the class is constructed, using the supplied
 * Jackson mapper for JSON and RxJava 2 for call results. The finished client is exposed directly
 * as vimeoApi, or as an Observable that hands it out on the io scheduler.
 */
package nz.co.fenrevel.common.mediaviewer.data.vimeo

import com.fasterxml.jackson.databind.ObjectMapper

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.mediaviewer.data.vimeo.api.VimeoApi
import nz.co.fenrevel.wrapper.network.Tls12SocketFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Wrapper for Vimeo API
 */

class VimeoAPIWrapper(okHttpClientBuilder: OkHttpClient.Builder, objectMapper: ObjectMapper) {

    val vimeoApi: VimeoApi

    init {
        val builder = Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(PATH_BASE)

        // This runs on the builder before build(), so whatever it sets on the builder becomes part
        // of the client given to Retrofit.
        Tls12SocketFactory.enable(okHttpClientBuilder)
        builder.client(okHttpClientBuilder.build())

        vimeoApi = builder.build().create(VimeoApi::class.java)
    }

    /**
     * Each subscription emits the same vimeoApi instance, on an io thread.
     */
    val vimeoApiRx: Observable<VimeoApi>
        get() = Observable.fromCallable<VimeoApi> { vimeoApi }.subscribeOn(Schedulers.io())

    companion object {

        // Retrofit requires the trailing slash, so relative paths resolve beneath /api/.
        private const val PATH_BASE = "https://vimeo.com/api/"
    }
}
