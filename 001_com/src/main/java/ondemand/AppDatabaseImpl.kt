/*
 * Implements the SQLDelight database interface by binding one SqlDriver, the column adapters for
 * three cached tables and a single queries object into a TransacterImpl, so queries and
 * transactions run through the same driver. The nested Schema creates the CurrentOrders,
 * RiderStateEvents and OrderHistory tables at version 1. Its migrate method runs no statements, so
 * a change of version alters no table.
 */
package ondemand

import com.garlafen.ondemand.riderapp.shared.cache.AppDatabase
import com.garlafen.ondemand.riderapp.shared.cache.CurrentOrders
import com.garlafen.ondemand.riderapp.shared.cache.OrderHistory
import com.garlafen.ondemand.riderapp.shared.cache.RiderStateEvent
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * The adapters are kept as public properties, and the queries object is handed this instance, so
 * the column mapping for the three tables stays reachable from it.
 */
class AppDatabaseImpl(
    driver: SqlDriver,
    val currentOrdersAdapter: CurrentOrders.Adapters,
    val orderHistoryAdapter: OrderHistory.Adapters,
    val riderStateEventsAdapter: RiderStateEvent.RiderStateEventAdapters,
) : TransacterImpl(driver), AppDatabase {
    /**
     * Both the queries object and this transacter are built on the same driver, so statements run
     * inside a transaction use that connection.
     */
    override val appDatabaseQueries: AppDatabaseQueriesImpl = AppDatabaseQueriesImpl(this, driver)

    object Schema : SqlDriver.Schema {
        // SQLDelight compares this number with the version stored in the database to choose
        // between create for a new database and migrate for an older one.
        override val version: Int
            get() = 1

        override fun create(driver: SqlDriver) {
            // The trimMargin call strips each line up to the pipe, so indentation never reaches
            // the SQL. A null identifier leaves the statement uncached, and 0 means no bound
            // parameters. Only reference_number, status and order_number are required here.
            // Boolean flags are INTEGER columns defaulting to FALSE, which SQLite stores as 0.
            driver.execute(
                null,
                """
                |CREATE TABLE CurrentOrders(
                |    id INTEGER PRIMARY KEY AUTOINCREMENT ,
                |    reference_number TEXT NOT NULL,
                |    status TEXT NOT NULL,
                |    task_type TEXT,
                |    is_cod INTEGER DEFAULT FALSE ,
                |    cod_amount REAL,
                |    is_vip INTEGER DEFAULT FALSE,
                |    is_bulk INTEGER DEFAULT FALSE,
                |    notes TEXT,
                |    payment_details TEXT,
                |    pieces_details TEXT,
                |    order_number TEXT NOT NULL,
                |    order_type TEXT,
                |    otp TEXT,
                |    makeline_time INTEGER,
                |    final_amount REAL,
                |    order_promise_start_time_ondemand INTEGER ,
                |    ondemand_delivery_promise_mins INTEGER,
                |    priority INTEGER,
                |    ondemand_discount TEXT,
                |    lastUpdatedAt INTEGER,
                |    assignTime INTEGER,
                |    storageLocation TEXT,
                |    huDetails TEXT,
                |    location TEXT,
                |    tip REAL,
                |    eligible_payout REAL,
                |    order_instructions TEXT
                |)
                """.trimMargin(),
                0
            )
            // type, reference_numbers, transaction_id and timestamp are the only NOT NULL columns.
            // AUTOINCREMENT ids are never reused after deletes, so rows keep insertion order by
            // id.
            driver.execute(
                null,
                """
                |CREATE TABLE RiderStateEvents(
                |    id INTEGER PRIMARY KEY AUTOINCREMENT,
                |    type TEXT NOT NULL,
                |    reference_numbers TEXT NOT NULL ,
                |    transaction_id TEXT NOT NULL,
                |    vehicle_number TEXT,
                |    skip_vehicle_scan_reason TEXT,
                |    timestamp INTEGER NOT NULL,
                |    lat REAL,
                |    lng REAL,
                |    payment_details TEXT,
                |    auto_swipe INTEGER,
                |    discount TEXT,
                |    reason TEXT,
                |    receiver_relation TEXT,
                |    hu_details TEXT,
                |    pieces_status_detail TEXT,
                |    partialDeliveryReason TEXT,
                |    retryCount INTEGER
                |)
                """.trimMargin(),
                0
            )
            // Unlike CurrentOrders, most columns here are NOT NULL. Names mix snake_case and
            // camelCase, for example hub_code and childOrderNumber, and queries must spell them
            // exactly.
            driver.execute(
                null,
                """
                |CREATE TABLE OrderHistory(
                |    id INTEGER PRIMARY KEY AUTOINCREMENT,
                |    reference_number TEXT NOT NULL,
                |    date TEXT NOT NULL,
                |    order_time INTEGER NOT NULL,
                |    order_number TEXT NOT NULL,
                |    is_vip INTEGER,
                |    rider_score TEXT NOT NULL,
                |    customer_name TEXT NOT NULL,
                |    customer_address TEXT NOT NULL,
                |    discount_type TEXT NOT NULL,
                |    discount_amount REAL NOT NULL,
                |    payment_mode TEXT NOT NULL,
                |    bill_amount REAL NOT NULL,
                |    cod_amount REAL NOT NULL ,
                |    is_canceled INTEGER,
                |    event_details TEXT NOT NULL,
                |    hub_name TEXT NOT NULL,
                |    hub_code TEXT NOT NULL,
                |    childOrderNumber TEXT ,
                |    orderTags TEXT,
                |    tip REAL,
                |    eligiblePayout REAL
                |)
                """.trimMargin(),
                0
            )
        }

        // An empty body, so upgrading from any oldVersion executes nothing.
        override fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int) {}
    }
}
