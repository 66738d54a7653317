package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class HUDetail(
    val label: String? = "",
    @SerialName("hu_number")
    val huNumber: String? = "",
    var status: String = "",
    @SerialName("failure_reason")
    var failureReason: String? = "",
    @SerialName("scan_type")
    var scanType: String? = "",
    var image: String? = ""
) {
    /**
     * Left out of the serialized JSON, so this resets to false on every decode.
     */
    @Transient
    var verified: Boolean = false

    @Transient
    var imageBytes: ByteArray? = null

    /**
     * Set by the screen handling the unit, never sent or decoded: the order the unit belongs to,
     * which keys the reason popup, and the manual or failed path the rider took with it, which
     * picks the popup's reasons.
     */
    @Transient
    var referenceNumber: String? = null

    @Transient
    var isManualPickup: Boolean = false

    @Transient
    var isManualDelivery: Boolean = false

    @Transient
    var isManualDeliveryFailed: Boolean = false

    @Transient
    var isEnterManuallyFailed: Boolean = false

    fun isSuccessful() = status == "success" || status == "manual"
    fun isScanFailure() = scanType == "scan" && status == "failure"
    fun isManualFailure() = scanType == "manual" && status == "failure"

    override fun toString(): String {
        return "HUDetail(label=$label, hu_number=$huNumber)"
    }

    /**
     * Identity is label plus huNumber only, so changing status, the scan fields, image or verified
     * leaves the hash unchanged while the item sits in a set or map.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (huNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HUDetail) return false
        if (label != other.label) return false
        if (huNumber != other.huNumber) return false
        return true
    }
}
