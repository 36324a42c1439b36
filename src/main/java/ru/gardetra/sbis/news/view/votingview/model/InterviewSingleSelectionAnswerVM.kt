package ru.gardetra.sbis.news.view.votingview.model

/**
 * VM ответа опроса с единственным выбором.
 */
internal class InterviewSingleSelectionAnswerVM : BaseInterviewAnswerVM() {

    override val viewType: InterviewItemViewType
        get() = InterviewItemViewType.ITEM_ANSWER_RADIO
}
