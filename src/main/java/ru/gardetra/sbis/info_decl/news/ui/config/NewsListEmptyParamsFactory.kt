package ru.gardetra.sbis.info_decl.news.ui.config

/**
 * Фабрика параметров заглушек пустого списка новостей.
 */
interface NewsListEmptyParamsFactory {

    /** Настройка отрисовки заглушек, null - по умолчанию. */
    val renderConfiguration: NewsEmptyViewRenderConfiguration?

    /** Параметры заглушки для случая [mode], null - заглушка по умолчанию. */
    fun create(mode: NewsListEmptyViewMode): NewsEmptyViewParams?
}
