package ru.gardetra.sbis.news.ui.newscard.adapter

/**
 * Публикация доступна только из другой учётной записи, открыть её можно по [externalUrl].
 */
data class FeedOtherAccountRequired(val externalUrl: String) : FeedAccessLevel()
