package ru.gardetra.sbis.socnet_comment.data.observer

import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Событие выбора опции комментария.
 *
 * @property commentOption выбранная опция.
 * @property commentOptionsTransferModel модель комментария, для которого выбрана опция.
 */
data class CommentOptionEventData(
    val commentOption: CommentOption,
    val commentOptionsTransferModel: CommentOptionsTransferModel
)
