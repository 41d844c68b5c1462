/*
 * Downloads the job search parameters as a raw response body and writes it unchanged to the disk
 * LRU cache under "search_meta_data". downloadSearchParameters is fire-and-forget: it subscribes
 * on the io scheduler, and any failure is logged and turned into completion.
 */
package nz.co.fenrevel.jobs.wrapper.manager;

import com.jakewharton.disklrucache.DiskLruCache;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

import nz.co.fenrevel.jobs.util.DiskLRUCacheHelper;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * A manager that downloads and stores job search metadata.
 */
public class SearchMetaDataDownloadManager {

    /**
     * Downloads the Search Parameters.
     * @param wrapper   The FenreVelWrapper.
     * @param lruCache  The disk cache to store the response.
     */
    public static void downloadSearchParameters(FenreVelWrapper wrapper, DiskLruCache lruCache) {

        // The Disposable from subscribe is not kept, so the download cannot be cancelled once
        // started.
        getDownloadSearchParametersObservable(wrapper, lruCache)
                .subscribeOn(Schedulers.io())
                .doOnError(e -> Timber.e(e, "Error downloading dynamic attributes"))
                .onErrorResumeNext(Observable.empty())
                .subscribe();
    }

    private static Observable<ResponseBody> getDownloadSearchParametersObservable(
            FenreVelWrapper wrapper, final DiskLruCache lruCache) {
        return wrapper.getSearchApi()
                .jobsSearchParametersRawResponse()
                .doOnNext(responseBody -> {
                    // An IOException while saving is logged with its message only and does not
                    // fail the stream.
                    try {
                        // store the raw response body as-is
                        final InputStream is = responseBody.byteStream();
                        DiskLRUCacheHelper.saveInputStreamInCache(
                                lruCache, "search_meta_data", is);
                        // The stream is closed only after a successful save; the finally block
                        // closes the body in every case, including an IOException.
                        is.close();
                    } catch (IOException e) {
                        Timber.w("Serialization error :: %s", e.getMessage());
                    } finally {
                        responseBody.close();
                    }
                });
    }
}
