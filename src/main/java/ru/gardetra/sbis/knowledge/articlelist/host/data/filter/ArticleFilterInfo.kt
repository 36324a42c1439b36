package ru.gardetra.sbis.knowledge.articlelist.host.data.filter

/**
 * Информация о выбранном фильтре статей.
 *
 * @property filterName название выбранного фильтра, null - фильтр не выбран.
 */
data class ArticleFilterInfo(val filterName: String?) {

    /** Изменился ли фильтр с прошлой публикации. */
    var changed: Boolean = false
}
