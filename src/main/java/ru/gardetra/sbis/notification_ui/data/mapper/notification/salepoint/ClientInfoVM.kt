package ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint

import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * ViewModel для отображения блока с информацией о клиенте.
 *
 * @property name          имя клиента.
 * @property phoneNumberBtn кнопка с номером телефона клиента.
 */
internal data class ClientInfoVM(
    val name: String,
    val phoneNumberBtn: NotificationButtonVM?
) {

    /**
     * Иконка кнопки.
     */
    val buttonIcon: SabyFontIcon?
        get() = phoneNumberBtn?.icon

    /**
     * Текст кнопки.
     */
    val buttonText: String?
        get() = phoneNumberBtn?.buttonText
}
