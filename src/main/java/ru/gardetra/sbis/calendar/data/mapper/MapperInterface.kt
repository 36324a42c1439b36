package ru.gardetra.sbis.calendar.data.mapper

/**
 * Маппер модели [P] в модель [R].
 */
interface MapperInterface<P, R> {

    /** Перевести [p] в модель [R]. */
    fun map(p: P): R
}
