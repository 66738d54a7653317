/*
 * Tells the finance module whether to show the performance screen, by reading a boolean from local
 * storage under the shared finance key and defaulting to false.
 */
package ondemand

import com.garlafen.finance.constants.SHARED_PREF_FINANCE_SCREEN_SHOW_PERFORMANCE
import com.garlafen.finance.interactors.usecase.appsettings.ShowPerformanceScreenInFinanceUseCaseConfig
import com.garlafen.ondemand.core.interactor.LocalStore

class ShowPerformanceScreenConfigImpl(
  private val localStore: LocalStore,
) : ShowPerformanceScreenInFinanceUseCaseConfig {

  override operator fun invoke(): Boolean {
    return localStore.getValue(SHARED_PREF_FINANCE_SCREEN_SHOW_PERFORMANCE, false)
  }
}
