/*
 * Declares a suspending upload of a byte array to a URL string that returns nothing.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

interface UploadFileRepository {
    suspend fun uploadFile(url: String,bytes: ByteArray)
}
