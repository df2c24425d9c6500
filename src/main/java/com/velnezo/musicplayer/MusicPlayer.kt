package com.velnezo.musicplayer

import android.content.Context
import android.media.MediaPlayer
import com.sydeno.velnezo.network.media.ImageRepository
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

/** Plays the app's music and sounds from the media the splash screen downloaded, unless the settings mute them. */
class MusicPlayer {
    private var player: MediaPlayer? = null
    private var paused = false
    private var toggleListener: OnMusicToggleListener? = null

    fun interface OnMusicToggleListener {
        fun onMusicToggled(isAuto: Boolean)
    }

    fun play(context: Context, mediaId: Int) {
        if (SettingProvider.getInstance(context).isMusicMuted()) return
        val uri = ImageRepository.getInstance().getAudioUri(mediaId) ?: return
        player?.release()
        player = MediaPlayer().run {
            try {
                setDataSource(context, uri)
                isLooping = true
                prepare()
                start()
                this
            } catch (e: Exception) {
                release()
                null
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
        if (SettingProvider.getInstance(context).isNotifyMuted()) return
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
        if (paused && !SettingProvider.getInstance(context).isMusicMuted()) {
            paused = false
            player?.start()
        }
    }

    fun setOnMusicToggleListener(listener: OnMusicToggleListener) {
        toggleListener = listener
    }

    // the settings' music switch: the listener keeps the choice, then the music stops or plays again
    fun setMusicOn(context: Context, on: Boolean) {
        toggleListener?.onMusicToggled(on)
        if (on) playBackground(context) else stop()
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
