/*
 * Uploads an image in two steps: it asks FetchUrlForStorageRepository for storage URLs for the
 * input tag, then sends the bytes to the signed URL through UploadFileRepository and logs an
 * analytics event. It returns the unsigned URL from the same response, or an empty string when the
 * URL request failed.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.file.ImageTypeModel
import com.garlafen.ondemand.riderapp.framework.network.model.file.UploadDocumentsData
import com.garlafen.ondemand.riderapp.interactor.repository.FetchUrlForStorageRepository
import com.garlafen.ondemand.riderapp.interactor.repository.UploadFileRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.file.UploadFileUseCase

class UploadFileUseCaseImpl(
    private val repo: FetchUrlForStorageRepository,
    private val uploadFileRepo: UploadFileRepository
) : UploadFileUseCase {
    override suspend fun invoke(input: UploadFileUseCase.Input): String {
        return uploadImage(input)
    }

    private suspend fun uploadImage(input: UploadFileUseCase.Input): String {
        // Exceptions from the URL request become a failure result, so a missing URL skips the
        // upload rather than throwing.
        val usecaseResult: UseCaseResult<BaseResponse<UploadDocumentsData>> = try {
            UseCaseResult.success(repo.getUrlForStorage(ImageTypeModel(input.tag)))
        } catch (e: Exception) {
            e.extractError()
        }

        val uploadUrl = usecaseResult.orNull?.data?.signedUrl
        if (uploadUrl != null) {
            uploadFileRepo.uploadFile(uploadUrl, input.imageAsBytes)
            FirebaseEventHandler.logImageUploadEvent("upload_url", uploadUrl)
        }
        // A failed request or null data leaves the URL null, and orEmpty turns that into an empty
        // string.
        return usecaseResult.orNull?.data?.unsignedUrl.orEmpty()
    }
}
