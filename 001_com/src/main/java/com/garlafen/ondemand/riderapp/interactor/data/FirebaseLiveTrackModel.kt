/*
 * Carries one tracking snapshot with accuracy, speeds, timestamps and state strings. Only lt, ln
 * and accuracy have no default, so every constructor call must supply them.
 */
package com.garlafen.ondemand.riderapp.interactor.data

data class FirebaseLiveTrackModel(
    var b: Int = 0,
    var lt: Double?,
    var ln: Double?,
    val accuracy: Double,
    var isMockLocation: Boolean = false,
    var lVST: Long = 0L,
    var last_location_captured_at: Long = 0L,
    var firebase_ping_time: Long = 0L,
    var gE: Boolean = true,
    var speed: Double = 0.0,
    var lp: String = "",
    var calculated_speed: Double = 0.0,
    var hubCode: String = "",
    var appState: String = ""
)
