/*
 * Function object that reads and returns the wrapper's CharitiesApi each time it is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.CharitiesApi

internal class CharitiesApiProvider(val wrapper: FenreVelWrapper) : () -> CharitiesApi {
    override fun invoke(): CharitiesApi {
        return wrapper.charitiesApi
    }
}
