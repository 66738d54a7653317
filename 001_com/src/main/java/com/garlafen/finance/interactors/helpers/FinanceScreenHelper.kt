/*
 * Helpers for the finance module: one serialises finance data lists to JSON, one prefixes an
 * amount with a locally stored currency symbol, and one builds a fixed sample payout.
 */
package com.garlafen.finance.interactors.helpers

import com.garlafen.finance.models.network.FinanceData
import com.garlafen.finance.models.network.PayoutData
import com.garlafen.ondemand.core.framework.localstorage.LocalStoreImpl
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Needs FinanceData to be serializable with kotlinx.serialization, and produces a JSON array.
 */
fun getEncodedString(list: List<FinanceData>): String {
    return Json.encodeToString(list)
}

/**
 * Reads the symbol from local storage on every call and uses the default given here when none is
 * stored; the symbol and amount are joined by one space.
 */
fun String.withCurrency(): String {
    val currency = LocalStoreImpl().getValue(
        "SHARED_PREF_CURRENY_SYMBOL",
        "\u20b9"
    )
    return "$currency $this"
}

/**
 * Builds a daily payout with three order-level moments, labelled and referenced A1 to A3, each
 * worth 0.15 and all on the same date.
 */
fun getMockResponse(): PayoutData {
    val orders = (1..3).map {
        PayoutData(
            payoutType = "orderlevel",
            startDate = "2022-09-01",
            endDate = "2022-09-01",
            totalAmount = "0.15",
            label = "A$it",
            referenceNumber = "A$it",
        )
    }

    return PayoutData(
        "daily",
        startDate = "2022-09-01",
        endDate = "2022-09-01",
        totalAmount = "3",
        breakDown = emptyList(),
        moments = orders
    )
}
