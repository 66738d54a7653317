package com.garlafen.ondemand.core.interactor

/**
 * Key-value store of the app's settings and session data; a read gives the default's type back,
 * or the default itself when nothing is stored under the key.
 */
interface LocalStore {
    fun <T> getValue(sharedPrefKey: String, defaultValue: T): T

    /**
     * In LocalStoreImpl a null value removes the key.
     */
    fun putValue(sharedPrefKey: String, value: Any?)

    fun clear()
}
