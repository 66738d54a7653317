/*
 * Chooses the start screen from stored login data and ignores its input.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.SplashNavigationUserCase

class SplashNavigator(
    private val localStore: LocalStore
) : SplashNavigationUserCase {
    override suspend operator fun invoke(input: Any): MainScreenState {
        // Order matters: a stored rider id wins even when no org name is stored, leading to the
        // checked-out home screen. An org name alone gives Initial, and neither gives Loading.
        return when{
            isRiderIdSet() -> MainScreenState.Main(ScreenState.Home(CheckInState.CheckedOut))
            isOrgNameSet() -> MainScreenState.Initial
            else -> MainScreenState.Loading
        }
    }

    suspend fun isOrgNameSet() :Boolean = localStore.getValue("USER_LOGIN_ORG_NAME", "").isNotEmpty()
    suspend fun isRiderIdSet() :Boolean = localStore.getValue("RIDER_ID", "").isNotEmpty()
}
