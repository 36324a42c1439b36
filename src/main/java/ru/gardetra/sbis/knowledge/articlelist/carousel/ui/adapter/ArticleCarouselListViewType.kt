package ru.gardetra.sbis.knowledge.articlelist.carousel.ui.adapter

/**
 * Типы view в списке статей в карусели
 *
 */
internal object ArticleCarouselListViewType {
    /** Базовый тип view */
    const val VIEW_TYPE_ITEM = 100
}
