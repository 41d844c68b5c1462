/*
 * Callback receiving a dialog's request code and confirmed string value on dismissal.
 */
package nz.co.fenrevel.common.interfaces.listener;

public interface GenericDialogListener {

    void onDismiss(final int requestCode, final String confirmedValue);

}
