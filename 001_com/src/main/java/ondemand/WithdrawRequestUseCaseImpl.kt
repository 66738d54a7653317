/*
 * Sends a withdraw request for a given request id through the history repository and reduces the
 * outcome to a Boolean UseCaseResult. The repository response is wrapped and then discarded, so
 * any success becomes true. Exceptions are converted by extractError into a failure that carries
 * their error data.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.framework.network.model.WithdrawRequestModel
import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.WithdrawRequestUseCase

class WithdrawRequestUseCaseImpl(
    private val repo: HistoryRepository,
) : WithdrawRequestUseCase {

    override suspend fun invoke(input: WithdrawRequestUseCase.Input): UseCaseResult<Boolean> {
        return withdrawRequest(input)
    }

    private suspend fun withdrawRequest(input: WithdrawRequestUseCase.Input): UseCaseResult<Boolean> {
        val response = try {
            val requestBody = WithdrawRequestModel(requestId = input.requestId)
            UseCaseResult.success(repo.postWithdrawRequest(requestBody))
        } catch (e: Exception) {
            e.extractError()
        }
        if (response.isSuccess) {
            return UseCaseResult.success(true)
        }
        // Reached only when the result is not a success; errorData is asserted non-null.
        return UseCaseResult.failure(response.errorData!!)
    }
}
