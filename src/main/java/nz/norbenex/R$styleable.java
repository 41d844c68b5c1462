/*
 * Groups attribute identifiers into one array per custom view, each paired with index constants
 * that name positions in that array. Every array holds its identifiers in ascending numeric order,
 * and each index constant equals its attribute's position in that order; for example, a value read
 * at nz_norbenex_ListItem_text (10) belongs to the eleventh identifier. Adding an attribute
 * therefore means keeping the array sorted and renumbering every later index.
 */
package nz.norbenex;

public final class R$styleable {
    /**
     * InfoBoxView indexes run from 0 to 5 in alphabetical order of their suffixes, starting with
     * captionText, and line up with the six ascending identifiers in the array.
     */
    public static final int nz_norbenex_InfoBoxView_captionText = 0;
    public static final int nz_norbenex_InfoBoxView_iconDrawable = 1;
    public static final int nz_norbenex_InfoBoxView_infoBoxType = 2;
    public static final int nz_norbenex_InfoBoxView_primaryActionText = 3;
    public static final int nz_norbenex_InfoBoxView_secondaryActionText = 4;
    public static final int nz_norbenex_InfoBoxView_titleText = 5;
    /**
     * nz_norbenex_InfoBoxView_titleText is 5, so it selects the sixth entry, and indices 0 to 5
     * cover the whole array.
     */
    public static final int[] nz_norbenex_InfoBoxView = {2130968721, 2130969039, 2130969065, 2130969371, 2130969417, 2130969612};
    /**
     * The five android_ entries take positions 0 to 4 by their identifiers' order, not by name:
     * enabled 0, text 1, selectAllOnFocus 2, inputType 3, imeOptions 4; the custom entries then
     * follow alphabetically from 5 to 14.
     */
    public static final int nz_norbenex_InputFieldView_android_enabled = 0;
    public static final int nz_norbenex_InputFieldView_android_imeOptions = 4;
    public static final int nz_norbenex_InputFieldView_android_inputType = 3;
    public static final int nz_norbenex_InputFieldView_android_selectAllOnFocus = 2;
    public static final int nz_norbenex_InputFieldView_android_text = 1;
    public static final int nz_norbenex_InputFieldView_enableSuccessDrawable = 5;
    public static final int nz_norbenex_InputFieldView_errorDrawable = 6;
    public static final int nz_norbenex_InputFieldView_errorText = 7;
    public static final int nz_norbenex_InputFieldView_inputFieldLength = 8;
    public static final int nz_norbenex_InputFieldView_inputFieldType = 9;
    public static final int nz_norbenex_InputFieldView_labelText = 10;
    public static final int nz_norbenex_InputFieldView_placeholderText = 11;
    public static final int nz_norbenex_InputFieldView_startIconDrawable = 12;
    public static final int nz_norbenex_InputFieldView_successDrawable = 13;
    public static final int nz_norbenex_InputFieldView_suggestionText = 14;
    /**
     * Fifteen identifiers, the first five much smaller than the rest, so in this array the
     * android_ attributes come before the custom ones.
     */
    public static final int[] nz_norbenex_InputFieldView = {16842766, 16843087, 16843102, 16843296, 16843364, 2130968916, 2130968927, 2130968932, 2130969068, 2130969069, 2130969103, 2130969358, 2130969479, 2130969499, 2130969504};
    /**
     * ListItem uses indexes 0 to 11, one for each of its twelve identifiers, in alphabetical
     * suffix order.
     */
    public static final int nz_norbenex_ListItem_aboveText = 0;
    public static final int nz_norbenex_ListItem_belowText = 1;
    public static final int nz_norbenex_ListItem_bottomDivider = 2;
    public static final int nz_norbenex_ListItem_displaySwitch = 3;
    public static final int nz_norbenex_ListItem_iconShouldTint = 4;
    public static final int nz_norbenex_ListItem_iconSrc = 5;
    public static final int nz_norbenex_ListItem_iconVisibility = 6;
    public static final int nz_norbenex_ListItem_listItemErrorText = 7;
    public static final int nz_norbenex_ListItem_rightDrawableSize = 8;
    public static final int nz_norbenex_ListItem_rightIconDrawable = 9;
    public static final int nz_norbenex_ListItem_text = 10;
    public static final int nz_norbenex_ListItem_topDivider = 11;
    public static final int[] nz_norbenex_ListItem = {2130968576, 2130968683, 2130968687, 2130968883, 2130969043, 2130969045, 2130969049, 2130969203, 2130969390, 2130969391, 2130969541, 2130969626};
    /**
     * SearchView skips index 6: the array has thirteen entries, but no constant here names
     * position 6, so searchViewHint is 7 and the right-icon content description takes 12, the last
     * position.
     */
    public static final int nz_norbenex_SearchView_searchCardCornerRadius = 0;
    public static final int nz_norbenex_SearchView_searchCardDividerBackground = 1;
    public static final int nz_norbenex_SearchView_searchCardMarginBottom = 2;
    public static final int nz_norbenex_SearchView_searchCardMarginLeft = 3;
    public static final int nz_norbenex_SearchView_searchCardMarginRight = 4;
    public static final int nz_norbenex_SearchView_searchCardMarginTop = 5;
    public static final int nz_norbenex_SearchView_searchViewHint = 7;
    public static final int nz_norbenex_SearchView_searchViewLeftIcon = 8;
    public static final int nz_norbenex_SearchView_searchViewLeftIconContentDescription = 9;
    public static final int nz_norbenex_SearchView_searchViewOverlayBackground = 10;
    public static final int nz_norbenex_SearchView_searchViewRightIcon = 11;
    public static final int nz_norbenex_SearchView_searchViewRightIconContentDescription = 12;
    public static final int[] nz_norbenex_SearchView = {2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415};
    /**
     * Switch has four indexes: active thumb and active track at 0 and 1, then inactive thumb and
     * inactive track at 2 and 3.
     */
    public static final int nz_norbenex_Switch_activeThumbColor = 0;
    public static final int nz_norbenex_Switch_activeTrackColor = 1;
    public static final int nz_norbenex_Switch_inactiveThumbColor = 2;
    public static final int nz_norbenex_Switch_inactiveTrackColor = 3;
    public static final int[] nz_norbenex_Switch = {2130968616, 2130968617, 2130969056, 2130969057};
}
