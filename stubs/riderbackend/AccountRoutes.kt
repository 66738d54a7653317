// Part of the rider backend stand-in (see RiderBackend.kt): SDK login and the account paths beyond RiderBackend's own paths, with their state.
package riderbackend

class AccountRoutes(private val backend: RiderBackend)
