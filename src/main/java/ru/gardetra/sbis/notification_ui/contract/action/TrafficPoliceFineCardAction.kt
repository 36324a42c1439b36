package ru.gardetra.sbis.notification_ui.contract.action

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.NotificationPlugin

private const val KEY_LINK = "Link"

/** Используется для открытия страницы перехода к оплате штрафа ГИБДД. */
internal object TrafficPoliceFineCardAction : ((TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit) {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        // Formatting can still produce an empty string, so the emptiness check runs after
        // formatUrl. If there is no link, nothing is opened.
        val link = getLink(notification.viewModel)
                ?.takeIf { it.isNotEmpty() } ?: return

        val openLinkController = NotificationPlugin.singletonComponent.dependency.openLinkController
        // The link controller is used whenever it is available. The web view fragment is only the
        // fallback when it is missing.
        if (openLinkController != null) {
            openLinkController.processAndForget(link)
        } else {
            delegate.showFragment(openArgs) {
                getWebViewFragment(link, openArgs)
            }
        }
    }

    /**
     * Получение строки-ссылки для открытия вебвью
     *
     * @param viewModel JSON-объект с данными уведомления
     * @return отформатированная строка-ссылка или null, если ссылки нет
     */
    private fun getLink(viewModel: JsonViewModel): String? {
        return viewModel.getAsStringNonEmpty(KEY_LINK)?.let { UrlUtils.formatUrl(it) }
    }
}
