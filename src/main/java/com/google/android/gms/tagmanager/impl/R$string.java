/*
 * Holds the int resource IDs for the title, message and button strings of the tag manager preview
 * dialog.
 */
package com.google.android.gms.tagmanager.impl;

public final class R$string {
  public static final int tagmanager_preview_dialog_button = 2131886904;
  
  public static final int tagmanager_preview_dialog_message = 2131886905;
  
  public static final int tagmanager_preview_dialog_title = 2131886906;
}
