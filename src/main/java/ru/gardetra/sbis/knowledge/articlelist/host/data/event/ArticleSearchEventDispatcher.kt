package ru.gardetra.sbis.knowledge.articlelist.host.data.event

/**
 * Диспатчер событий для списка статей.
 */
interface ArticleSearchEventDispatcher {

    /** Сообщить об отмене отложенного поиска. */
    fun dispatchOnPendingSearchCanceled()
}
