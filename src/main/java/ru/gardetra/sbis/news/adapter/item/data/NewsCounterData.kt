package ru.gardetra.sbis.news.adapter.item.data

/**
 * Data for view and comment counters in verstka
 * @param viewCount The number of views
 * @param commentCount The number of comments
 */
data class NewsCounterData(
    val viewCount: Int,
    val commentCount: Int
)
