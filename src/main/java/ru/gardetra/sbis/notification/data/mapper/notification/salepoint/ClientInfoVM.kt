package ru.gardetra.sbis.notification.data.mapper.notification.salepoint

import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM

/**
 * Модель данных клиента.
 *
 * @property name текст основного заголовка.
 * @property phoneNumberBtn модель кнопки телефона.
 */
data class ClientInfoVM(
    val name: String,
    val phoneNumberBtn: NotificationButtonVM?
) {
    /**
     * This is null when there is no phone button.
     */
    val buttonText
        get() = phoneNumberBtn?.buttonText
}
