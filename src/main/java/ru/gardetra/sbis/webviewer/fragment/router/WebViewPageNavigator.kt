package ru.gardetra.sbis.webviewer.fragment.router

/**
 * Навигация по истории страниц веб-вью.
 */
interface WebViewPageNavigator {

    /**
     * Вернуться на предыдущую страницу.
     *
     * @return true, если возврат выполнен, false, если истории нет.
     */
    fun goBack(): Boolean
}
