/*
 * Shows one video through the YouTube Android Player API. onCreate reads an Article3 parcelable
 * from the "video" extra, keeps its videoId in videoUrl, then starts initializing the player view
 * with this activity as the listener. On success the video is cued only on a fresh start, so a
 * restored player keeps its own state. On failure a toast is shown. Back press finishes the
 * activity with a slide-out transition.
 */
package com.elverel.app.ui.web

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.elverel.app.model.Article3
import com.elverel.genpact.R

class YoutubeActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {
    private var videoUrl: String = ""
    override fun onInitializationSuccess(
            provider: YouTubePlayer.Provider,
            player: YouTubePlayer?,
            wasRestored: Boolean
    ) {
        if (player == null) return

        if (!wasRestored) {
            player.cueVideo(videoUrl)
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider, result: YouTubeInitializationResult) {
        Toast.makeText(this, "Failed to initialize.", Toast.LENGTH_LONG).show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        val bundle = this.intent.extras
        if (bundle != null) {
            // With no extras videoUrl stays empty; extras without a "video" Article3 make the !!
            // or the cast throw.
            videoUrl = (bundle.getParcelable<Parcelable>("video")!! as Article3).videoId
        }
        val youtubeView = findViewById<View>(R.id.youtube_player_view) as YouTubePlayerView

        youtubeView.initialize("YOUR_YOUTUBE_API_KEY", this)
    }
}
