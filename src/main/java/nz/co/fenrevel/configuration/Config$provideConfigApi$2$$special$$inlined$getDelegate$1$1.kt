/*
 * Passes the raw configuration string through unchanged, applying no conversion.
 */
package nz.co.fenrevel.configuration

object `Config$provideConfigApi$2$$special$$inlined$getDelegate$1$1` : (String) -> String {
    override fun invoke(p1: String): String {
        return p1
    }
}
