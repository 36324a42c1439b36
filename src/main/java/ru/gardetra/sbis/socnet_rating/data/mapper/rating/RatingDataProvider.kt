package ru.gardetra.sbis.socnet_rating.data.mapper.rating

import java.util.UUID
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.Rating
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter

/**
 * A provider of required [Rating] data to be used in [RatingMapper] for the [CompositeRatingMapper] implementation.
 *
 */
interface RatingDataProvider<in T> {

    /**
     * Get item from which rating data is used.
     */
    fun getRating(item: T): Rating?

    /**
     * Get item rating uuid.
     */
    fun getRatingUuid(item: T): UUID?

    /**
     * Get current user permission for the item rating.
     */
    fun getRatingPermission(item: T): Permission

    /**
     * Get prefix of the anchor view tag.
     */
    val anchorTagPrefix: String

    /**
     * Whether item rating model has needed data.
     */
    fun hasRatingData(item: T): Boolean

    /**
     * Trigger to the item to consider views.
     */
    fun considerViews(): Boolean

    /**
     * For decorations if needed.
     */
    fun decorateRatingCounter(item: T, ratingCounter: RatingCounter) {}

}
