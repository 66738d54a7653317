package ondemand

/**
 * Matching is case-insensitive; statuses outside the listed ones map to null.
 */
fun String.mapOrderStatus(showDetail: Boolean = false, isPudoFlow: Boolean = false): SealedVariant? {
    val orderStatus = when {
        this.equals("reachedgate", true) -> SealedVariant.VariantE
        this.equals("rto_reachedgate", true) -> SealedVariant.VariantF
        // Detail-only statuses map to null unless showDetail is set.
        showDetail && this.equals("assigned_for_delivery", true) -> SealedVariant.VariantA
        this.equals("pickup_awaited", true) -> SealedVariant.VariantC
        showDetail && this.equals("pickup_completed", true) -> SealedVariant.VariantD
        showDetail && (this.equals("startbike", true)) -> SealedVariant.VariantG
        showDetail && (this.equals("pickup_started", true)) -> SealedVariant.VariantB
        // pickup_started also maps to VariantB in the PUDO flow even without showDetail.
        isPudoFlow && (this.equals("pickup_started", true)) -> SealedVariant.VariantB
        else -> null
    }
    // Logs every mapping, including null results.
    println("$this -> orderStatus: $orderStatus isPudoFlow: $isPudoFlow showDetail: $showDetail")
    return orderStatus
}
