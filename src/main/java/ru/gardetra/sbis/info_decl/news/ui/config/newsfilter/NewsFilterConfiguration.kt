package ru.gardetra.sbis.info_decl.news.ui.config.newsfilter

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Настройки фильтра новостей.
 *
 * @property titleRes          заголовок экрана фильтра, null - по умолчанию.
 * @property searchInTop       строка поиска вверху экрана фильтра.
 * @property emptyParamsFactory фабрика параметров заглушек пустого результата.
 * @property iconProvider      предоставитель иконок логических фильтров.
 */
class NewsFilterConfiguration(
    @StringRes val titleRes: Int? = null,
    val searchInTop: Boolean = false,
    val emptyParamsFactory: NewsFilterEmptyParamsFactory? = null,
    val iconProvider: NewsLogicalFilterIconProvider? = null
) : Serializable
