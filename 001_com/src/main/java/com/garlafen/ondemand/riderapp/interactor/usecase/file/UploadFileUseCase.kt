/*
 * Declares a SuspendingUseCase that takes a tag and image bytes and yields a String.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.file

import com.garlafen.ondemand.core.domain.SuspendingUseCase

interface UploadFileUseCase: SuspendingUseCase<UploadFileUseCase.Input, String>{
    data class Input(val tag: String, val imageAsBytes: ByteArray)
}
