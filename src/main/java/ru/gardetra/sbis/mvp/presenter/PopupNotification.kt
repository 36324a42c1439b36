package ru.gardetra.sbis.mvp.presenter

import android.content.Context

import androidx.annotation.StringRes

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Every method pushes through SbisPopupNotification. Error variants use ERROR style and pass an
 * icon glyph as a one-character string. showInfoMessage uses INFORMATION style with the title, and
 * its message may be null.
 */
object PopupNotification {

    /**
     * Показать пользователю уведомление в верхней части экрана с текстом ошибки.
     *
     * @param context Контекст
     * @param message Текст уведомления
     */
    @JvmStatic
    fun showError(context: Context, message: String) = SbisPopupNotification.push(context,
            SbisPopupNotificationStyle.ERROR,
            message,
            SbisMobileIcon.Icon.smi_alert.character.toString())

    /**
     * Показать пользователю информационное уведомление в верхней части экрана.
     *
     * @param context Контекст
     * @param title Заголовок уведомления
     * @param message Тело уведомления
     */
    @JvmStatic
    fun showInfoMessage(context: Context, title: String, message: String?) = SbisPopupNotification.push(context,
            SbisPopupNotificationStyle.INFORMATION,
            title,
            message)

    /**
     * Показать пользователю уведомление в верхней части экрана с сообщением
     * об отсутствии соединения с интернетом и/или оборванном соединении.
     *
     * @param context   Контекст, в котором происходит вызов.
     * @param message   Текст для показа пользователю.
     */
    @JvmStatic
    fun showNetworkError(context: Context, message: String) = SbisPopupNotification.push(context,
            SbisPopupNotificationStyle.ERROR,
            message,
            SbisMobileIcon.Icon.smi_WiFiNone.character.toString())

    /**
     * Показать пользователю уведомление в верхней части экрана с текстом ошибки.
     *
     * @param context       Контекст
     * @param messageRes    Ресурс с текстом уведомления
     * @throws Resources.NotFoundException в случае если не удалось найти по messageRes ресурс
     */
    @JvmStatic
    fun showError(context: Context, @StringRes messageRes: Int) {
        // The resource is resolved through the caller's context. An unknown id throws
        // Resources.NotFoundException before anything is shown.
        showError(context, context.getString(messageRes))
    }

    /**
     * Показать пользователю уведомление в верхней части экрана с сообщением
     * об отсутствии соединения с интернетом и/или оборванном соединении.
     *
     * @param context       Контекст, в котором происходит вызов
     * @param messageRes    Текст для показа пользователю
     * @throws Resources.NotFoundException в случае если не удалось найти по messageRes ресурс
     */
    @JvmStatic
    fun showNetworkError(context: Context, @StringRes messageRes: Int) {
        // The text is resolved through the caller's context, so an unknown id throws before the
        // push.
        showNetworkError(context, context.getString(messageRes))
    }

    /**
     * Показать пользователю уведомление в верхней части экрана с сообщением
     * об отсутствии соединения с интернетом и/или оборванном соединении.
     *
     * @param context   Контекст, в котором происходит вызов
     */
    @JvmStatic
    fun showNetworkError(context: Context) {
        // With no text given, the shared no-network check-connection string is shown.
        showNetworkError(context, R.string.common_no_network_available_check_connection)
    }

}
