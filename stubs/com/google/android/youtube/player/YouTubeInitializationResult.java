// Stand-in for the YouTube Android Player API, which is not served: why a player couldn't start.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
