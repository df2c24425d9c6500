package com.velnezo.musicplayer

import android.content.Context
import android.media.MediaPlayer
import com.sydeno.velnezo.network.media.ImageRepository

/** Plays the app's music and sounds from the media the splash screen downloaded. */
class MusicPlayer {
    private var player: MediaPlayer? = null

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

    companion object {
        private var instance: MusicPlayer? = null

        fun getInstance(): MusicPlayer {
            if (instance == null) {
                instance = MusicPlayer()
            }
            return instance!!
        }
    }
}
