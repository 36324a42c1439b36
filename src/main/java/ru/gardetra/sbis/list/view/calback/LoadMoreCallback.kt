package ru.gardetra.sbis.list.view.calback

/**
 * Получатель запросов списка на догрузку страниц при прокрутке к краю загруженных данных.
 */
interface LoadMoreCallback {

    /** Список прокручен к концу: загрузить следующую страницу. */
    fun onScrolledToEnd()

    /** Список прокручен к началу: загрузить предыдущую страницу. */
    fun onScrolledToStart()
}
