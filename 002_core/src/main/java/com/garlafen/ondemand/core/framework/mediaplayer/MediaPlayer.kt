package com.garlafen.ondemand.core.framework.mediaplayer

import android.content.Context
import java.io.File
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class MediaPlayer() {
    companion object : KoinComponent {
        private var player: android.media.MediaPlayer? = null

        /**
         * Called on the class itself; no instance is needed.
         * Plays the sound shipped as sounds/<fileName>.wav on the classpath `loop` times (at least
         * once) at the given volume (0 to 1), stopping any sound still playing; Context from Koin.
         */
        fun play(fileName: String, loop: Long,volume:Float) {
            stop()
            val file = File(get<Context>().cacheDir, "$fileName.wav")
            if (!file.exists()) {
                MediaPlayer::class.java.getResourceAsStream("/sounds/$fileName.wav")!!
                    .use { sound -> file.outputStream().use { sound.copyTo(it) } }
            }
            var played = 1L
            player = android.media.MediaPlayer().apply {
                setDataSource(file.path)
                setVolume(volume, volume)
                setOnCompletionListener { if (played++ < loop) it.start() }
                prepare()
                start()
            }
        }

        /** Stops and releases the player; true when a sound was still playing. */
        fun stop():Boolean {
            val current = player ?: return false
            player = null
            val wasPlaying = current.isPlaying
            current.release()
            return wasPlaying
        }
    }
}
