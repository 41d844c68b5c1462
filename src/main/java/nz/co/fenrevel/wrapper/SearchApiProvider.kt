/*
 * Function object returning the wrapper's SearchApi property afresh on every invocation.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.SearchApi

internal class SearchApiProvider(val wrapper: FenreVelWrapper) : () -> SearchApi {
    override fun invoke(): SearchApi {
        return wrapper.searchApi
    }
}
