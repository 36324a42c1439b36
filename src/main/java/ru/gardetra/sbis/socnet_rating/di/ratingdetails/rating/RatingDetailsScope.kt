package ru.gardetra.sbis.socnet_rating.di.ratingdetails.rating

import javax.inject.Scope

/**
 * Объекты с этой областью живут столько же, сколько один RatingDetailsComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RatingDetailsScope
