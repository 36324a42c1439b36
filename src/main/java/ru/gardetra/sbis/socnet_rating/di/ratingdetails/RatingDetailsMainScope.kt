package ru.gardetra.sbis.socnet_rating.di.ratingdetails

import javax.inject.Scope

/**
 * Объекты с этой областью общие для экранов деталей рейтинга одного компонента.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RatingDetailsMainScope
