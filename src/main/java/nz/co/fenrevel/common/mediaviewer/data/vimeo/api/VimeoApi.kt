/*
 * Declares the one Vimeo endpoint used here, a GET that returns thumbnail records for a video key.
 */
package nz.co.fenrevel.common.mediaviewer.data.vimeo.api

import io.reactivex.Observable

import nz.co.fenrevel.common.mediaviewer.data.vimeo.response.VimeoVideoThumbnails

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Api for Vimeo
 */
interface VimeoApi {

    /**
     * Because the result is wrapped in Response, callers get the status code and must check for a
     * null body themselves.
     */
    @GET("v2/video/{video_key}.json")
    fun videoThumbnailRx(@Path("video_key") videoKey: String): Observable<Response<List<VimeoVideoThumbnails>>>
}
