package com.garlafen.ondemand.riderapp.domain.const_

/**
 * How a rider event reaches the server: [Post] sends every stored event (and the new one) at once,
 * [Sync] stores the new event and runs local handling, to be posted later.
 */
enum class SyncType {
    /**
     * Reordering the constants changes their ordinals and the order of their entries.
     */
    Post,
    Sync,
}
