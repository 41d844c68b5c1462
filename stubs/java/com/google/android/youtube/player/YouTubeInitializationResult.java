// Stand-in for the YouTube Android Player API (not served by Maven Central): outcomes of setting
// up the YouTube player service.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    CLIENT_LIBRARY_UPDATE_REQUIRED,
    DEVELOPER_KEY_INVALID,
    INVALID_APPLICATION_SIGNATURE,
    SERVICE_INVALID,
    ERROR_CONNECTING_TO_SERVICE,
    INTERNAL_ERROR,
    NETWORK_ERROR,
    SERVICE_DISABLED,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    UNKNOWN_ERROR
}
