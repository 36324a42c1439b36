package ru.gardetra.sbis.motivation.feature.ratingnews.data.repositories

/**
 * Key for the map of DRE subscriptions.
 *
 * @property id id of rating.
 * @property methodName name of method.
 */
internal data class RatingMapKey(
    val id: Long,
    val methodName: String
)
