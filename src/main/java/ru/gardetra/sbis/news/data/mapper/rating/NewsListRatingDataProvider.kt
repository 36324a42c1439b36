/*
 * Rating provider for the news list that, after the base decoration, adds a comment counter only
 * when comments on the post may be read.
 */
package ru.gardetra.sbis.news.data.mapper.rating

import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter
import ru.gardetra.sbis.socnet_rating.data.model.RatingType

internal class NewsListRatingDataProvider : BaseNewsRatingDataProvider() {

    override val anchorTagPrefix: String
        get() = "NEWS_LIST_ACTION_BLOCK_TAG"

    override fun decorateRatingCounter(post: Feed, counter: RatingCounter) {
        super.decorateRatingCounter(post, counter)
        // Для комментов у новостей своя логика
        if (post.commentPermission == Permission.READ || post.commentPermission == Permission.READ_WRITE) {
            // Any other comment permission leaves the counter without a comment entry; the comment
            // count is narrowed to Int.
            counter.addCounter(RatingType.COMMENT, post.commentCount.toInt())
        }
    }
}
