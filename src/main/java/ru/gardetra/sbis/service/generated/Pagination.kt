package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Параметры страницы списка.
 *
 * @param ANCHOR anchor type
 */
@Keep
data class Pagination<ANCHOR>(
    /** Якорь, от которого грузится страница; null - с начала */
    var anchor: ANCHOR? = null,
    /** Направление загрузки от якоря */
    var direction: DirectionType = DirectionType.FORWARD,
    /** Количество записей на странице */
    var itemsOnPage: Long = 0
)
