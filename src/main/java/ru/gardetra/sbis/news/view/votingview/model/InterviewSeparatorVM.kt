package ru.gardetra.sbis.news.view.votingview.model

/**
 * VM разделителя между вариантами ответов и ответами пользователей.
 */
internal class InterviewSeparatorVM : BaseInterviewItemVM() {

    override val viewType: InterviewItemViewType
        get() = InterviewItemViewType.ITEM_USER_ANSWERS_SEPARATOR
}
