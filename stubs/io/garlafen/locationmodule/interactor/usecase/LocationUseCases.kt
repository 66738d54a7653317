// Stand-in for the maker's location module, which cannot be had here: only the use-case
// interfaces that the project implements for it.
package io.garlafen.locationmodule.interactor.usecase

import io.garlafen.locationmodule.data.BatteryIntervalObject
import io.garlafen.locationmodule.data.LocationInfo

interface UserDetailLocationUseCase {
    operator fun invoke(): Output

    data class Output(val locationInfo: LocationInfo)
}

interface FetchBatteryBasedConfigUseCase {
    operator fun invoke(): BatteryIntervalObject
}

interface IsLocationTrackingUseCase {
    operator fun invoke(): Boolean
}
