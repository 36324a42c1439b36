package ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors

import javax.inject.Scope

/**
 * Объекты с этой областью живут столько же, сколько один TopAuthorsRatingDetailsComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TopAuthorsRatingDetailsScope
