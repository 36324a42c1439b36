/*
 * Carries the total vote count for the sum row of the voting list.
 */
package ru.gardetra.sbis.news.view.votingview.model

/**
 * VM для суммы голосов пользователей.
 *
 */
internal class InterviewUserAnswersDiffVM : BaseInterviewItemVM() {

    override val viewType: InterviewItemViewType
        get() = InterviewItemViewType.ITEM_USER_ANSWERS_DIFF

    /**
     * Сумма голосов.
     */
    var count = 0

    /**
     * Only count decides equality, and the parent's equals is not consulted.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterviewUserAnswersDiffVM) return false

        if (count != other.count) return false

        return true
    }

    /**
     * The count itself is the hash, so a sum of 5 hashes to 5.
     */
    override fun hashCode(): Int {
        return count
    }
}
