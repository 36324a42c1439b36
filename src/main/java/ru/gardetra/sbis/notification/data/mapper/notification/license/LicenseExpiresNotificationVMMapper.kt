/*
 * Binds the shared license mapping to the expiry view model and adds no fields of its own beyond
 * what BaseLicenseNotificationVMMapper reads.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.license

import android.content.Context

import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.license.LicenseExpiresNotificationVM

/**
 * Маппер вью-модели для отображения нотификации о срочном заканчивании ресурса по его лицензии.
 */
internal class LicenseExpiresNotificationVMMapper(
        context: Context,
        type: NotificationSyncType,
        singleMode: Boolean
) : BaseLicenseNotificationVMMapper<LicenseExpiresNotificationVM>(
        context,
        type,
        singleMode
) {

    /**
     * Returns a fresh expiry view model for the given id; the base class populates it afterwards.
     */
    override fun createBlank(notificationId: String) =
            LicenseExpiresNotificationVM(notificationId)
}
