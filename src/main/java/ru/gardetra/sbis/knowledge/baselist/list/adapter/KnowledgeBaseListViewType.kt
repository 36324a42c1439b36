package ru.gardetra.sbis.knowledge.baselist.list.adapter

/**
 * View types hosted in an adapter for the knowledge base list section
 */
internal object KnowledgeBaseListViewType {

    /**
     * View type represents carousels section.
     */
    const val VIEW_TYPE_CAROUSEL = 2

    /**
     * View type for internal information items.
     */
    const val VIEW_TYPE_DESCRIPTION = 3

    /**
     * View type for Widget supporting internal information items.
     */
    const val VIEW_TYPE_WIDGET_DESCRIPTION = 4
    /**
     * View type represents base adapter elements.
     */
    const val VIEW_TYPE_BASE = Int.MIN_VALUE + 1

}
