package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.AppUpdate

/**
 * Output-only use case; callers receive an AppUpdate model, or null when none is stored, with no
 * input required.
 */
interface GetAppUpdateUseCase : OutputUseCase<AppUpdate?>
