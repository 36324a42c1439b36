package ru.gardetra.sbis.news.data.observer

/**
 * Сведения о текущем фильтре ленты новостей.
 *
 * @property filterName название выбранного фильтра
 * @property changed признак того, что фильтр сменился
 * @property canReadAll можно ли отметить все новости прочитанными
 */
class NewsFilterInfo(
    val filterName: String?,
    var changed: Boolean = false,
    val canReadAll: Boolean = false
)
