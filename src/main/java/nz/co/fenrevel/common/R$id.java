/*
 * Holds the view IDs passed to findViewById to reach the generic dialog's buttons, texts and
 * layouts, the two button layouts and the expandable text widget. Each constant is one int shared
 * by every layout that uses that ID name.
 */
package nz.co.fenrevel.common;

public final class R$id {
  public static final int button_dialog_generic_cancel = 2131361964;
  
  public static final int button_dialog_generic_confirm = 2131361965;
  
  public static final int button_dialog_generic_delete = 2131361966;
  
  public static final int button_layout_horizontal = 2131361968;
  
  public static final int button_layout_vertical = 2131361969;
  
  /**
   * These three IDs and expandable_text below share one widget, whose see-more and see-less labels
   * live in R$string of this package.
   */
  public static final int expand_collapse_button = 2131362205;
  
  public static final int expand_collapse_layout = 2131362206;
  
  public static final int expand_collapse_text = 2131362207;
  
  public static final int expandable_text = 2131362208;
  
  public static final int layout_dialog_generic_title = 2131362360;
  
  public static final int layout_generic_dialog = 2131362362;
  
  public static final int text_view_dialog_generic_debug_message = 2131362864;
  
  public static final int text_view_dialog_generic_info = 2131362865;
  
  public static final int text_view_dialog_generic_message = 2131362866;
  
  public static final int text_view_dialog_generic_title = 2131362867;
}
