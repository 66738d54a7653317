/*
 * Declares an OutputUseCase whose result is a List of RelationData models from the network model
 * package.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData

interface ReceiverRelationFetchUseCase : OutputUseCase<List<RelationData>>
