/*
 * Shows a configurable dialog fragment with a title, a message, optional debug and info text, and
 * one of three button sets, and reports which view dismissed it to a GenericDialogListener. The
 * factory methods set fields directly on a new fragment; onSaveInstanceState writes those fields
 * to the Bundle and onCreateView reads them back after recreation. The dialog type and the styled
 * message are also kept in a retained GenericDialogDataContainer, found by a tag built from its
 * class name, so only one exists per activity and all GenericDialogs there share it. dismiss and
 * onCancel remove that container.
 */
package nz.co.fenrevel.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import nz.co.fenrevel.common.R;
import nz.co.fenrevel.common.component.DataContainer;
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;

public class GenericDialog extends DialogFragment implements View.OnClickListener
{

    /**
     * OK shows only the confirm button, DELETE_CANCEL shows delete and cancel, and OK_CANCEL shows
     * confirm and cancel; a null type gets the same buttons as OK_CANCEL.
     */
    public static enum DialogType {OK, OK_CANCEL, DELETE_CANCEL}

    private DialogType dialogType = null;
    private String title = null;
    private String message = null;
    private String debugMsg = null;
    private String infoText = null;
    private String cancelButtonText = null;
    private String confirmButtonText = null;
    private String deleteButtonText = null;
    /**
     * Style resource applied to the info text view; it is saved and restored with the other
     * fields.
     */
    private int infoTextAppearance = R.style.Text;
    /**
     * When true, a tap on the background layout notifies the listener and cancelling acts like a
     * button press; when false, both close the dialog without notifying it.
     */
    private boolean backButtonDismisses = false;
    private String dialogTag;
    private GenericDialogListener listener;
    private boolean vertical = false;
    /**
     * Set in onCreateView, either to a container that already exists for the activity or to a new
     * one attached there.
     */
    private GenericDialogDataContainer dataContainer;
    private SpannableString spannableMessage;

    /**
     * Creates a new instance of a GenericDialog. This is to ensure it is configurable before and after a device configuration change,
     * such devices being rotated.
     */
    public static GenericDialog newInstance(Context context, DialogType dialogType, GenericDialogListener listener, String title, String message, String dialogTag, boolean vertical)
    {
        // Same as the full form, with no debug message.
        return newInstance(context, dialogType, listener, title, message, null, dialogTag, vertical);
    }

    /**
     * Creates a new instance of a GenericDialog. This is to ensure it is configurable before and after a device configuration change,
     * such devices being rotated.
     */
    public static GenericDialog newInstance(Context context, DialogType dialogType, GenericDialogListener listener, String title, String message, String debugMsg, String dialogTag, boolean vertical)
    {
        GenericDialog dialog = new GenericDialog();
        dialog.dialogType = dialogType;
        dialog.listener = listener;
        dialog.title = title;
        dialog.message = message;
        dialog.debugMsg = debugMsg;
        dialog.dialogTag = dialogTag;
        dialog.vertical = vertical;

        // OK_CANCEL leaves confirmButtonText null, so the confirm button keeps the text from the
        // layout.
        if (dialogType == DialogType.OK)
            dialog.setConfirmButtonText(context.getString(R.string.button_ok));
        else if (dialogType == DialogType.DELETE_CANCEL)
            dialog.setConfirmButtonText(context.getString(R.string.button_delete));

        return dialog;
    }

