package ru.gardetra.sbis.news.di.newslist

import ru.gardetra.sbis.richtext.converter.cfg.BrConfiguration

/**
 * Переносы строк в тексте новости в ленте: не больше двух подряд, то есть не больше одной пустой
 * строки между абзацами.
 */
internal class NewsListBrConfiguration : BrConfiguration {

    override val maxConsecutiveBreaks: Int = 2
}
