/*
 * Declares an OutputUseCase whose result is a List of UndeliveredReason models from the network
 * model package.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason

interface UndeliveredReasonsFetchUseCase : OutputUseCase<List<UndeliveredReason>>
