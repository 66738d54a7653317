/*
 * Declares an OutputUseCase that yields a list of CodReconPaymentMethod entries.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement

import com.garlafen.ondemand.core.domain.OutputUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.CodReconPaymentMethod

interface FetchCODSettlementPaymentModes : OutputUseCase<List<CodReconPaymentMethod>>
