/*
 * Opens the app's SQLite database file "ondemand.db" through SQLDelight, using an Android Context
 * that Koin supplies.
 */
package ondemand

import android.content.Context
import com.garlafen.ondemand.riderapp.shared.cache.AppDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AndroidDatabaseProvider: KoinComponent {

       /**
        * Resolved lazily by Koin, so a Context must be registered with Koin before createDriver
        * first runs.
        */
       private val context: Context by inject()

    fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(AppDatabase.Schema, context, "ondemand.db")
    }
}
