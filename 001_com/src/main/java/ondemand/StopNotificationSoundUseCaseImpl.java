package ondemand;

import com.garlafen.ondemand.core.framework.mediaplayer.MediaPlayer;
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.StopNotificationSoundUseCase;

/**
 * Builds a new MediaPlayer per call and returns whatever its stop reports.
 */
public final class StopNotificationSoundUseCaseImpl implements StopNotificationSoundUseCase {
    @Override
    public Boolean invoke() {
        return new MediaPlayer().stop();
    }
}
