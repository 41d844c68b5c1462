/*
 * Function object that reads and returns the wrapper's FavouriteApi each time it is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.FavouriteApi

internal class FavouriteApiProvider(val wrapper: FenreVelWrapper) : () -> FavouriteApi {
    override fun invoke(): FavouriteApi {
        return wrapper.favouriteApi
    }
}
