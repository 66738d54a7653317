/*
 * Holds a rider's check-in, work, slot, break and trip status together.
 */
package ondemand

data class WorkerStatusData(
    val isCheckedIn: Boolean,
    val workerStatus: String,
    val waitingForSlot: Boolean,
    val isOnBreak: Boolean,
    val tripReferenceNumber: String
)
