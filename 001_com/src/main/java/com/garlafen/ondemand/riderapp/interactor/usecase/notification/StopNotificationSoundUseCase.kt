/*
 * Declares a use case contract typed only by a Boolean output, with no implementation here.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.notification

import com.garlafen.ondemand.core.domain.OutputUseCase

interface StopNotificationSoundUseCase : OutputUseCase<Boolean>
