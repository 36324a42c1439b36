package ru.gardetra.sbis.socnet_rating.data.mapper.rating

import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Интерфейс мапперов к [SocnetRatingData].
 *
 * @param T тип данных постов/элементов комментирования.
 */
interface RatingMapper<in T> : (T) -> SocnetRatingData {

    fun apply(data: T): SocnetRatingData

    override fun invoke(data: T): SocnetRatingData = apply(data)
}
