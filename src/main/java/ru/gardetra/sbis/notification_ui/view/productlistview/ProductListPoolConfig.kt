package ru.gardetra.sbis.notification_ui.view.productlistview

/**
 * Конфигурация для настройки пула вью для списка товаров.
 *
 * @param maxShownItemsInNotificationNumber максимальное количество из показываемых продуктов в списке в уведомлении.
 * @param salePointNotificationsOnScreenNumber количество уведомлений о точке продаж на экране.
 */
class ProductListPoolConfig(
    val maxShownItemsInNotificationNumber: Int,
    val salePointNotificationsOnScreenNumber: Int
)
