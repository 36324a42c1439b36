/*
 * Base state for answer view models: whether the answer is chosen and whether it is a draft, with
 * both flags added to the parent's equality check.
 */
package ru.gardetra.sbis.news.view.votingview.model

/**
 * Базовый класс для вьюмоделей ответов.
 */
abstract class AbstractInterviewAnswerVM : BaseInterviewItemVM() {

    /**
     * Признак выбора ответа.
     */
    open var isChecked = false

    open var isDraft = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!super.equals(other)) return false
        if (other !is AbstractInterviewAnswerVM) return false
        if (isDraft != other.isDraft) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    /**
     * Folds isDraft then isChecked with multiplier 31; for example, false and true give
     * 31*1237+1231 = 39578.
     */
    override fun hashCode(): Int {
        var result = isDraft.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }
}
