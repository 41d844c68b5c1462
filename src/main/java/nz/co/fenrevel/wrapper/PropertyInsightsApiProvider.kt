/*
 * Function object that reads and returns the wrapper's PropertyInsightsApi property each time it
 * is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.PropertyInsightsApi

internal class PropertyInsightsApiProvider(val wrapper: FenreVelWrapper) : () -> PropertyInsightsApi {
    override fun invoke(): PropertyInsightsApi {
        return wrapper.propertyInsightsApi
    }
}
