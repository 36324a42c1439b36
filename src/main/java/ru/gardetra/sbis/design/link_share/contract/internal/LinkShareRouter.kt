package ru.gardetra.sbis.design.link_share.contract.internal

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер экрана "Поделиться ссылкой". После каждого действия экран закрывается:
 * собственным действием [customCloseContainerAction] или по умолчанию.
 */
interface LinkShareRouter : Router<Fragment> {

    /** Открыть ссылку в браузере. */
    fun openLinkInBrowser(linkUrl: String, customCloseContainerAction: (() -> Unit)?)

    /** Открыть ссылку во встроенном WebView. */
    fun openLinkInWebView(linkUrl: String, customCloseContainerAction: (() -> Unit)?)

    /** Отправить ссылку в другое приложение. */
    fun shareLink(linkUrl: String, customCloseContainerAction: (() -> Unit)?)

    /** Скопировать ссылку и сообщить об этом сообщением [message]. */
    fun showCopyLinkAlertDialog(@StringRes message: Int, linkUrl: String, customCloseContainerAction: (() -> Unit)?)

    /** Показать QR-код ссылки. */
    fun showQRCodeDialogFragment(linkUrl: String, customCloseContainerAction: (() -> Unit)?)
}
