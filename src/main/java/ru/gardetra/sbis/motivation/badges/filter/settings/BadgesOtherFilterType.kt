package ru.gardetra.sbis.motivation.badges.filter.settings

import java.io.Serializable

import ru.gardetra.sbis.common_filters.base.FilterType

/**
 * Тип остальных фильтров
 * @property controllerId id контроллера
 */
data class BadgesOtherFilterType private constructor(
    val title: String,
    val controllerId: Long,
    /** id типа фильтра **/
    override val id: Int
) : FilterType, Serializable {

    /**
     * Instances made outside this class always get id -1, so data-class equality tells them apart
     * only by title and controllerId.
     */
    constructor(title: String, controllerId: Long) : this(title, controllerId, -1)

    companion object {
        /** Все типы **/
        val ALL_TYPES_TYPE = BadgesOtherFilterType("", -127L)
    }
}
