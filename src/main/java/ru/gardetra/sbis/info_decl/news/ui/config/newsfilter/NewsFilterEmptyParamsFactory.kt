package ru.gardetra.sbis.info_decl.news.ui.config.newsfilter

import java.io.Serializable
import ru.gardetra.sbis.info_decl.news.ui.config.NewsEmptyViewParams

/**
 * Фабрика параметров заглушек пустого результата в фильтре новостей.
 */
interface NewsFilterEmptyParamsFactory : Serializable {

    /** Параметры заглушки для случая [mode], null - заглушка по умолчанию. */
    fun create(mode: NewsFilterEmptyViewMode): NewsEmptyViewParams?
}
