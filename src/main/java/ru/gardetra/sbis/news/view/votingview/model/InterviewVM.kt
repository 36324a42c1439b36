package ru.gardetra.sbis.news.view.votingview.model

import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel

/**
 * UI-модель опроса, интервью или опроса в интервью
 */
class InterviewVM {
    /**
     * Признак множественности вариантов ответа для голосования
     */
    var isMultipleChoosingAvailable: Boolean = false

    /**
     * Признак того что пользователь администратор
     */
    var isAdmin: Boolean = false

    /**
     * Уникальный идентификатор опроса
     */
    var eventUuid: String = ""

    /**
     * Лимит ответов для голосования
     */
    var answerLimit: Int = 0

    /**
     * Порядковый номер голосования
     */
    var ordinal: Int = -1

    /**
     * Наименование голосования. Имеет значение для голосования в интервью
     */
    var voteName: String? = null

    /**
     * Вопрос голосования. Имеет значение для голосования в интервью
     */
    var voteQuestion: String? = null

    /**
     * Показывать ли кнопку завершить голосование
     */
    var showFinishButton: Boolean = false

    /**
     * Признак анонимного опроса
     */
    var isAnonymous: Boolean = false

    /**
     * Признак того что опрос в процессе заполнения
     */
    var isInProgress: Boolean = false

    /**
     * Признак того что опрос завершён
     */
    var isFinished: Boolean = false

    /**
     * Признак возможности показа результатов опроса
     */
    var canShowResult: Boolean = false

    /**
     * Признак возможности ответа на опрос
     */
    var canAnswer: Boolean = false

    /**
     * Отображать ли дату
     */
    var showDate: Boolean = false

    /**
     * Признак возможности предоставить произвольный ответ на опрос
     */
    var canSendArbitraryAnswer: Boolean = false

    /**
     * Демонстрируемое количество пользователей, проголосовавших за хотя бы один вариант ответа
     */
    var totalAnswerCount: Int = 0

    /**
     * Уникальный идентификатор интервью
     */
    var interviewUuid: String = ""

    /**
     * Уникальный идентификатор вопроса интервью
     */
    var questionUuid: String = ""

    /**
     * Прикреплённые к опросу файлы
     */
    var attachments: List<AttachmentModel>? = null

    /**
     * Заголовок с датой опроса
     */
    var dateHeader: CharSequence? = null

    /**
     * Опции вопроса
     */
    var answers: List<BaseInterviewItemVM> = emptyList()

    /**
     * Уникальный идентификатор новости-носителя опроса
     */
    var newsUuid: String = ""

    /**
     * Проверить, прикреплены ли какие-либо файлы к опросу
     *
     * @return true, если файлы есть
     * @see [attachments]
     */
    fun hasAttachment(): Boolean = !attachments.isNullOrEmpty()

    /**
     * Equality covers every field, including the answers and attachments lists, so any change in
     * the model counts as a different item. A field added here must also be added to hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val vm = other as InterviewVM
        return (isMultipleChoosingAvailable == vm.isMultipleChoosingAvailable
                && isAdmin == vm.isAdmin
                && ordinal == vm.ordinal
                && isAnonymous == vm.isAnonymous
                && isInProgress == vm.isInProgress
                && isFinished == vm.isFinished
                && canShowResult == vm.canShowResult
                && canAnswer == vm.canAnswer
                && showFinishButton == vm.showFinishButton
                && showDate == vm.showDate
                && canSendArbitraryAnswer == vm.canSendArbitraryAnswer
                && totalAnswerCount == vm.totalAnswerCount
                && answerLimit == vm.answerLimit
                && newsUuid == vm.newsUuid
                && eventUuid == vm.eventUuid
                && interviewUuid == vm.interviewUuid
                && questionUuid == vm.questionUuid
                && voteName == vm.voteName
                && voteQuestion == vm.voteQuestion
                && attachments == vm.attachments
                && dateHeader == vm.dateHeader
                && answers == vm.answers)
    }

    /**
     * This must use exactly the same fields as equals, or equal models could get different hashes.
     * Int fields are added as they are, and null references add 0.
     */
    override fun hashCode(): Int {
        var result = newsUuid.hashCode()
        result = 31 * result + eventUuid.hashCode()
        result = 31 * result + interviewUuid.hashCode()
        result = 31 * result + questionUuid.hashCode()
        result = 31 * result + (voteName?.hashCode() ?: 0)
        result = 31 * result + (voteQuestion?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (dateHeader?.hashCode() ?: 0)
        result = 31 * result + isMultipleChoosingAvailable.hashCode()
        result = 31 * result + answers.hashCode()
        result = 31 * result + isAdmin.hashCode()
        result = 31 * result + ordinal
        result = 31 * result + showFinishButton.hashCode()
        result = 31 * result + isAnonymous.hashCode()
        result = 31 * result + isInProgress.hashCode()
        result = 31 * result + isFinished.hashCode()
        result = 31 * result + canShowResult.hashCode()
        result = 31 * result + canAnswer.hashCode()
        result = 31 * result + showDate.hashCode()
        result = 31 * result + canSendArbitraryAnswer.hashCode()
        result = 31 * result + totalAnswerCount
        result = 31 * result + answerLimit
        return result
    }

    /**
     * Проверить, есть ли в опросе отмеченные варианты с несохранённым черновиком.
     *
     * @return true, если среди ответов есть отмеченный вариант и черновик
     */
    fun isVotingDirty(): Boolean {
        // Both flags only ever go from false to true, with one exception: a checked user answer
        // without draft text.
        var isChecked = false
        var isDraft = false
        // Items that are not AbstractInterviewAnswerVM are skipped and do not affect the result.
        for (answer in answers) {
            if (answer is AbstractInterviewAnswerVM) {
                if (!isChecked) isChecked = answer.isChecked
                if (!isDraft) isDraft = answer.isDraft
                if (canSendArbitraryAnswer) {
                    //Ответ должен быть если отмечен чекбокс
                    if (answer is InterviewUserAnswerVM && answer.isChecked &&
                        (answer.draftAnswerText == null || answer.draftAnswerText?.isEmpty() == true)
                    ) {
                        // If arbitrary answers are allowed, a checked user answer with null or
                        // empty draft text makes the whole voting not dirty. The loop stops, so
                        // drafts found before or after it do not count.
                        isDraft = false
                        break
                    }
                } else {
                    //Найден и отмеченный вариант, и черновик - дальше проверять не нужно
                    if (isDraft && isChecked) break
                }
            }
        }
        return isDraft && isChecked
    }

    companion object {

        /**
         * Константа для числа неограниченных ответов
         */
        const val ANSWER_UNLIMITED = Int.MAX_VALUE
    }
}
