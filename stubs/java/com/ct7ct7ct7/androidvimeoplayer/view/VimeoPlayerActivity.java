// Stand-in for android-vimeo-player (not served by Maven Central): the full-screen player screen.
// The stand-in view never offers full screen, so this only builds the Intent and, if started,
// finishes at once without a result.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class VimeoPlayerActivity extends Activity {

    public static Intent createIntent(Context context, String orientation, VimeoPlayerView vimeoPlayerView) {
        return new Intent(context, VimeoPlayerActivity.class).putExtra("orientation", orientation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
