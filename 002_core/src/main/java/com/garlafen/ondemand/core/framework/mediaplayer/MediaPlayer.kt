package com.garlafen.ondemand.core.framework.mediaplayer

class MediaPlayer() {
    companion object {
        /**
         * Called on the class itself; no instance is needed.
         */
        fun play(fileName: String, loop: Long,volume:Float) {
            TODO("Not yet implemented")
        }

        fun stop():Boolean {
            TODO("Not yet implemented")
        }
    }
}
