// Stand-in for android-vimeo-player (not served by Maven Central): states a Vimeo player reports.
package com.ct7ct7ct7.androidvimeoplayer.model;

public enum PlayerState {
    UNKNOWN, READY, PLAYING, PAUSED, ENDED
}
