// Stand-in for the YouTube Android Player API, which is not served and whose service these
// machines lack: the activity a player view lives in.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
