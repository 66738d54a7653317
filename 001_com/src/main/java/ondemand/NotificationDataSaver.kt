/*
 * Writes a notification's icon, activity, heading and subheading to the local store, each under
 * its own fixed key. invoke only delegates to saveNotificationData, so either entry point has the
 * same effect.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.SaveNotificationDataUseCase

class NotificationDataSaver(private val localStore: LocalStore) :
    SaveNotificationDataUseCase {
    override fun invoke(input: SaveNotificationDataUseCase.Input): Boolean {

       return saveNotificationData(input)
    }

    fun saveNotificationData(notificationData: SaveNotificationDataUseCase.Input):Boolean {
        localStore.putValue("SHARED_PREF_NOTIFICATION_ICON",notificationData.icon)
        localStore.putValue("SHARED_PREF_NOTIFICATION_ACTIVITY",notificationData.activity)
        localStore.putValue("SHARED_PREF_NOTIFICATION_HEADING",notificationData.heading)
        localStore.putValue("SHARED_PREF_NOTIFICATION_SUBHEADING",notificationData.subHeading)
        // True is returned once all four writes are issued, because no result from putValue is
        // checked.
        return true
    }
}
