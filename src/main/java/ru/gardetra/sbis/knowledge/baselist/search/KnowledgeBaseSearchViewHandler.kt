package ru.gardetra.sbis.knowledge.baselist.search

/**
 * Обработчик команд управления секцией поиска базы знаний.
 */
interface KnowledgeBaseSearchViewHandler {

    /**
     * Очистить текущий поисковой запрос.
     */
    fun clearSearchQuery()
}
