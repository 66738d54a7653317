/*
 * Declares a single suspending callback, updated, with no arguments and no result.
 */
package com.garlafen.ondemand.riderapp.interactor.helper

interface UiRefreshNeeded {
    suspend fun updated()
}
