package ru.gardetra.sbis.knowledge.baselist.search.adapter

/**
 * Возможные типы вью моделей для адаптера с поисковой выдачей.
 */
internal object KnowledgeBaseSearchViewType {
    /**
     * These values must differ from each other and from the types Crud3Adapter handles.
     */
    const val VIEW_TYPE_SEARCH_ARTICLE_SNIPPET: Int = 111
    const val VIEW_TYPE_SEARCH_BASE: Int = Int.MIN_VALUE + 110
}