    /**
     * Creates a new instance of a GenericDialog. This is to ensure it is configurable before and after a device configuration change,
     * such devices being rotated. You should set the listener after you receive the dialog
     */
    public static GenericDialog newInstance(Context context, DialogType dialogType, String title, String message)
    {
        // Passes a null listener, an empty tag and horizontal buttons, so getDialogTag returns ""
        // unless the caller changes it.
        return newInstance(context, dialogType, null, title, message, "", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // STYLE_NO_FRAME drops the default frame, so the inflated layout controls all of the
        // dialog's appearance.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_FenreVel_Dialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // The dialog type is saved by serialization because the enum is Serializable; onCreateView
        // reads it back under the same key.
        outState.putSerializable("dialogType", dialogType);
        outState.putString("title", title);
        outState.putString("message", message);
        outState.putString("debugMsg", debugMsg);
        outState.putString("infoText", infoText);
        outState.putString("cancelButtonText", cancelButtonText);
        outState.putString("confirmButtonText", confirmButtonText);
        outState.putString("deleteButtonText", deleteButtonText);
        outState.putString("dialogTag", dialogTag);
        outState.putBoolean("backButtonDismisses", backButtonDismisses);
        outState.putBoolean("vertical", vertical);
        outState.putInt("infoTextAppearance", infoTextAppearance);
        // The container keeps the styled message, which is not written to the Bundle; a retained
        // fragment survives a configuration change, so the message is there when the view is
        // rebuilt.
        dataContainer.setDialogType(dialogType);
        dataContainer.setSpannableMessage(spannableMessage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // dialogType is read back from the Bundle here. The data container below may still
        // replace it.
        if (savedInstanceState != null)
        {
            dialogType = (DialogType) savedInstanceState.getSerializable("dialogType");
            title = savedInstanceState.getString("title");
            message = savedInstanceState.getString("message");
            debugMsg = savedInstanceState.getString("debugMsg");
            infoText = savedInstanceState.getString("infoText");
            cancelButtonText = savedInstanceState.getString("cancelButtonText");
            confirmButtonText = savedInstanceState.getString("confirmButtonText");
            deleteButtonText = savedInstanceState.getString("deleteButtonText");
            dialogTag = savedInstanceState.getString("dialogTag");
            backButtonDismisses = savedInstanceState.getBoolean("backButtonDismisses");
            vertical = savedInstanceState.getBoolean("vertical");
            infoTextAppearance = savedInstanceState.getInt("infoTextAppearance");
        }

        // find returns null when no container is registered, or when the one found was not added
        // through attach; in that case it also removes it. Either way a new container is made and
        // attached.
        dataContainer = DataContainer.find(getActivity(), GenericDialogDataContainer.class);
        if (dataContainer == null)
        {
            dataContainer = new GenericDialogDataContainer();
            dataContainer.attach(getActivity());
        }
        else
        {
            // A container that was found holds the type and styled message from the last save, and
            // these replace the values restored from the Bundle.
            dialogType = dataContainer.getDialogType();
            spannableMessage = dataContainer.getSpannableMessage();
        }

        View view = inflater.inflate(R.layout.dialog_generic, container, false);
        View buttons = null;
        // Both button layouts are in the inflated view; one is hidden and all button lookups below
        // go through the other, so the listeners are only set on the visible copies.
        if (vertical)
        {
            view.findViewById(R.id.button_layout_horizontal).setVisibility(View.GONE);
            buttons = view.findViewById(R.id.button_layout_vertical);
        }
        else
        {
            view.findViewById(R.id.button_layout_vertical).setVisibility(View.GONE);
            buttons = view.findViewById(R.id.button_layout_horizontal);
        }

        buttons.setVisibility(View.VISIBLE);

        LinearLayout layoutTitle = (LinearLayout) view.findViewById(R.id.layout_dialog_generic_title);
        TextView textViewTitle = (TextView) layoutTitle.findViewById(R.id.text_view_dialog_generic_title);
        if (title == null || title.length() == 0)
            layoutTitle.setVisibility(View.GONE);
        else
        {
            layoutTitle.setVisibility(View.VISIBLE);
            textViewTitle.setText(title);
        }

        TextView textViewDebugMsg;
        TextView textViewMessage = (TextView) view.findViewById(R.id.text_view_dialog_generic_message);

        // A styled message takes precedence over the plain one; if both are null or empty, the
        // message view is hidden.
        if (spannableMessage != null && spannableMessage.length() > 0)
        {
            textViewMessage.setText(spannableMessage);
        }
        else if (message != null && message.length() > 0)
        {
            textViewMessage.setText(message);
        }
        else
        {
            textViewMessage.setVisibility(View.GONE);
        }

        textViewDebugMsg = (TextView) view.findViewById(R.id.text_view_dialog_generic_debug_message);
        if (debugMsg != null && debugMsg.length() > 0)
        {
            textViewDebugMsg.setVisibility(View.VISIBLE);
            // The prefix marks the text as debug output; without a debug message the view keeps
            // the visibility set in the layout.
            textViewDebugMsg.setText("DEBUG: " + debugMsg);
        }

        if (infoText != null && infoText.length() > 0)
        {
            TextView infoTextView = (TextView) view.findViewById(R.id.text_view_dialog_generic_info);
            infoTextView.setVisibility(View.VISIBLE);
            infoTextView.setText(infoText);
            // This Context-taking form of setTextAppearance applies the saved style resource, for
            // example R.style.Text when none was set.
            infoTextView.setTextAppearance(getActivity(), infoTextAppearance);
        }


        Button conButton = (Button) buttons.findViewById(R.id.button_dialog_generic_confirm);
        conButton.setOnClickListener(this);

        Button delButton = (Button) buttons.findViewById(R.id.button_dialog_generic_delete);
        delButton.setOnClickListener(this);

        Button canButton = (Button) buttons.findViewById(R.id.button_dialog_generic_cancel);
        canButton.setOnClickListener(this);

        View mainLayout = view.findViewById(R.id.layout_generic_dialog);
        // The background layout takes the same listener, so a tap outside the content closes the
        // dialog through onClick.
        mainLayout.setOnClickListener(this);

        if (dialogType == DialogType.OK)
        {
            canButton.setVisibility(View.GONE);
        }
        else if (dialogType == DialogType.DELETE_CANCEL)
        {
            conButton.setVisibility(View.GONE);
            delButton.setVisibility(View.VISIBLE);
        }
        else
        {
            delButton.setVisibility(View.GONE);
        }

        // Null or empty text leaves the label from the layout; equalsIgnoreCase("") matches only
        // the empty string.
        if (confirmButtonText != null && !confirmButtonText.equalsIgnoreCase(""))
        {
            conButton.setText(confirmButtonText);
        }

        if (deleteButtonText != null && !deleteButtonText.equalsIgnoreCase(""))
        {
            delButton.setText(deleteButtonText);
        }

        if (cancelButtonText != null && !cancelButtonText.equalsIgnoreCase(""))
        {
            canButton.setText(cancelButtonText);
        }

        return view;
    }

    @Override
    public void onClick(View v)
    {
        // The dialog is dismissed before the listener runs, so the container has already been
        // removed when the callback fires.
        dismiss();

        if (listener != null)
        {
            // The listener gets the id of the clicked view, for example
            // R.id.button_dialog_generic_cancel, plus the tag. A background tap reaches it only
            // when backButtonDismisses is set.
            if (v.getId() != R.id.layout_generic_dialog || backButtonDismisses)
            {
                listener.onDismiss(v.getId(), getDialogTag());
            }
        }

    }

    /**
     * Sets the dismiss listener to listen for the dismiss event. This listener should be set before the dialog
     * object is shown.
     */
    public void setListener(GenericDialogListener listener)
    {
        this.listener = listener;
    }

    /**
     * Sets the text for the confirm button
     */
    public void setConfirmButtonText(String confirmButtonText)
    {
        this.confirmButtonText = confirmButtonText;
    }

    public String getDialogTag()
    {
        return dialogTag;
    }


    @Override
    public void dismiss()
    {
        super.dismiss();
        // Removing the container stops a later GenericDialog in the same activity from finding it
        // and taking this dialog's type or message.
        DataContainer.remove(getActivity(), GenericDialogDataContainer.class);
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        DataContainer.remove(getActivity(), GenericDialogDataContainer.class);
        // getView is checked because a dialog cancelled before its view exists has no buttons to
        // click.
        if (backButtonDismisses && getView() != null)
        {
            View dismiss = null;

            // OK has no cancel button, so the confirm button stands in for it; every other type
            // uses cancel. onClick then dismisses and notifies the listener, and the early return
            // skips super.onCancel.
            if (dialogType == DialogType.OK)
            {
                dismiss = getView().findViewById(R.id.button_dialog_generic_confirm);
                if (dismiss != null)
                {
                    onClick(dismiss);
                    return;
                }
            }
            else
            {
                dismiss = getView().findViewById(R.id.button_dialog_generic_cancel);
                if (dismiss != null)
                {
                    onClick(dismiss);
                    return;
                }
            }
        }

        // Reached when backButtonDismisses is false, there is no view, or the button was not
        // found; the listener is not called.
        super.onCancel(dialog);
    }

    /**
     * Holds the values that must outlive a configuration change. Its tag comes from this class's
     * name, so all GenericDialogs in one activity share a single instance.
     */
    public static class GenericDialogDataContainer extends DataContainer
    {
        private DialogType dialogType;
        private SpannableString spannableMessage;

        public void setDialogType(DialogType dialogType)
        {
            this.dialogType = dialogType;
        }

        public DialogType getDialogType()
        {
            return dialogType;
        }

        public void setSpannableMessage(SpannableString spannableMessage)
        {
            this.spannableMessage = spannableMessage;
        }

        public SpannableString getSpannableMessage()
        {
            return spannableMessage;
        }
    }
}
