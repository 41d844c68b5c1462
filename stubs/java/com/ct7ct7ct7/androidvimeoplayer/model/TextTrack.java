// Stand-in for android-vimeo-player (not served by Maven Central): a subtitle track of a video.
// The stand-in player never loads a video, so it never creates one.
package com.ct7ct7ct7.androidvimeoplayer.model;

public class TextTrack {
}
