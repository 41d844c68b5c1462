/*
 * Parses the raw string with the shared configDateFormat, then casts the result to String.
 */
package nz.co.fenrevel.configuration

object `Config$provideConfigApi$2$$special$$inlined$getDelegate$1$4` : (String) -> String {
    override fun invoke(p1: String): String {
        return configDateFormat.parse(p1) as String
    }
}
