package ru.gardetra.sbis.news.view.votingview

import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/**
 * Интерфейс обработчика событий [VotingView].
 */
interface OnVotingActionListener {

    /**
     * Вызывается при нажатии на пункт голосования.
     *
     * @param voting список голосования
     * @param answer выбранный ответ
     */
    fun onCheckedAnswerChanged(voting: InterviewVM, answer: BaseInterviewAnswerVM)

    /**
     * VotingView sends this when the answer list reports a change in a user answer's text.
     */
    fun onArbitraryAnswerTextChanged(interviewVM: InterviewVM, answerVM: InterviewUserAnswerVM)

    /**
     * Вызывается при выборе пользовательского варианта ответа.
     *
     * @param interviewVM интервью
     * @param answerVM    ответ
     */
    fun onSetUserAnswer(interviewVM: InterviewVM, answerVM: InterviewUserAnswerVM)

    /**
     * VotingView sends this when the comment of an answer changes.
     */
    fun onCommentChanged(interviewVM: InterviewVM, answerModel: BaseInterviewAnswerVM)

    fun onVoteFinished(model: InterviewVM)

    /**
     * VotingView sends this only for non-anonymous votes.
     */
    fun onVoteTotalClicked(model: InterviewVM)

    fun onChoiceConfirmed(model: InterviewVM)
}
