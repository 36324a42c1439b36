package ru.gardetra.sbis.design.webview.view.state

/**
 * Диспетчер получения/сохранения состояния для [WebViewInstanceKeeper]
 *
 */
interface WebViewInstanceKeeperDispatcher : WebViewInstanceKeeper {

    /**
     * Очистить внутреннее состояние
     */
    fun clear()

}
