package ru.gardetra.sbis.info_decl.news.ui.config.newsfilter

import java.io.Serializable

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/** Предоставитель иконок для типов логических фильтров новостей. */
interface NewsLogicalFilterIconProvider : Serializable {

    /** Предоставить иконку для данного [filterType]. Верни null, если иконка не нужна.  */
    fun provideIconForFilterType(filterType: NewsFilterLogicalType): SabyFontIcon?
}
