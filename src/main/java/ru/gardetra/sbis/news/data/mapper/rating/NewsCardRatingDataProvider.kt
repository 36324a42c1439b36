/*
 * Rating provider for the news card that keeps the base provider's behaviour and adds a view
 * counter.
 */
package ru.gardetra.sbis.news.data.mapper.rating

import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter
import ru.gardetra.sbis.socnet_rating.data.model.RatingType

internal class NewsCardRatingDataProvider : BaseNewsRatingDataProvider() {

    override val anchorTagPrefix: String
        get() = "NEWS_CARD_ACTION_BLOCK_TAG"

    override fun decorateRatingCounter(post: Feed, counter: RatingCounter) {
        super.decorateRatingCounter(post, counter)
        // If post.rating is null, no view counter is added; otherwise the view value is narrowed
        // to Int.
        getRating(post)?.run { counter.addCounter(RatingType.VIEW, view.toInt()) }
    }
}
