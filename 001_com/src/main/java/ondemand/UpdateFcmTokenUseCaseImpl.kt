/*
 * Saves the given token string under the FCM_TOKEN key in the local store.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.firebase.UpdateFcmTokenUseCase

class UpdateFcmTokenUseCaseImpl(
	private val localStore: LocalStore,
) : UpdateFcmTokenUseCase {

	override fun invoke(input: String) {
		localStore.putValue("FCM_TOKEN", input)
	}
}
