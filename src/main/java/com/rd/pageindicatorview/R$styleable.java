/*
 * Maps the PageIndicatorView styleable to its attribute IDs and gives each attribute's position in
 * that array. A view passes the array to obtainStyledAttributes and reads its XML settings from
 * the returned TypedArray using these positions.
 */
package com.rd.pageindicatorview;

public final class R$styleable {
  /**
   * Each index constant is a position in the PageIndicatorView array below. For example, piv_count
   * is 3, so the TypedArray read uses the fourth attribute ID listed there.
   */
  public static final int PageIndicatorView_piv_animationDuration = 0;
  
  public static final int PageIndicatorView_piv_animationType = 1;
  
  public static final int PageIndicatorView_piv_autoVisibility = 2;
  
  public static final int PageIndicatorView_piv_count = 3;
  
  public static final int PageIndicatorView_piv_dynamicCount = 4;
  
  public static final int PageIndicatorView_piv_fadeOnIdle = 5;
  
  public static final int PageIndicatorView_piv_idleDuration = 6;
  
  public static final int PageIndicatorView_piv_interactiveAnimation = 7;
  
  public static final int PageIndicatorView_piv_orientation = 8;
  
  public static final int PageIndicatorView_piv_padding = 9;
  
  public static final int PageIndicatorView_piv_radius = 10;
  
  public static final int PageIndicatorView_piv_rtl_mode = 11;
  
  public static final int PageIndicatorView_piv_scaleFactor = 12;
  
  public static final int PageIndicatorView_piv_select = 13;
  
  public static final int PageIndicatorView_piv_selectedColor = 14;
  
  public static final int PageIndicatorView_piv_strokeWidth = 15;
  
  public static final int PageIndicatorView_piv_unselectedColor = 16;
  
  public static final int PageIndicatorView_piv_viewPager = 17;
  
  /**
   * The eighteen entries line up with indices 0 to 17 above. Reordering this array without
   * renumbering the constants would make each index read a different attribute.
   */
  public static final int[] PageIndicatorView = new int[] { 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356 };
}
