package ru.gardetra.sbis.news.ui.newscard.adapter

/**
 * Публикация заблокирована.
 */
data object FeedBlocked : FeedAccessLevel()
