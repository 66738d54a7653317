/*
 * OutputUseCase over Output, which holds four non-null strings: orgIcon, store, empId and orgName.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.OutputUseCase

interface SideNavUserDetailUseCase : OutputUseCase<SideNavUserDetailUseCase.Output> {
    data class Output(val orgIcon: String, val store: String, val empId: String, val orgName: String)
}
