package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors

import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Поставщик данных рейтинга для экранов деталей: тип оценки, объект и стили.
 */
interface RatingDetailsDataProvider {

    /** Тип оценки. */
    fun provideRatingType(): RatingType

    /** Идентификатор объекта, к которому привязан рейтинг. */
    fun provideRatingUuid(): String

    /** Фабрика стилей рейтинга. */
    fun provideStyleFactory(): RatingStyleFactory
}
