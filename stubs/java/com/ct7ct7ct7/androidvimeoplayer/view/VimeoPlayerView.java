// Stand-in for android-vimeo-player (not served by Maven Central): a view that shows a black
// placeholder instead of a player. initialize() reports onInitFailed() to the ready listeners;
// the playback calls do nothing and the position stays at 0.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerReadyListener;
import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerStateListener;

import java.util.ArrayList;
import java.util.List;

public class VimeoPlayerView extends View implements LifecycleObserver {
    private final List<VimeoPlayerReadyListener> readyListeners = new ArrayList<>();

    public VimeoPlayerView(Context context) {
        this(context, null);
    }

    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void initialize(boolean hideControlsOnStart, int videoId) {
        for (VimeoPlayerReadyListener listener : new ArrayList<>(readyListeners)) {
            listener.onInitFailed();
        }
    }

    public void addReadyListener(VimeoPlayerReadyListener listener) {
        readyListeners.add(listener);
    }

    public void addStateListener(VimeoPlayerStateListener listener) {
    }

    public void play() {
    }

    public void pause() {
    }

    public void reset() {
    }

    public void seekTo(float seconds) {
    }

    public float getCurrentTimeSeconds() {
        return 0f;
    }

    public void setFullscreenClickListener(View.OnClickListener listener) {
    }

    public void setFullscreenVisibility(boolean visible) {
    }
}
