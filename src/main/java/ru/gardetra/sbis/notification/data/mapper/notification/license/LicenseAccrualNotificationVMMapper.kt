/*
 * Binds the shared license mapping to the accrual view model; all JSON reading is inherited from
 * BaseLicenseNotificationVMMapper.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.license

import android.content.Context

import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.license.LicenseAccrualNotificationVM

/**
 * Маппер вью-модели для отображения нотификации о начислении лицензий.
 */
internal class LicenseAccrualNotificationVMMapper(
        context: Context,
        type: NotificationSyncType,
        singleMode: Boolean
) : BaseLicenseNotificationVMMapper<LicenseAccrualNotificationVM>(
        context,
        type,
        singleMode
) {

    /**
     * Supplies the empty accrual view model for a notification id, which the base mapping then
     * fills.
     */
    override fun createBlank(notificationId: String) =
            LicenseAccrualNotificationVM(notificationId)
}
