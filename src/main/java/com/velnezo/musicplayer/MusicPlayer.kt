package com.velnezo.musicplayer

import android.content.Context
import android.media.MediaPlayer
import com.sydeno.velnezo.network.media.ImageRepository

/** Plays the app's music and sounds from the media the splash screen downloaded. */
class MusicPlayer {
    private var player: MediaPlayer? = null
    private var paused = false
    private var toggleListener: OnMusicToggleListener? = null

    fun interface OnMusicToggleListener {
        fun onMusicToggled(isAuto: Boolean)
    }

    fun play(context: Context, mediaId: Int) {
        val uri = ImageRepository.getInstance().getAudioUri(mediaId) ?: return
        player?.release()
        player = MediaPlayer().apply {
            try {
                setDataSource(context, uri)
                isLooping = true
                prepare()
                start()
            } catch (e: Exception) {
                release()
            }
        }
    }

    // the main screen's music (the splash screen's media 238)
    fun playBackground(context: Context) {
        if (player?.isPlaying == true) return
        play(context, 238)
    }

    // a short sound over the music, played once
    fun playSound(context: Context, mediaId: Int) {
        val uri = ImageRepository.getInstance().getAudioUri(mediaId) ?: return
        MediaPlayer().apply {
            try {
                setDataSource(context, uri)
                setOnCompletionListener { it.release() }
                prepare()
                start()
            } catch (e: Exception) {
                release()
            }
        }
    }

    @JvmOverloads
    fun stop(context: Context? = null) {
        player?.let {
            if (it.isPlaying) {
                it.pause()
                paused = true
            }
        }
    }

    fun resume(context: Context) {
        if (paused) {
            paused = false
            player?.start()
        }
    }

    fun setOnMusicToggleListener(listener: OnMusicToggleListener) {
        toggleListener = listener
    }

    companion object {
        private var instance: MusicPlayer? = null

        @JvmStatic
        fun getInstance(): MusicPlayer {
            if (instance == null) {
                instance = MusicPlayer()
            }
            return instance!!
        }
    }
}
