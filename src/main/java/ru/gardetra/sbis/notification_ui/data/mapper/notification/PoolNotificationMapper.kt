package ru.gardetra.sbis.notification_ui.data.mapper.notification

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM

/**
 * Base mapper with necessity of preparing its pool.
 */
internal abstract class PoolNotificationMapper<T : BaseNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    fromCard: Boolean
) : BaseNotificationVMMapper<T>(context, syncType, fromCard) {

    /**
     * If mapper create view or viewModel items by pool and you want to prepare this pools
     * you need call [preparePool] with current notifications items.
     * It's necessary for real visible items
     * @param content - visible notification items
     */
    abstract fun preparePool(content: List<UniversalBindingItem>)
}
