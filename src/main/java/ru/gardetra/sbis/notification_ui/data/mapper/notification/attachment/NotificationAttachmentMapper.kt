package ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Implementations fill the view model's document list manager from source and size the shared view
 * pool for visible items.
 */
interface NotificationAttachmentMapper<T : AttachmentManagerHolder> {

    /**
     * Should parse attachments data from [source] to [DocumentData] that will set to [vm].
     *
     * @param vm - output notification's view model.
     * @param source - source of attachments data.
     */
    fun mapAttachments(vm: T, source: JsonViewModel)

    /**
     * Should prepare pool for attachment's items of notifications.
     *
     * @param content - visible notification items.
     */
    fun preparePool(content: List<UniversalBindingItem>)
}
