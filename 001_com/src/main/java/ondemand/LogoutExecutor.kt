/*
 * Logs the rider out in three ordered steps: refuse unless the eligibility check passes, post
 * pending events, then call the repository's logout. Only a successful repository call clears the
 * saved user config and yields true; otherwise the repository's error is passed back.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.interactor.repository.LogoutRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.logout.ClearUserConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.logout.EligibleForLogoutUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.logout.LogoutUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase

class LogoutExecutor(
    private val eligibleForLogoutUseCase: EligibleForLogoutUseCase,
    private val eventSyncUseCase: EventSyncUseCase,
    private val logoutRepository: LogoutRepository,
    private val clearUserConfigUseCase: ClearUserConfigUseCase
) : LogoutUseCase {

    override suspend fun invoke(): UseCaseResult<Boolean> {
        // 1. Check if user is eligible for logout
        if (!eligibleForLogoutUseCase()) {
            // Returns before any sync or repository call, so an ineligible rider's pending events
            // and config stay unchanged.
            return UseCaseResult.failure(
                ErrorData.GeneralError(
                    isVisible = true,
                    displayType = DisplayType.Alert(
                        title = "Logout Error", error = "You need to checkout in order to logout."
                    )
                )
            )
        }

        // 2. Sync pending events
        eventSyncUseCase(EventSyncUseCase.Input(SyncType.Post))

        // 3. Perform logout logic
        val logoutResult = try {
            // Any exception from the repository is converted into an error result by extractError
            // rather than propagated.
            UseCaseResult.success(logoutRepository.logoutUser())
        } catch (e: Exception) {
            e.extractError()
        }

        // The value returned by logoutUser is not passed on, so success always reports true; the
        // config is cleared with keepLoginData set to true, which keeps the login data.
        if (logoutResult.isSuccess) {
            // Clear the saved user config
            clearUserConfigUseCase(ClearUserConfigUseCase.Input(keepLoginData = true))
            return UseCaseResult.success(true)
        } else {
            // Relies on a failed result carrying errorData; the !! throws if it is null.
            return UseCaseResult.failure(logoutResult.errorData!!)
        }
    }

}
