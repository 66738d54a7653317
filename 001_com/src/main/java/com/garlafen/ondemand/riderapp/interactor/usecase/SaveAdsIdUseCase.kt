/*
 * InputUseCase parameterised by a String; it adds no members.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.InputUseCase

interface SaveAdsIdUseCase : InputUseCase<String>
