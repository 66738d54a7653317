/*
 * Declares an OutputUseCase contract producing a Boolean, with implementations supplying the
 * logic.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface IsReceiverRelationEnabledUseCase : OutputUseCase<Boolean>
