package ru.gardetra.sbis.news.view.votingview.model

/**
 * Базовая вьюмодель элемента списка ответов опроса.
 */
abstract class BaseInterviewItemVM {

    /** Тип элемента в списке. */
    abstract val viewType: InterviewItemViewType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseInterviewItemVM) return false
        return viewType == other.viewType
    }

    override fun hashCode(): Int = viewType.hashCode()
}
