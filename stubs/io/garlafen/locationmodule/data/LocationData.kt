// Stand-in for the maker's location module, which cannot be had here: only the data classes
// that the project builds, with the fields it sets.
package io.garlafen.locationmodule.data

data class LocationInfo(
    val firebasePath: String,
    val hubCode: String,
    val firebaseDBURL: String,
    val updateFirebaseCoordinates: Boolean,
)

data class BatteryIntervalObject(
    val batteryThreshold: Int,
    val statusSendIntervalMin: Long,
    val statusSendIntervalMax: Long,
    val gpsSamplingInterval: Long,
    val eventFileInterval: Long,
    val getSettingsInterval: Long,
    val statusSendDistance: Long,
    val vitalstatsInterval: Long,
    val vitalstatsSamplingInterval: Long,
    val vitalstatsPaginationLimit: Int,
)
