package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.LoginRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SdkLoginRiderUseCase

/**
 * Use-case implementation that stores the `orgId` of the SdkLoginRiderUseCase.Input and
 * then simply propagates its user login to [LoginRiderUseCase].
 */
internal class SdkLoginRiderUseCaseImpl(
	private val localStore: LocalStore,
	private val loginRiderUseCase: LoginRiderUseCase,
) : SdkLoginRiderUseCase {
	/**
	 * The org id is stored before login is delegated, so it is already in place while login runs.
	 */
	override suspend operator fun invoke(input: SdkLoginRiderUseCase.Input): UseCaseResult<*> {
		localStore.putValue("USER_LOGIN_ORG_ID", input.orgId)

		return loginRiderUseCase(input = input.userLogin)
	}
}
