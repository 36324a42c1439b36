package ru.gardetra.sbis.news.view.votingview.answercollection

import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewCheckableItem

/**
 * Обработчик строки собственного комментария к элементу из списка опроса.
 */
interface InterviewItemCommentHandler {

    /**
     * Принудительное обновление строки с комментарием к элементу с переданным итемом [interviewItem].
     *
     * @param interviewItem Элемент опроса, к которому нужно обновить комментарий.
     * @param clearIfBlank  Требуется ли очищать непустую строку с вводом комментария.
     */
    fun rebindUserComment(interviewItem: InterviewCheckableItem, clearIfBlank: Boolean)
}
