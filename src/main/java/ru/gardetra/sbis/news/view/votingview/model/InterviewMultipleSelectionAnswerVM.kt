package ru.gardetra.sbis.news.view.votingview.model

/**
 * VM ответа опроса с множественным выбором.
 */
internal class InterviewMultipleSelectionAnswerVM : BaseInterviewAnswerVM() {

    override val viewType: InterviewItemViewType
        get() = InterviewItemViewType.ITEM_ANSWER_CHECK
}
