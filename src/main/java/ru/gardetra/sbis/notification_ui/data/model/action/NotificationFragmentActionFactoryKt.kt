@file:JvmName("NotificationFragmentActionFactoryKt")

package ru.gardetra.sbis.notification_ui.data.model.action

import java.util.UUID

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM

/**
 * Метод для создания конфигурации по VM уведомления
 *
 * @param navigateBackEnabled показывать стрелку "назад"
 * @param isSwipeBackEnabled признак возможности закрыть экран свайпом
 */
internal fun BaseNotificationVM.toCardConfiguration(
    navigateBackEnabled: Boolean = false,
    isSwipeBackEnabled: Boolean = false
) = NotificationCardActivityProvider.NotificationCardFragmentConfiguration(
    notificationUuid = notificationUuid,
    type = syncType.toNotificationType(),
    navigateBack = navigateBackEnabled,
    swipeBackEnabled = isSwipeBackEnabled
)

/**
 * Метод проверяет и преобразует UUID из строки.
 */
internal fun String?.toNotEmptyUuid() : UUID? = UUIDUtils.validateUuid(this).takeIf { it != UUIDUtils.NIL_UUID }
