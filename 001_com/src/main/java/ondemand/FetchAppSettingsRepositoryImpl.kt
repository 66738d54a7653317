/*
 * Serves the app-settings repository by passing each requested key straight to the network client
 * and returning whatever that call yields.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.FetchAppSettingsRepository

internal class FetchAppSettingsRepositoryImpl(
  private val networkClient: NetworkClient,
) : FetchAppSettingsRepository {

  override suspend fun fetchAppSettings(key: String) = networkClient.fetchAppSetting(key)
}
