/*
 * Fixed set of photo sizes, each pairing the exact name sent as photo_size with a readable
 * description. PropertySearchCriteria.toQueryParams reads the size field when it builds its query
 * map.
 */
package nz.co.fenrevel.wrapper.model;

public enum PhotoSize {
    THUMBNAIL("Thumbnail", "The thumbnail sized photo (always 85×64, with white borders)"),
    LIST("List", "The list view sized photo (scaled down to fit 160×120)"),
    MEDIUM("Medium", "The medium sized photo (scaled down to fit 175×175)"),
    GALLERY("Gallery", "The gallery sized photo (scaled down to fit 233×176)"),
    LARGE("Large", "The large sized photo (scaled down to fit 352×264)"),
    FULL_SIZE("FullSize", "The full sized photo (scaled down to fit 670×502)");

    /**
     * Photo size name, as sent in the photo_size query parameter
     */
    public final String size;
    /**
     * Description of photo size
     */
    public final String description;

    /**
     * Both values come from the constants above and never change afterwards.
     */
    PhotoSize(String size, String description) {
        this.size = size;
        this.description = description;
    }

}
