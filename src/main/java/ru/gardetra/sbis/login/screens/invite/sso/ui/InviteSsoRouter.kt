package ru.gardetra.sbis.login.screens.invite.sso.ui

import javax.inject.Inject

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер, отвечающий за роутинг фичи запуска пригласительного SSO.
 *
 * @param hostRouter роутер хоста.
 */
internal class InviteSsoRouter @Inject constructor(
    private val hostRouter: HostRouter
) : FragmentRouter() {

    /**
     * Отработать команду навигации "назад".
     */
    fun navigateBack() {
        hostRouter.navigateBack()
    }

    /**
     * Отобразить панель соглашения.
     */
    fun showAgreementPanel() {
        hostRouter.showAgreementPanel()
    }

    /**
     * Показать диалог ошибки.
     * - Сконструировать конфигурацию диалога на основе принятого сообщения.
     * - Отобразить диалог.
     */
    fun showErrorDialog(message: String?) {
        // A null message becomes an empty string, so the dialog is always built and shown, just
        // without text. Showing it is left to the host router.
        val params = AuthDialogParams(
            message = PlatformSbisString.Value(message.orEmpty())
        )
        hostRouter.showConfirmationDialog(params)
    }
}
