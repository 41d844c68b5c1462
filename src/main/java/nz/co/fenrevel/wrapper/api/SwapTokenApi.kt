/*
 * Declares an interface with no methods, so it defines no requests.
 */
package nz.co.fenrevel.wrapper.api

@Suppress("unused")
interface SwapTokenApi
