/*
 * Returns the rider ID kept in the local store, with an empty string as the default when none is
 * saved.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.worker.FetchWorkerIdUseCase

class WorkerIdFetcher(
    val localStore: LocalStore
) : FetchWorkerIdUseCase {
    override operator fun invoke(): String {
        return localStore.getValue("RIDER_ID", "")
    }
}
