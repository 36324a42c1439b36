/*
 * Maps comment messages for the shared rating logic. Rating, UUID and permission are read straight
 * from the message's own fields. View counts are switched off, and every message is treated as
 * having rating data. Counter decoration is left to the interface default.
 */
package ru.gardetra.sbis.socnet_comment.data.mapper

import java.util.UUID

import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.Rating
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter

/** @SelfDocumented */
internal class CommentRatingDataProvider : RatingDataProvider<CommentMessage> {

    override fun getRating(message: CommentMessage): Rating? = message.rating

    override fun getRatingUuid(message: CommentMessage): UUID = message.messageUuid

    override fun getRatingPermission(message: CommentMessage): Permission = message.ratePermission

    override fun considerViews(): Boolean = false

    override val anchorTagPrefix: String get() = "COMMENT_ACTION_BLOCK_TAG"

    /**
     * Returns true for every message, even when getRating returns null.
     */
    override fun hasRatingData(message: CommentMessage): Boolean = true

    override fun decorateRatingCounter(message: CommentMessage, counter: RatingCounter) {
        // Adds nothing comment-specific and only delegates to the interface default.
        super.decorateRatingCounter(message, counter)
    }
}
