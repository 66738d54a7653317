// Part of the rider backend stand-in (see RiderBackend.kt): app settings, app update, SDK data paths, with their state.
package riderbackend

class SettingsRoutes(private val backend: RiderBackend)
