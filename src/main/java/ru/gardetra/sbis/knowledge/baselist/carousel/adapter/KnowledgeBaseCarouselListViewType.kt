package ru.gardetra.sbis.knowledge.baselist.carousel.adapter

/**
 * Типы используемых представлений ленты записей базы знаний.
 *
 */
internal object KnowledgeBaseCarouselListViewType {

    /**
     * Представление записи.
     */
    const val VIEW_TYPE_ITEM = 100

    /**
     * Представление спец. кнопки: "Все".
     */
    const val VIEW_TYPE_ALL_BUTTON = VIEW_TYPE_ITEM + 1

}
