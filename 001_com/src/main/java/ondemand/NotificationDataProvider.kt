/*
 * Supplies the text, icon and target activity for the location-tracking notification from values
 * in the local store.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.GetNotificationDataUseCase

class NotificationDataProvider(private val localStore: LocalStore) : GetNotificationDataUseCase {

    override fun invoke(): GetNotificationDataUseCase.Output = buildOutput()

    /**
     * The icon is read with a default of -1 and converted through Number, so it becomes an Int
     * whatever numeric type the store returns; absent heading texts get fixed English defaults.
     */
    fun buildOutput() = GetNotificationDataUseCase.Output(
        icon = (localStore.getValue("SHARED_PREF_NOTIFICATION_ICON", -1) as Number).toInt(),
        activity = localStore.getValue("SHARED_PREF_NOTIFICATION_ACTIVITY", ""),
        heading = localStore.getValue("SHARED_PREF_NOTIFICATION_HEADING", "Location Tracking"),
        subHeading = localStore.getValue("SHARED_PREF_NOTIFICATION_SUBHEADING", "Updating Latest Location in background")
    )
}
