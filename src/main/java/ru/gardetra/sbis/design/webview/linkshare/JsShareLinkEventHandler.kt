package ru.gardetra.sbis.design.webview.linkshare

import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine

/**
 * Обработчик событий, связанных с обрабткой js сообщений с WebView.
 *
 * @property jsEngine Движок для работы с js событиями.
 *
 * @see ShareLinkActionListener.onShareLinkAction
 */
internal class JsShareLinkEventHandler(
    private val jsEngine: WebViewJsEngine
) {

    /**
     * Подписывается на события шаринга ссылки.
     *
     * @param shareLinkActionListener Обязательный обработчик событий.
     */
    fun setShareLinkActionListener(
        shareLinkActionListener: ShareLinkActionListener
    ) {
        // Only messages whose action is ACTION_SHARE_LINK and that carry a non-null value reach
        // the listener. Any other action, or a null value, is dropped without a trace.
        jsEngine.subscribeWebSendingResult(
            dataHandler = WebViewJsEngine.getActionAndValueJsResultHandler { action: String, value: String? ->
                if (action == ACTION_SHARE_LINK && value != null) {
                    shareLinkActionListener.onShareLinkAction(value)
                }
            }
        )
    }
}

///
/// константы
///

//Ключ для идентификации события шаринга
private const val ACTION_SHARE_LINK = "ShareLink"
