package ru.gardetra.sbis.knowledge.articlelist

/**
 * Тип контента для отображения списка статей
 */
enum class ArticleListContentType {
    /**
     * Values that invalidateSearchQuery accepts to choose a content type.
     */
    LIST,
    TABLE,
    CAROUSEL_LIST,
    CAROUSEL_TABLE
}
