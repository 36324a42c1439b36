/*
 * Holds the user's own free-text answer row, which keeps the draft flag in step with the typed
 * text and the checked state, and carries layout values used when the row's icons are drawn.
 * Equality and hashing cover the identifier, the text, the flags and the layout values, so a
 * change to any of them makes the item differ.
 */
package ru.gardetra.sbis.news.view.votingview.model

/**
 * VM вариант ответа в строке ввода пользователя.
 */
class InterviewUserAnswerVM(private val interviewUuid: String) : AbstractInterviewAnswerVM() {

    override val viewType: InterviewItemViewType
        get() = InterviewItemViewType.ITEM_USER_ANSWER

    /**
     * A null value leaves isDraft unchanged; any other value sets isDraft to true only for text
     * that is not blank, whatever the checked state.
     */
    var draftAnswerText: String? = null
        set(value) {
            field = value
            if (value != null) {
                isDraft = value.isNotBlank()
            }
        }

    /**
     * Признак выбора ответа.
     */
    override var isChecked = false
        set(value) {
            field = value
            // Unchecking always clears the draft flag, while checking sets it only if non-blank
            // text is already stored.
            isDraft = value && !draftAnswerText.isNullOrBlank()
        }

    /**
     * Измеренное свободное место справа, оставшееся после отображения иконок (остальное - заполнено)
     */
    internal var measuredRightFreeSpace = 0

    /**
     * Флаг для отображения иконок, true - если раскрашивать весь вариант
     */
    internal var isSingleSelection = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterviewUserAnswerVM) return false
        if (!super.equals(other)) return false

        if (interviewUuid != other.interviewUuid) return false
        if (draftAnswerText != other.draftAnswerText) return false
        if (isChecked != other.isChecked) return false
        if (isSingleSelection != other.isSingleSelection) return false
        if (measuredRightFreeSpace != other.measuredRightFreeSpace) return false

        return true
    }

    /**
     * Starts from the parent hash and folds in each field with multiplier 31, in the same order
     * that equals compares them.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + interviewUuid.hashCode()
        result = 31 * result + (draftAnswerText?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + isSingleSelection.hashCode()
        result = 31 * result + measuredRightFreeSpace.hashCode()
        return result
    }
}
