/*
 * Delegates cache clearing and synchronisation to the notification service and translates the
 * service's sync result into the API's SyncResult.
 */
package ru.gardetra.sbis.notification_service.helper

import dagger.Lazy
import ru.gardetra.sbis.notices.generated.NotificationsService
import ru.gardetra.sbis.notification_api.helper.NotificationSyncHelper
import ru.gardetra.sbis.notification_api.helper.SyncResult
import ru.gardetra.sbis.notices.generated.SyncResult as SbisSyncResult

/** Реализация [NotificationSyncHelper]. */
internal class NotificationSyncHelperImpl(
    private val service: Lazy<NotificationsService>
) : NotificationSyncHelper {

    override fun clearCache() {
        service.get().clearCache()
    }

    /**
     * Returns only after the service's sync returns. The result maps one-to-one, for example
     * NOTHING_NEW to NOTHING_NEW.
     */
    override fun sync(): SyncResult {
        return service.get().sync().toUiSyncResult()
    }
}

/**
 * There is no else branch, so each source constant must be listed; a new constant fails
 * compilation until it is mapped.
 */
internal fun SbisSyncResult.toUiSyncResult(): SyncResult {
    return when (this) {
        SbisSyncResult.SYNC_SUCCESSFUL -> SyncResult.SYNC_SUCCESSFUL
        SbisSyncResult.NOTHING_NEW -> SyncResult.NOTHING_NEW
        SbisSyncResult.SYNC_ERROR -> SyncResult.SYNC_ERROR
        SbisSyncResult.NETWORK_ERROR -> SyncResult.NETWORK_ERROR
    }
}
