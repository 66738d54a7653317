/*
 * Checks that LocalStoreImpl keeps typed values across instances, that putting null resets a key
 * and that clear empties the store. Before each test, Koin is started with the Robolectric
 * application as the Context, because LocalStoreImpl is built without arguments and the test
 * supplies a Context only through Koin. stopKoin afterwards lets the next test start Koin again.
 */
package com.garlafen.ondemand.core

import android.content.Context
import com.garlafen.ondemand.core.framework.localstorage.LocalStoreImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalStoreImplTest {
    @Before
    fun setUp() {
        startKoin { modules(module { single<Context> { RuntimeEnvironment.getApplication() } }) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun typedValuesOutliveTheInstanceAndClearEmptiesThem() {
        LocalStoreImpl().apply {
            putValue("name", "rider")
            putValue("checked_in", true)
            putValue("icon", 7)
            putValue("since", 42L)
            putValue("lat", 12.5)
        }
        val store = LocalStoreImpl()
        assertEquals("rider", store.getValue("name", ""))
        assertEquals(true, store.getValue("checked_in", false))
        // The Int is read back through a Long default, and the test expects 7L.
        assertEquals(7L, store.getValue("icon", -1L))
        assertEquals(42L, store.getValue("since", 0L))
        assertEquals(12.5, store.getValue("lat", 0.0), 0.0)
        assertEquals("none", store.getValue("missing", "none"))
        // After null is put, the key reads as the default again.
        store.putValue("name", null)
        assertEquals("", store.getValue("name", ""))
        store.clear()
        // A new instance after clear sees the default, so clear reaches the persisted values, not
        // just this instance.
        assertEquals(false, LocalStoreImpl().getValue("checked_in", false))
    }
}
