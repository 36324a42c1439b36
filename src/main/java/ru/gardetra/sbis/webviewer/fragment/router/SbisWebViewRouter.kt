package ru.gardetra.sbis.webviewer.fragment.router

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер экрана просмотра веб-страницы.
 */
internal interface SbisWebViewRouter : Router<Fragment> {

    /** Закрыть экран. */
    fun goBack()

    /**
     * Вернуться на предыдущую страницу.
     *
     * @return true, если возврат выполнен.
     */
    fun goBackPage(): Boolean

    /** Показать панель отправки ссылки [url]. */
    fun showLinkSharePanel(url: String)
}
