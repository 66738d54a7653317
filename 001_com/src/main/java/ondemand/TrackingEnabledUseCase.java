/*
 * Reports location tracking as enabled unconditionally; invoke unboxes the constant from
 * isTrackingEnabled.
 */
package ondemand;

import io.garlafen.locationmodule.interactor.usecase.IsLocationTrackingUseCase;

public final class TrackingEnabledUseCase implements IsLocationTrackingUseCase {
    public Boolean isTrackingEnabled() {
        return Boolean.TRUE;
    }

    public boolean invoke() {
        return isTrackingEnabled();
    }
}
