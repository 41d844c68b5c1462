/*
 * Thin access to the search API. searchJobs converts a SearchInfo to query parameters and retries
 * the request up to the default count. suggestions returns an unstarted Retrofit Call for the
 * caller to run.
 */
package nz.co.fenrevel.jobs.wrapper.manager;

import io.reactivex.Observable;

import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.SearchSuggestion;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Call;
import retrofit2.Response;

public class SearchManager extends ApiManager {

    private final FenreVelWrapper wrapper;

    public SearchManager(FenreVelWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public Observable<Response<SearchResponse>> searchJobs(SearchInfo searchInfo) {
        return wrapper.getSearchApi().searchJobsRx(searchInfo.toQueryParams()).retry(getDefaultRetryCount());
    }

    public Call<SearchSuggestion> suggestions(String searchText) {
        // Unlike searchJobs, this has no retry or schedulers; 5000 and the nulls are passed to the
        // API as they are.
        return wrapper.getSearchApi().suggestions(searchText, 5000, null, null, null);
    }
}
