/*
 * Forwards each storage-URL request for an image type directly to the network client and returns
 * its result unchanged.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.file.ImageTypeModel
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.FetchUrlForStorageRepository

class StorageUrlRepositoryImpl(private val networkClient: NetworkClient) :
    FetchUrlForStorageRepository {
    override suspend fun getUrlForStorage(
        imageTypeModel: ImageTypeModel
    ) = networkClient.getUrlForStorage(imageTypeModel)
}
