package ru.gardetra.sbis.socnet_comment.ui.commentoptions.model

import ru.gardetra.sbis.comments.generated.OnDeleteQuestionKind

/**
 * Операция над комментарием, ожидающая подтверждения пользователя.
 *
 * @property option выбранная опция.
 * @property model модель комментария.
 */
internal class CommentPendingOperation(
    val option: CommentOption,
    val model: CommentOptionsTransferModel
) {

    /** Вид вопроса об удалении комментария. */
    var deleteQuestionKind: OnDeleteQuestionKind? = null
}
