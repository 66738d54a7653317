// Part of the rider backend stand-in (see RiderBackend.kt): FCM token, call status, file upload paths, with their state.
package riderbackend

class DeviceRoutes(private val backend: RiderBackend)
