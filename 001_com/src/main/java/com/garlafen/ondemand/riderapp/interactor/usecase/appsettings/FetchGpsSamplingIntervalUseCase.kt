/*
 * Declares an OutputUseCase whose Long result is nullable, so callers must handle null.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface FetchGpsSamplingIntervalUseCase : OutputUseCase<Long?>
