/*
 * A single-method callback, usable as a lambda, that receives the newly chosen ApiEnvironment.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import nz.co.fenrevel.wrapper.network.ApiEnvironment

fun interface OnEnvironmentChangedListener {
    fun onEnvironmentChanged(environment: ApiEnvironment)
}
