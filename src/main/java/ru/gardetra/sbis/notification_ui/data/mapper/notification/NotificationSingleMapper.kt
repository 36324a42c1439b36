package ru.gardetra.sbis.notification_ui.data.mapper.notification

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.data.mapper.BaseFactoryVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory

/**
 * Implementation of [BaseFactoryVMMapper] that does not perform remapping, just returns the given value as is.
 */
internal class NotificationSingleMapper(
    factory: NotificationMapperFactory,
    /**
     * Single mode is fixed at construction, not derived from the notification.
     */
    override val isSingleMode: Boolean
) : BaseFactoryVMMapper<NotificationMapperFactory, BaseNotificationVM?>(factory) {

    /**
     * Identity mapping: the given instance, or null, is returned unchanged.
     */
    override fun map(notificationVM: BaseNotificationVM?): BaseNotificationVM? = notificationVM

}
