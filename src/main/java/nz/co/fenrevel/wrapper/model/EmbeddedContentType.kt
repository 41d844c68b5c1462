/*
 * Lists embedded-media kinds, each tied to a fixed integer code from Unknown 0 to SlideShare 11,
 * kept private.
 */
package nz.co.fenrevel.wrapper.model

enum class EmbeddedContentType constructor(private val type: Int) {
    Unknown(0),
    Other(1),
    Youtube(2),
    Vimeo(3),
    DiakritPanorama(4),
    DiakritStyler(5),
    DiakritFurnish(6),
    MP4URL(7),
    VirtualToursCreator(8),
    IStaging(9),
    Matterport(10),
    SlideShare(11)
}
