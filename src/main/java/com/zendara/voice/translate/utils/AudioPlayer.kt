/*
 * Plays a list of audio URLs one after another through a single ExoPlayer. Each URL is fetched
 * over HTTP with fixed request headers, and redirects between HTTP and HTTPS are allowed. The
 * listener added at construction reports through callBack: -1 when playback ends, or a string
 * resource id when a playback error occurs. playAudioList replaces the queue and starts playing.
 * stop releases the player and sets it to null, after which the null-safe calls do nothing.
 */
package com.zendara.voice.translate.utils

import android.content.Context

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.zendara.voice.translate.R

@UnstableApi
class AudioPlayer(
    val context: Context,
    val callBack: (Int) -> Unit
) {

    /**
     * Built lazily so the header map is created only on first playback; every media source created
     * in playAudioList shares this factory.
     */
    private val httpFactory by lazy {
        DefaultHttpDataSource
            .Factory()
            .setAllowCrossProtocolRedirects(true)
            .setDefaultRequestProperties(
                mapOf(
                    "Referer" to "http://translate.google.com/",
                    "User-Agent" to "stagefright/1.2 (Linux;Android 5.0)"
                )
            )
    }

    private var player: ExoPlayer? = ExoPlayer.Builder(context).build()

    init {
        player?.apply {
            addListener(
                object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // With several sources set, STATE_ENDED is reached once after the last
                        // item finishes, so -1 signals that the whole list is done.
                        if (playbackState == Player.STATE_ENDED) callBack(-1)
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                        // A resource id is passed rather than -1, so the caller can tell failure
                        // apart from normal completion.
                        callBack(R.string.language_not_support)
                    }
                }
            )
        }
    }

    fun playAudioList(
        audioUrlList: List<String>
    ) {
        // An empty list is ignored and any current playback continues.
        if (audioUrlList.isNotEmpty()) {
            val mediaSourceList = audioUrlList.map { url ->
                ProgressiveMediaSource
                    .Factory(httpFactory)
                    .createMediaSource(MediaItem.fromUri(url))
            }
            player?.setMediaSources(mediaSourceList)
            player?.prepare()
            player?.playWhenReady = true
        }
    }

    fun stop() {
        player?.stop()
        // A released ExoPlayer cannot be reused, so the reference is cleared and this instance
        // cannot play again.
        player?.release()
        player = null
    }
}
