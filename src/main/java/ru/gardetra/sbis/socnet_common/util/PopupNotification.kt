package ru.gardetra.sbis.socnet_common.util

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Класс для выведения всплывающих уведомлений.
 * (не путать с тостами)
 */
object PopupNotification {
    /**
     * Показать ошибку.
     * @param uiContext - ui-контекст
     * @param message - текст сообщения
     */
    @JvmStatic
    fun showError(uiContext: Context, message: String) = SbisPopupNotification.push(
            SbisPopupNotificationStyle.ERROR,
            message,
            SabyIcon.Icon.alert
    )

    /**
     * Показать ошибку сети.
     * @param uiContext - ui-контекст
     * @param message - текст ошибки
     */
    @JvmStatic
    fun showNetworkError(uiContext: Context, message: String) {
        // The wifi-off icon sets network errors apart from general errors, which use the alert
        // icon.
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message, SabyIcon.Icon.wifiOff)
    }
    /**
     * Показать сообщение об успешном выполнении какой-либо операции.
     * @param uiContext - ui-контекст
     * @param messageResId - идентификатор текста сообщения
     */
    @JvmStatic
    fun showSuccessMessage(uiContext: Context, @StringRes messageResId: Int) = SbisPopupNotification.push(
            SbisPopupNotificationStyle.SUCCESS,
            uiContext.getString(messageResId),
            SabyIcon.Icon.yes
    )

    /**
     * Показать ошибку.
     * @param uiContext - ui-контекст
     * @param errorTextResId - идентификатор текста ошибки
     */
    @JvmStatic
    fun showError(uiContext: Context, @StringRes errorTextResId: Int) {
        // The text is resolved through the given context, so it follows that context's locale and
        // configuration.
        showError(uiContext, uiContext.getString(errorTextResId))
    }

    /**
     * Показать ошибку сети.
     * @param uiContext - ui-контекст
     * @param messageResId - идентификатор текста ошибки
     */
    @JvmStatic
    fun showNetworkError(uiContext: Context, @StringRes messageResId: Int) {
        // The resource is resolved here, and the result goes through the string overload with the
        // wifi-off icon.
        showNetworkError(uiContext, uiContext.getString(messageResId))
    }

    /**
     * Показать ошибку сети.
     * @param uiContext - ui-контекст
     */
    @JvmStatic
    fun showNetworkError(uiContext: Context) {
        // The default text asks the user to check the connection.
        showNetworkError(uiContext, R.string.common_no_network_available_check_connection)
    }
}
