package ru.gardetra.sbis.news.ui.newscard.adapter

/**
 * Доступ к чтению публикации разрешён.
 */
data object FeedAccessGranted : FeedAccessLevel()
