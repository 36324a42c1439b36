package ru.gardetra.sbis.notification_ui.view.limitedstringlistview

/**
 * Конфигурация пулов для [LimitedStringListView].
 *
 * @param maxShownItemsInNotificationNumber максимальное число отображаемых элементов.
 * @param notificationsOnScreenNumber число одновременно отображаемых списков.
 */
internal class LimitedStringListPoolConfig(
    val maxShownItemsInNotificationNumber: Int,
    val notificationsOnScreenNumber: Int
)
