package ru.gardetra.sbis.knowledge.articlelist

import ru.gardetra.sbis.mvp.layoutmanager.sticky.StickyHeaderInfo

/**
 * Интерфейс информации об Sticky Header статьи Базы знаний. Определяет, есть ли данные для отображения
 *
 * @property isPublished Признак статьи "В журнале публикаций".
 */
interface ArticleStickyHeaderInfoHolder : StickyHeaderInfo {

    /**
     * @SelfDocumented
     */
    var isPublished: Boolean

    /**
     * Header не пустой, если статья не опубликована.
     */
    override val isNotEmpty: Boolean
        get() = !isPublished
}
