/*
 * Reads the string as a Boolean: only "true", in any case, yields true.
 */
package nz.co.fenrevel.configuration

object `Config$provideConfigApi$2$$special$$inlined$getDelegate$1$3` : (String) -> String {
    override fun invoke(p1: String): String {
        return p1.toBoolean() as String
    }
}
