package ru.gardetra.sbis.news.ui.newscard.adapter

/**
 * Уровень доступа к публикации: [FeedAccessGranted], [FeedAccessDenied], [FeedBlocked] или [FeedDeleted].
 */
sealed class FeedAccessLevel
