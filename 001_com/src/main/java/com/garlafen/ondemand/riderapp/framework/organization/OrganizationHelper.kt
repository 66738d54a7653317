/*
 * Gives callers an OrganizationLoginUseCase obtained through Koin dependency injection.
 */
package com.garlafen.ondemand.riderapp.framework.organization

import com.garlafen.ondemand.riderapp.interactor.usecase.OrganizationLoginUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OrganizationHelper: KoinComponent {

    /**
     * Resolved lazily from Koin on first access, not at construction.
     */
    val organizationLoginUseCase: OrganizationLoginUseCase by inject()
}
