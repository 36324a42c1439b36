/*
 * Refreshes an interview item's own-comment row by treating the item as an AbstractVotingItemView,
 * and can also clear that row's input field. Items of any other type are ignored.
 */
package ru.gardetra.sbis.news.view.votingview.answercollection

import ru.gardetra.sbis.news.view.votingview.votingitem.AbstractVotingItemView
import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewCheckableItem

/**
 * Реализация обработчика строки собственного комментария к элементу из списка опроса.
 */
class InterviewItemCommentHandlerImpl : InterviewItemCommentHandler {

    override fun rebindUserComment(interviewItem: InterviewCheckableItem, clearIfBlank: Boolean) {
        val itemView = interviewItem as? AbstractVotingItemView
        if (itemView != null) {
            itemView.updateUserComment(false)
            // The field is cleared only when clearIfBlank is set and the field holds visible text.
            // For a null or blank field, setText is skipped.
            if (clearIfBlank && !itemView.userCommentEditText.text.isNullOrBlank()) {
                itemView.userCommentEditText.setText(null)
            }
        }
    }
}
