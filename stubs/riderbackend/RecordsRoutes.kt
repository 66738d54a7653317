// Part of the rider backend stand-in (see RiderBackend.kt): order history, login history, COD settlement, finance paths, with their state.
package riderbackend

class RecordsRoutes(private val backend: RiderBackend)
