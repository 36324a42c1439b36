/*
 * Reports a sync type that has no mapper by passing an UnsupportedOperationException that names
 * the type to CommonUtils.handleException.
 */
package ru.gardetra.sbis.notification_ui.feature.common.mapper

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType

fun handleMapperException(syncType: NotificationSyncType) {
    CommonUtils.handleException(
        UnsupportedOperationException(
            "NotificationSyncType $syncType must contains mapper")
    )
}
