/*
 * Holds integer identifiers for five layouts: divider, info box, input field, list item and search
 * view.
 */
package nz.norbenex;

public final class R$layout {
    public static final int divider_view = 2131558494;
    public static final int infobox_view = 2131558548;
    public static final int input_field_view = 2131558549;
    public static final int list_item = 2131558563;
    public static final int searchview = 2131558688;
}
