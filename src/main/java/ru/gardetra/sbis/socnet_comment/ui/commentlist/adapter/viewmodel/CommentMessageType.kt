package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel

/**
 * Тип комментария к записи
 */
enum class CommentMessageType {

    /**
     * Комментарий к записи
     */
    ROOT,

    /**
     * Ответ на комментарий
     */
    ANSWER
}
