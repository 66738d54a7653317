/*
 * Declares a use case typed on Output, a bundle of app version, flavour, type, language and
 * package name.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.OutputUseCase

interface HeaderNativeUseCase : OutputUseCase<HeaderNativeUseCase.Output> {
    data class Output(
        val appVersion: Int,
        val appFlavour: String,
        val appType: String,
        val appLanguage: String,
        val appPackageName: String,
    )
}
