/*
 * Uploads raw image bytes by passing them with the tag straight to NetworkClient.uploadFile, with
 * no extra processing.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.UploadFileRepository

class UploadFileRepositoryImpl(private val networkClient: NetworkClient) : UploadFileRepository {
    override suspend fun uploadFile(tag: String, imageAsBytes: ByteArray) {
        networkClient.uploadFile(tag, imageAsBytes)
    }
}
