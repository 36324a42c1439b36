package ru.gardetra.sbis.news.data.mapper

import ru.gardetra.sbis.widget_player.WidgetConverter

/**
 * Поставщик конвертера виджетов новостей под тему оформления.
 */
interface NewsListWidgetConverterProvider {

    /** Конвертер для тёмной ([isDarkTheme] = true), светлой (false) или неизвестной (null) темы. */
    fun provide(isDarkTheme: Boolean?): WidgetConverter
}
