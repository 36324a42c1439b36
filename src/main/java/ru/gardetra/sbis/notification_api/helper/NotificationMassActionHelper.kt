package ru.gardetra.sbis.notification_api.helper

import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Общий фасад для массовых действий над уведомлениями: прочитать все, удалить все.
 */
interface NotificationMassActionHelper {

    /**
     * Доступность массовых действий для уведомлений типов [typesFilter].
     */
    fun getMassActionAvailability(typesFilter: Set<NotificationType>): MassActionsAvailability
}
