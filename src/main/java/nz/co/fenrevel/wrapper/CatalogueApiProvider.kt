/*
 * Function object that reads and returns the wrapper's CatalogueApi each time it is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.CatalogueApi

internal class CatalogueApiProvider(val wrapper: FenreVelWrapper) : () -> CatalogueApi {
    override fun invoke(): CatalogueApi {
        return wrapper.catalogueApi
    }
}
