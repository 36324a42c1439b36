package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui

import javax.inject.Inject

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.data.EmailWantedStatusExt
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams

/**
 * Класс навигации экрана ввода данных контура регистрации через соц.сеть.
 */
internal class SocInputRouter @Inject constructor(private val hostRouter: HostRouter) {

    /** Вернуться назад. */
    fun navigateBack() {
        // Every call goes straight to the host router; this class holds no state of its own.
        hostRouter.navigateBack()
    }

    /** Показать Лист соглашения. */
    fun showAgreementPanel() {
        hostRouter.showAgreementPanel()
    }

    /**
     * Показать экран определения статуса желаемых адреса почты.
     *
     * @param status Текущий статус.
     */
    fun showEmailStatus(status: EmailWantedStatusExt) {
        hostRouter.showEmailStatus(status)
    }

    /**
     * Показать сообщение об ошибке.
     *
     * @param message Текст сообщения.
     */
    fun showErrorDialog(message: String?) {
        // A null message still opens the dialog, just with empty text.
        val dialogParams = AuthDialogParams(
            message = PlatformSbisString.Value(message ?: "")
        )
        // Only the message is given, so every other dialog parameter keeps its default.
        hostRouter.showConfirmationDialog(dialogParams)
    }
}
