package com.garlafen.ondemand.riderapp.shared.cache

/**
 * The cached row of the OrderHistory table under the name the history use cases use; the row class
 * itself is [OrderHistory].
 */
typealias EventCache = OrderHistory
