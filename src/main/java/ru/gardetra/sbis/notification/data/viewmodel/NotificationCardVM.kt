package ru.gardetra.sbis.notification.data.viewmodel

/**
 * Модель представления карточки
 *
 * @property Data тип данных списка
 *
 * @property toolbarVM модель представления тулбара
 * @property dataList данные, содержащиеся в списке
 */
data class NotificationCardVM<Data>(
    val toolbarVM: NotificationCardToolbarVM,
    val dataList: List<Data>
)
