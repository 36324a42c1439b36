package ru.gardetra.sbis.edo.additional_fields.router

import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Интерфейс для взаимодействия с UI клиента компонента доп. реквизитов.
 */
interface AdditionalFieldsUIHost {

    /**
     * Показать всплывающее уведомление.
     *
     * @param type    уровень уведомления
     * @param message текст уведомления
     */
    fun showPopupNotification(type: SbisPopupNotificationStyle, message: SbisString)

    /** Снять фокус ввода с текущего поля. */
    fun clearCurrentFocus()
}
