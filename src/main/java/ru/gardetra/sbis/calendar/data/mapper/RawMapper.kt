package ru.gardetra.sbis.calendar.data.mapper

import io.reactivex.functions.Function

/**
 * Маппер, отдающий модель как есть.
 */
class RawMapper<T : Any> : Function<T, T> {

    override fun apply(t: T): T = t
}
