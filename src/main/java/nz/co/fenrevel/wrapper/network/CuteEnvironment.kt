/*
 * Turns a CUTE host into API and website urls over https; toString stores it as the prefix plus
 * the host, and fromString reads that back.
 */
package nz.co.fenrevel.wrapper.network

/**
 * A CUTE test environment, known by its host ("name.domain").
 */
data class CuteEnvironment(private val host: String) : ApiEnvironment {
    override val url: String
        get() = "https://api.$host/"
    override val websiteUrl: String
        get() = "https://$host/"
    override val label: String
        get() = host

    override fun toString(): String = PREFIX + host

    companion object {
        private const val PREFIX = "cute:"

        /**
         * A name without the prefix gives null.
         */
        fun fromString(name: String): CuteEnvironment? =
            if (name.startsWith(PREFIX)) CuteEnvironment(name.removePrefix(PREFIX)) else null
    }
}
