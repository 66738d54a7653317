/*
 * Declares a suspending fetch of AppConfigurationData for a given worker id, wrapped in
 * BaseResponse like most repositories here.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.login.AppConfigurationData

interface FetchAppSettingsRepository {
	suspend fun fetchAppSettings(workerId: String): BaseResponse<AppConfigurationData>
}
