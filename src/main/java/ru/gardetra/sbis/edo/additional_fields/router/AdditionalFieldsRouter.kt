package ru.gardetra.sbis.edo.additional_fields.router

import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Роутер, умеющий уведомлять пользователя о проблемах
 */
interface AdditionalFieldsRouter {

    /**
     * Показать нотификацию по переданным параметрам.
     *
     * @param style    Уровень нотификации.
     * @param message  Текст, который будет отображен.
     */
    fun showPopupNotification(style: SbisPopupNotificationStyle, message: String)
}
