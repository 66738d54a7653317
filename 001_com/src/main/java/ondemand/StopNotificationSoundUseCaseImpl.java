/*
 * Stops notification sound through the MediaPlayer companion; the class keeps no state of its own.
 */
package ondemand;

import com.garlafen.ondemand.core.framework.mediaplayer.MediaPlayer;
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.StopNotificationSoundUseCase;

/**
 * Returns whatever MediaPlayer's stop reports.
 */
public final class StopNotificationSoundUseCaseImpl implements StopNotificationSoundUseCase {
    @Override
    public Boolean invoke() {
        return MediaPlayer.Companion.stop();
    }
}
