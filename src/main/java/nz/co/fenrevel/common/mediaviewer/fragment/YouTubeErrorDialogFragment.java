/*
 * newInstance puts the request code and the initialization result into the arguments bundle.
 * onCreateDialog builds an AlertDialog with a fixed generic message and an OK button.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.youtube.player.YouTubeInitializationResult;

import nz.co.fenrevel.common.mediaviewer.R;

/**
 * Tells the user that YouTube videos can't be played until the YouTube service problem is resolved.
 */
public class YouTubeErrorDialogFragment extends DialogFragment {

    private static final String KEY_REQUEST_CODE = "request_code";
    private static final String KEY_ERROR_REASON = "error_reason";

    public static YouTubeErrorDialogFragment newInstance(int requestCode, YouTubeInitializationResult errorReason) {
        Bundle args = new Bundle();
        args.putInt(KEY_REQUEST_CODE, requestCode);
        // The result enum can be stored with putSerializable because enums are Serializable.
        args.putSerializable(KEY_ERROR_REASON, errorReason);
        YouTubeErrorDialogFragment fragment = new YouTubeErrorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener means OK only dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.generic_video_play_error)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
