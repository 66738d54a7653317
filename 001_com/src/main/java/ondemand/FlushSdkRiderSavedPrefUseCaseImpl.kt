/*
 * Clears the injected LocalStore and reports the outcome as a UseCaseResult, so callers never see
 * the exception itself.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FlushSdkRiderSavedPrefUseCase

class FlushSdkRiderSavedPrefUseCaseImpl(
    private val localStore: LocalStore
) : FlushSdkRiderSavedPrefUseCase {
    override fun invoke(): UseCaseResult<Boolean> {
        return try {
            flushStore(localStore)
            UseCaseResult.success(true)
        } catch (ex: Exception) {
            // On failure, the exception's message, or a fixed fallback when it has none, becomes a
            // snackbar error.
            ex.printStackTrace()
            UseCaseResult.failure(
                ErrorData.GeneralError(
                    displayType = DisplayType.SnackBar(error = ex.message ?: "Error flushing saved preference")
                )
            )
        }
    }

    private fun flushStore(localStore: LocalStore) {
        localStore.clear()
    }

}
