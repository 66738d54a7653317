/*
 * Builds the location module's rider details from values in local storage. buildOutput joins the
 * org id and rider code into a Firebase path and adds the hub code, the Firebase database URL and
 * a flag for whether coordinates should be updated.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore

import io.garlafen.locationmodule.data.LocationInfo
import io.garlafen.locationmodule.interactor.usecase.UserDetailLocationUseCase
import io.garlafen.locationmodule.interactor.usecase.UserDetailLocationUseCase.Output

class UserLocationDetailProvider(private val localStore: LocalStore) : UserDetailLocationUseCase {

    override operator fun invoke(): Output {
        return buildOutput()
    }

    private fun buildOutput() : Output {
        val riderCode = getRiderCode()
        val orgId = getOrgId()
        // The org id and rider code are joined by a literal <> separator. Org id 12 and rider code
        // R7 give gpsdata/12<>R7.
        val firebasePath = "gpsdata/${orgId}<>${riderCode}"
        val hubCode = localStore.getValue("HUB_CODE", "")
        println("hubCode data in list $hubCode")
        return Output(
            locationInfo = LocationInfo(
                firebasePath = firebasePath,
                hubCode = hubCode,
                firebaseDBURL = localStore.getValue("SHARED_PREF_FIREBASE_DATABASE_URL", ""),
                updateFirebaseCoordinates = shouldUpdateFirebaseCoordinates()
            )
        )
    }

    private fun getOrgId(): String {
        return localStore.getValue("USER_LOGIN_ORG_ID", "")
    }

    private fun getRiderCode(): String {
        return localStore.getValue("RIDER_CODE", "")
    }

    private fun shouldUpdateFirebaseCoordinates(): Boolean {
        return localStore.getValue("update_firebase_coordinates", false)
    }
}
