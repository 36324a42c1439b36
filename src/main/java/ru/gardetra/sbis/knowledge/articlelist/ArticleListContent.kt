package ru.gardetra.sbis.knowledge.articlelist

import ru.gardetra.sbis.knowledge.articlelist.host.ArticleHostEventHandler
import ru.gardetra.sbis.mvp.layoutmanager.sticky.StickyHeaderInfoProvider

/**
 * Компонент со списком статей
 */
interface ArticleListContent : ArticleHostEventHandler {

    /**
     * Информация о содержимом секций для липучего первого элемента
     * @see StickyHeaderInfoProvider
     */
    val stickyHeaderInfoProvider : StickyHeaderInfoProvider<ArticleStickyHeaderInfoHolder>

    /**
     * Запускает поиск с использованием актуального поискового запроса.
     *
     * @param contentType тип контента списка статей
     */
    fun invalidateSearchQuery(contentType: ArticleListContentType? = null)

    companion object {
        fun emptyStickyHeaderInfoProvider() = object : StickyHeaderInfoProvider<ArticleStickyHeaderInfoHolder> {
            override fun getStickyHeaderInfo(position: Int): ArticleStickyHeaderInfoHolder? = null
        }
    }
}
