/*
 * Lists, for each custom view in this package, the attribute IDs it declares and the index of each
 * attribute within that list. Views call obtainStyledAttributes with one of the arrays and read
 * values from the returned TypedArray by the matching index constant. Numbering restarts at 0 for
 * each view.
 */
package nz.co.fenrevel.common;

public final class R$styleable {
  public static final int BoundedView_bounded_height = 0;
  
  public static final int BoundedView_bounded_width = 1;
  
  /**
   * Dot indices start again at 0 because they index the Dot array, not BoundedView. For example,
   * Dot_transitionDuration at 5 reads the sixth Dot entry.
   */
  public static final int Dot_activeColor = 0;
  
  public static final int Dot_activeDiameter = 1;
  
  public static final int Dot_inactiveColor = 2;
  
  public static final int Dot_inactiveDiameter = 3;
  
  public static final int Dot_initiallyActive = 4;
  
  public static final int Dot_transitionDuration = 5;
  
  public static final int DotIndicator_dotTransitionDuration = 0;
  
  public static final int DotIndicator_numberOfDots = 1;
  
  public static final int DotIndicator_selectedDotColor = 2;
  
  public static final int DotIndicator_selectedDotDiameter = 3;
  
  public static final int DotIndicator_selectedDotIndex = 4;
  
  public static final int DotIndicator_spacingBetweenDots = 5;
  
  public static final int DotIndicator_unselectedDotColor = 6;
  
  public static final int DotIndicator_unselectedDotDiameter = 7;
  
  public static final int DrawableCompatTextView_drawableBottomCompat = 0;
  
  public static final int DrawableCompatTextView_drawableEndCompat = 1;
  
  public static final int DrawableCompatTextView_drawableStartCompat = 2;
  
  public static final int DrawableCompatTextView_drawableTopCompat = 3;
  
  public static final int ExpandableTextView_animAlphaStart = 0;
  
  public static final int ExpandableTextView_animDuration = 1;
  
  /**
   * No constant in this class names index 2. expandDrawable at 3 reads the fourth
   * ExpandableTextView entry.
   */
  public static final int ExpandableTextView_expandDrawable = 3;
  
  public static final int ExpandableTextView_maxCollapsedLines = 4;
  
  public static final int FadingViews_fadeFromEmpty = 0;
  
  public static final int FadingViews_fadeTime = 1;
  
  public static final int TintableImageView_srcTint = 0;
  
  public static final int[] BoundedView = new int[] { 2130968692, 2130968693 };
  
  /**
   * Each array's length matches the indices that refer to it; Dot has six entries for indices 0 to
   * 5.
   */
  public static final int[] Dot = new int[] { 2130968614, 2130968615, 2130969054, 2130969055, 2130969067, 2130969642 };
  
  public static final int[] DotIndicator = new int[] { 2130968892, 2130969306, 2130969425, 2130969426, 2130969427, 2130969467, 2130969652, 2130969653 };
  
  public static final int[] DrawableCompatTextView = new int[] { 2130968897, 2130968898, 2130968902, 2130968905 };
  
  /**
   * This array has five entries, so maxCollapsedLines at index 4 reads its last slot.
   */
  public static final int[] ExpandableTextView = new int[] { 2130968629, 2130968630, 2130968781, 2130968936, 2130969267 };
  
  public static final int[] FadingViews = new int[] { 2130968956, 2130968958 };
  
  /**
   * This array has a single entry, read with TintableImageView_srcTint at index 0.
   */
  public static final int[] TintableImageView = new int[] { 2130969474 };
}
