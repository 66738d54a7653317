/*
 * Declares an OutputUseCase contract yielding a bare String.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.sdk

import com.garlafen.ondemand.core.domain.OutputUseCase

interface FetchSdkOrgIdUseCase : OutputUseCase<String>
