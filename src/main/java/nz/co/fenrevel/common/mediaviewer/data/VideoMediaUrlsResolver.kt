/*
 * Produces VideoMediaUrls through a suspend call, so it must be invoked from a coroutine.
 */
package nz.co.fenrevel.common.mediaviewer.data

interface VideoMediaUrlsResolver {
    suspend fun resolve(): VideoMediaUrls
}
