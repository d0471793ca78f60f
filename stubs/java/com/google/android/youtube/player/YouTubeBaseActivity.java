package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube Android Player API (served by no registry here):
 * the activity that hosts a
 * YouTubePlayerView. Here a plain Activity.
 */
public class YouTubeBaseActivity extends Activity {
}
