/*
 * Declares the MVI store contract for the link share screen. Intents select a link by index or
 * report a clicked menu item, and the state holds the selected index, 0 by default. Labels each
 * carry a URL and decide which router call to make. The consumer passes a router, a params
 * provider and an optional close action to Label.handle, so each label owns its own navigation
 * choice.
 */
package ru.gardetra.sbis.design.link_share.contract.internal

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareStore.Intent
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareStore.Label
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareStore.State
import ru.gardetra.sbis.design.link_share.presentation.model.LinkShareMenuItemViewData
import ru.gardetra.sbis.design.link_share.utils.LinkShareParamsProvider

/**
 * Стор экрана "Поделиться ссылкой".
 */
interface LinkShareStore : Store<Intent, State, Label> {

    /** Намерения. */
    sealed interface Intent {
        /** Выбрана ссылка под номером [index]. */
        data class SelectLink(val index: Int) : Intent

        /** Нажат пункт меню [item]. */
        data class ItemClicked(val item: LinkShareMenuItemViewData) : Intent
    }

    /**
     * Состояние.
     *
     * @property selectedLinkIndex номер выбранной ссылки.
     */
    data class State(val selectedLinkIndex: Int = 0)

    /** Команды навигации. */
    sealed interface Label {

        /** Выполнить команду через [router]. */
        fun handle(router: LinkShareRouter, paramsProvider: LinkShareParamsProvider, customCloseContainerAction: (() -> Unit)?)

        /** Скопировать ссылку [url]. */
        data class CopyLink(val url: String) : Label {
            // Always uses the fixed "link copied" message resource.
            override fun handle(router: LinkShareRouter, paramsProvider: LinkShareParamsProvider, customCloseContainerAction: (() -> Unit)?) =
                router.showCopyLinkAlertDialog(R.string.link_share_alert_link_copied, url, customCloseContainerAction)
        }

        /** Отправить ссылку [url]. */
        data class ShareLink(val url: String) : Label {
            /**
             * The close action is passed on unchanged, as in every label.
             */
            override fun handle(router: LinkShareRouter, paramsProvider: LinkShareParamsProvider, customCloseContainerAction: (() -> Unit)?) =
                router.shareLink(url, customCloseContainerAction)
        }

        /** Показать QR-код ссылки [url]. */
        data class ShowQrCode(val url: String) : Label {
            override fun handle(router: LinkShareRouter, paramsProvider: LinkShareParamsProvider, customCloseContainerAction: (() -> Unit)?) =
                router.showQRCodeDialogFragment(url, customCloseContainerAction)
        }

        /** Открыть ссылку [url]. */
        data class OpenLink(val url: String) : Label {
            /**
             * The WebView-or-browser choice is read from paramsProvider when handle runs, not when
             * the label is created: a true flag opens the WebView, false opens the browser.
             */
            override fun handle(router: LinkShareRouter, paramsProvider: LinkShareParamsProvider, customCloseContainerAction: (() -> Unit)?) =
                if (paramsProvider.openLinkInWebView) {
                    router.openLinkInWebView(url, customCloseContainerAction)
                } else {
                    router.openLinkInBrowser(url, customCloseContainerAction)
                }
        }
    }
}
