package com.garlafen.ondemand.riderapp.shared.cache

/**
 * The cached row of the CurrentOrders table under the name most callers use; the row class itself
 * is [CurrentOrders].
 */
typealias CachedOrder = CurrentOrders
