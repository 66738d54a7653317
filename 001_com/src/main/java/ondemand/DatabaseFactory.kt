/*
 * Extension functions on any KClass that return the schema of AppDatabaseImpl and build an
 * AppDatabase from a SQLDelight driver and the column adapters of three tables. The receiver class
 * is never read, so any class reference can be used to call them.
 */
package ondemand

import com.garlafen.ondemand.riderapp.shared.cache.AppDatabase
import com.garlafen.ondemand.riderapp.shared.cache.CurrentOrders
import com.garlafen.ondemand.riderapp.shared.cache.OrderHistory
import com.garlafen.ondemand.riderapp.shared.cache.RiderStateEvent
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

fun KClass<*>.schema(): SqlDriver.Schema {
    return AppDatabaseImpl.Schema

}

fun KClass<*>.createDatabase(
    driver: SqlDriver,
    CurrentOrdersAdapter: CurrentOrders.Adapters,
    OrderHistoryAdapter: OrderHistory.Adapters,
    RiderStateEventsAdapter: RiderStateEvent.RiderStateEventAdapters
): AppDatabase {
    // The adapters are passed in the same order the constructor declares them.
    return AppDatabaseImpl(
        driver,
        CurrentOrdersAdapter,
        OrderHistoryAdapter,
        RiderStateEventsAdapter
    )
}
