/*
 * Use case contract declared through OutputUseCase, whose output type is a String.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.worker

import com.garlafen.ondemand.core.domain.OutputUseCase

interface FetchWorkerIdUseCase : OutputUseCase<String>
