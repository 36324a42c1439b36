package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter

import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM

/**
 * Обработчик кликов по сообщению.
 */
interface CommentClickHandler {

    /**
     * Вызывается при клике по элементу [comment].
     *
     * @param comment viewModel с состоянием последнего кликнутого сообщения.
     */
    fun onCommentClick(comment: CommentVM)
}
