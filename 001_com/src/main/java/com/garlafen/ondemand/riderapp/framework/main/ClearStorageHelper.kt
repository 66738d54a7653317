package com.garlafen.ondemand.riderapp.framework.main

import com.garlafen.ondemand.riderapp.interactor.usecase.logout.ClearUserConfigUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin resolves the use case lazily on first read of this property, not at construction.
 */
class ClearStorageHelper : KoinComponent {
    val clearUserConfigUseCase: ClearUserConfigUseCase by inject()
}
