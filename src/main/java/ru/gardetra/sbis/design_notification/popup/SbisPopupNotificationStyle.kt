package ru.gardetra.sbis.design_notification.popup

import androidx.annotation.ColorRes
import ru.gardetra.sbis.design_notification.R

/**
 * Стиль всплывающего уведомления: определяет цвет его фона.
 */
enum class SbisPopupNotificationStyle(@ColorRes val backgroundColor: Int) {
    /** Ошибка. */
    ERROR(R.color.design_notification_popup_error_background),

    /** Успешное выполнение операции. */
    SUCCESS(R.color.design_notification_popup_success_background),

    /** Предупреждение. */
    WARNING(R.color.design_notification_popup_warning_background),

    /** Информационное сообщение. */
    INFORMATION(R.color.design_notification_popup_information_background),

    /** Нейтральное уведомление. */
    NOTIFICATION(R.color.design_notification_popup_notification_background)
}
