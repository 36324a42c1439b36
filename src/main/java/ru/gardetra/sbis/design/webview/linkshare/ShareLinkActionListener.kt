package ru.gardetra.sbis.design.webview.linkshare

/**
 * Обработчик событий, связанных с получением ссылок на шаринг.
 *
 * @see JsShareLinkEventHandler
 */
interface ShareLinkActionListener {

    /**
     * Событие, возникающее при получении ссылки на шаринг
     *
     * @param url Ссылка на шаринг.
     */
    fun onShareLinkAction(url: String)
}
