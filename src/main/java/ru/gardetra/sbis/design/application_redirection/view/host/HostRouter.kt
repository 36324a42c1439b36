package ru.gardetra.sbis.design.application_redirection.view.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.application_redirection.api.data.DataLoaderResult
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Интерфейс роутера для [HostView].
 */
internal interface HostRouter : Router<Fragment> {

    /**
     * Показать сообщение об ошибке.
     * @param error экземпляр типа ошибки для генерации сообщения.
     */
    fun showErrorMessage(error: DataLoaderResult.Error)

    /**
     * Закрыть панель.
     */
    fun closePanel()

    /**
     * Открыть приложение с [packageName].
     */
    fun openApp(packageName: String)

    /**
     * Открыть список приложений.
     */
    fun openMarketList()

    /**
     * Перейти к приложению в маркете по [marketUrl].
     */
    fun openAppMarket(marketUrl: String)

    /**
     * Открыть фрагмент с информацией о редиректе.
     */
    fun openRedirectionFragment()
}
