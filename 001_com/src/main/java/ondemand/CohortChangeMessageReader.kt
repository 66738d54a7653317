/*
 * Returns the cohort change pop-up message kept in local storage, read with an empty-string
 * default so the result is never null.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetCohortChangeMessageUseCase

class CohortChangeMessageReader(
    private val localStore: LocalStore
) : GetCohortChangeMessageUseCase {
    override fun invoke(): String {
        return localStore.getValue("SHARED_PREF_COHORT_CHANGE_MESSAGE_POP_UP", "")
    }
}
