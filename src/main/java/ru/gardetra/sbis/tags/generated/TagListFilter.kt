package ru.gardetra.sbis.tags.generated

import androidx.annotation.Keep

/**
 * Фильтр списка меток.
 */
@Keep
data class TagListFilter(
    /** Сколько меток вернуть */
    var limit: Int = 0,
    /** Тип сущности, чьи метки нужны */
    var type: Int = 0
)
