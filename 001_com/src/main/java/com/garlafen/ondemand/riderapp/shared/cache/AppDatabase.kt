/*
 * Builds the cached database: invoke passes a driver and three column-adapter sets to
 * createDatabase, and Schema exposes the table definitions a driver needs first; all reads and
 * writes then go through appDatabaseQueries.
 */
package com.garlafen.ondemand.riderapp.shared.cache

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import ondemand.createDatabase
import ondemand.schema

interface AppDatabase : Transacter {
    val appDatabaseQueries: AppDatabaseQueries

    companion object {
        fun schema(): SqlDriver.Schema = AppDatabase::class.schema()

        /**
         * Getter, so each read calls schema() again rather than holding one instance.
         */
        val Schema: SqlDriver.Schema
            get() = schema()

        operator fun invoke(
            driver: SqlDriver,
            CurrentOrdersAdapter: CurrentOrders.Adapters,
            OrderHistoryAdapter: OrderHistory.Adapters,
            RiderStateEventsAdapter: RiderStateEvent.RiderStateEventAdapters,
        ): AppDatabase =
            AppDatabase::class.createDatabase(
                driver,
                CurrentOrdersAdapter,
                OrderHistoryAdapter,
                RiderStateEventsAdapter
            )
    }
}
