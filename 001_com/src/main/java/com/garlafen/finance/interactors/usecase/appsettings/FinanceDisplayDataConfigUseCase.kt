/*
 * Use case contract that yields a nullable map from string keys to finance display data.
 */
package com.garlafen.finance.interactors.usecase.appsettings

import com.garlafen.finance.models.network.FinanceData
import com.garlafen.ondemand.core.domain.OutputUseCase
import java.util.HashMap

interface FinanceDisplayDataConfigUseCase : OutputUseCase<HashMap<String, FinanceData>?>
