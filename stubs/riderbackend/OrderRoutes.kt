// Part of the rider backend stand-in (see RiderBackend.kt): orders (upcoming orders) paths, with their state.
package riderbackend

class OrderRoutes(private val backend: RiderBackend)
