package ru.gardetra.sbis.news.data.mapper.rating

import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider

/**
 * Maps Feed fields onto the shared rating provider. Subclasses only choose the anchor tag prefix
 * and add extra counters.
 */
internal abstract class BaseNewsRatingDataProvider : RatingDataProvider<Feed> {

    /**
     * Считаем просмотры для всех типов карточек новости
     */
    override fun considerViews() = true

    /**
     * The rating may be null, so callers must guard its use, as the card provider does.
     */
    override fun getRating(post: Feed) = post.rating

    override fun getRatingUuid(post: Feed) = post.counterId

    override fun getRatingPermission(post: Feed) = post.ratePermission

    /**
     * Данные рейтинга есть только у новостей, не являющихся черновиками.
     */
    override fun hasRatingData(post: Feed) = !post.flags.isDraft
}
