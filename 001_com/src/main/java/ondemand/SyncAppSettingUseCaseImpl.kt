/*
 * Syncs app settings. It looks up the worker id, fetches the configuration for that worker, saves
 * it locally and reduces the outcome to a boolean result.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.login.AppConfigurationData
import com.garlafen.ondemand.riderapp.interactor.repository.FetchAppSettingsRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveAppConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.SyncAppSettingUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.worker.FetchWorkerIdUseCase

class SyncAppSettingUseCaseImpl(
    private val fetchAppSettingsRepository: FetchAppSettingsRepository,
    private val fetchWorkerIdUseCase : FetchWorkerIdUseCase,
    private val saveAppConfigUseCase: SaveAppConfigUseCase
) : SyncAppSettingUseCase {
    override suspend fun invoke(): UseCaseResult<Boolean> {
        val workerId = fetchWorkerIdUseCase.invoke()
        // The catch turns any exception from the fetch into the value returned by extractError, so
        // the failure goes on to the branch below instead of escaping the method.
        val data: UseCaseResult<BaseResponse<AppConfigurationData>> = try {
            UseCaseResult.success(fetchAppSettingsRepository.fetchAppSettings(workerId))
        } catch (e: Exception) {
            e.extractError()
        }
        return if (data.isSuccess) {
            // When the success value is null, saving is skipped and the method still returns
            // success(true). A response whose data is null throws at the !! instead.
            data.orNull?.let {
                saveAppConfigUseCase.invoke(it.data!!)
            }
            UseCaseResult.success(true)
        }else{
            // The error data from the failed fetch is passed on unchanged.
            UseCaseResult.failure(data.errorData!!)
        }
    }
}
