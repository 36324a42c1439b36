/*
 * Supplies the comment reaction panel with a message's emotion panel and rating permission. It
 * falls back to a new EmotionPanel built from the message UUID, and to Permission.DISABLED,
 * whenever the reaction feature is off or the message carries no value.
 */
package ru.gardetra.sbis.socnet_comment.data.mapper

import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.emotion.generated.EmotionPanel
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionPanelDataProvider

class CommentReactionPanelDataProvider(
    private val reactionFeatureAvailable: Boolean
) : SocnetReactionPanelDataProvider<CommentMessage> {

    override fun getEmotionPanel(data: CommentMessage): EmotionPanel = (
        if (reactionFeatureAvailable) {
            data.emotionPanel
        } else {
            null
        }
        ) ?: EmotionPanel(data.messageUuid)

    override fun getReactionPermission(data: CommentMessage): Permission = (
        if (reactionFeatureAvailable) {
            data.ratePermission
        } else {
            null
        }
        ) ?: Permission.DISABLED

    override val anchorTagPrefix: String = "COMMENT_LIST_REACTION_PANEL_TAG"
}
