/*
 * Declares an OutputUseCase contract whose result is an Int, typed as non-null.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan

import com.garlafen.ondemand.core.domain.OutputUseCase

interface FetchDeliveryScanTimerDuration : OutputUseCase<Int>
