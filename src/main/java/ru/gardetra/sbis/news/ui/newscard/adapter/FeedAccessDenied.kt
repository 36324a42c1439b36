package ru.gardetra.sbis.news.ui.newscard.adapter

/**
 * Доступ к чтению публикации запрещён.
 */
data object FeedAccessDenied : FeedAccessLevel()
