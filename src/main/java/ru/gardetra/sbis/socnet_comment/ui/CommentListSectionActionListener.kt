package ru.gardetra.sbis.socnet_comment.ui

/**
 * Интерфейс для слушателя событий CommentListSection.
 */
interface CommentListSectionActionListener {

    /**
     * Вызывается при необходимости прокрутить список к комментарию на позиции [position]
     */
    fun onScrollToComment(position: Int) { }

    /**
     * Вызывается при показе опций комментария
     */
    fun onShowCommentOptions() { }
}
