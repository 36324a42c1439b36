package ru.gardetra.sbis.login.screens.blocked.ui

import javax.inject.Inject
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер экрана блокировки пользователя.
 */
internal class BlockedRouter @Inject constructor(
    private val hostRouter: HostRouter
) : FragmentRouter() {

    /** Открыть ссылку [link]. */
    fun open(link: String) = hostRouter.openLinkInPanel(link)

    /** Вернуться назад. */
    fun navigateBack() = hostRouter.navigateBack()

    /** Показать сообщение [message]. */
    fun showMessage(message: String) = execute { SbisPopupNotification.pushToast(it.requireContext(), message) }
}
