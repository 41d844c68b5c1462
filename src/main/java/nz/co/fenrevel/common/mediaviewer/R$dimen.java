/*
 * Holds the integer resource id used to reference one dimension resource.
 */
package nz.co.fenrevel.common.mediaviewer;

public final class R$dimen {
    public static final int thumbnail_container_height = 2131165742;
}
