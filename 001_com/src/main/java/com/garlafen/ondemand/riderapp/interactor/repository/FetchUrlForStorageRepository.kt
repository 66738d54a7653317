/*
 * Declares a suspending call that takes an ImageTypeModel and returns UploadDocumentsData wrapped
 * in BaseResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.file.ImageTypeModel
import com.garlafen.ondemand.riderapp.framework.network.model.file.UploadDocumentsData

interface FetchUrlForStorageRepository {
	suspend fun getUrlForStorage(model: ImageTypeModel): BaseResponse<UploadDocumentsData>
}
