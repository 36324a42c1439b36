package ru.gardetra.sbis.news.ui.newscard.adapter

/**
 * Публикация удалена.
 */
data object FeedDeleted : FeedAccessLevel()
