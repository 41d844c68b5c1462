/*
 * Function object that reads and returns the wrapper's PropertySalesDataApi property each time it
 * is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.PropertySalesDataApi

internal class PropertySalesDataApiProvider(val wrapper: FenreVelWrapper) : () -> PropertySalesDataApi {
    override fun invoke(): PropertySalesDataApi {
        return wrapper.propertySalesDataApi
    }
}
