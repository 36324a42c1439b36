package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

/**
 * Аргументы фильтра для постраничной навигации
 *
 * @property limit Количество записей на странице
 * @property hasMore Признак наличия лишних записей на текущей странице
 * @property offset Количество записей на странице, смещенное относительно якоря
 * @property order Перечисление позиции записей относительно якоря
 * @property position Параметры позиции якоря
 */
@Keep
data class Navigation(

    var limit: Int = 0,
    var hasMore: Boolean = false,
    var offset: Int? = null,
    var order: OrderType? = null,
    var position: PositionRec? = null
)
