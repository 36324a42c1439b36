/*
 * Maps a source object of type T to SocnetRatingData. Every per-object value (UUID, rating,
 * permission, tag prefix, views flag) comes from the delegated RatingDataProvider. apply fills
 * identity and the anchor tag first. When the provider reports rating data, it also fills the own
 * estimation, the edit right and a RatingCounter. createRatingCounter is the only place that
 * inflates the two view pools, sizing them from the counters it has just ranked.
 */
package ru.gardetra.sbis.socnet_rating.data.mapper.rating

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter
import ru.gardetra.sbis.socnet_rating.data.model.RatingDiffItemViewPool
import ru.gardetra.sbis.socnet_rating.data.model.RatingItemViewManager
import ru.gardetra.sbis.socnet_rating.data.model.RatingItemViewPool
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.socnet_rating.data.model.fromEmotionType

/**
 * Композитный маппер, составлеющий из различных источников данных.
 *
 * @param ratingItemViewPool    пул для закругленных элементов рейтинга.
 * @param ratingDiffViewPool    пул для счетчика длинного рейтинга.
 * @param dataProvider          поставщик данных для создания [SocnetRatingData].
 */
internal class CompositeRatingMapper<in T>(
    private val ratingItemViewPool: RatingItemViewPool,
    private val ratingDiffViewPool: RatingDiffItemViewPool,
    dataProvider: RatingDataProvider<T>
) : RatingDataProvider<T> by dataProvider, RatingMapper<T> {

    /**
     * Each call creates a new RatingCounter whose manager shares the two pools held by this
     * mapper.
     */
    private fun createRatingCounter(data: T) =
        RatingCounter(RatingItemViewManager(ratingItemViewPool, ratingDiffViewPool)).apply {
            // The five counters are added only when a rating exists and the permission is
            // READ_WRITE; otherwise nothing is added before ranking.
            getRating(data)?.takeIf { getRatingPermission(data) == Permission.READ_WRITE }?.let {
                addCounter(RatingType.LIKE, it.like)
                addCounter(RatingType.LAUGH, it.laugh)
                addCounter(RatingType.SHOCKED, it.shocked)
                addCounter(RatingType.ANGRY, it.angry)
                addCounter(RatingType.DISLIKE, it.dislike)
            }
            // Ranking must run before its size is read: for example, three ranked emotions inflate
            // the item pool by 4 and, being more than two, the diff pool by 1.
            calculateEmotionDescendingRating()
            val countersToInflate = getEmotionDescendingRating().size
            ratingItemViewPool.inflateBy(countersToInflate + 1)

            // счетчик длинного рейтинга используется,
            // если реакций больше двух.
            if (countersToInflate > 2) ratingDiffViewPool.inflateBy(1)

            // The provider's decoration runs last, after the counters are added and the pools
            // inflated.
            decorateRatingCounter(data, this)
        }

    override fun apply(data: T): SocnetRatingData = SocnetRatingData().apply {
        val ratingUuid = UUIDUtils.toString(getRatingUuid(data))
        uuid = ratingUuid
        val tagPrefix = anchorTagPrefix
        // A blank prefix throws IllegalArgumentException; the tag is the prefix and the UUID
        // string joined with no separator.
        require(tagPrefix.isNotBlank())
        anchorViewTag = tagPrefix + ratingUuid

        if (hasRatingData(data)) {
            val ratingEntity = getRating(data)
            estimation = fromEmotionType(ratingEntity?.myEmotion)
            isCanEstimation = getRatingPermission(data) == Permission.READ_WRITE
            ratingCounter = createRatingCounter(data)
        }

        val viewsRating = getRating(data)
        // hasViews is assigned only when a rating exists and the provider opts in; otherwise the
        // SocnetRatingData default stays. Any positive view count sets it to true.
        if (viewsRating != null && considerViews()) {
            hasViews = viewsRating.view > 0
        }
    }
}
