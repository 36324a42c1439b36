package ru.gardetra.sbis.info_decl.dialogs

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Управление пуш-уведомлениями об уведомлениях.
 */
interface NotificationPushDelegate : Feature {

    /** Убрать все показанные пуш-уведомления. */
    fun cleanAllPushTypes()

    /** Отключить показ пуш-уведомлений. */
    fun disablePushes()

    /** Включить показ пуш-уведомлений. */
    fun enablePushes()
}
