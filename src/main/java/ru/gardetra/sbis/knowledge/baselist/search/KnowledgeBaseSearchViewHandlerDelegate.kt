package ru.gardetra.sbis.knowledge.baselist.search

import ru.gardetra.sbis.knowledge.util.crud3.search.Crud3SearchInputBehavior

/**
 * Делегат обработки команд управления секцией поиска базы знаний.
 *
 */
class KnowledgeBaseSearchViewHandlerDelegate(private val behavior: () -> Crud3SearchInputBehavior?) :
    KnowledgeBaseSearchViewHandler {

    override fun clearSearchQuery() {
        // Behavior is resolved on each call. When it is null, nothing is cleared.
        behavior()?.clearSearchQuery()
    }
}
