package ru.gardetra.sbis.news.data.interactor.interview

import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.news.util.revision.Revision
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/**
 * Интерактор с функциями, общими для просмотра/создания опроса.
 */
interface InterviewInteractor {

    /**
     * Освободить ресурсы интерактора.
     */
    fun dispose()

    /**
     * Запустить опрос.
     */
    fun startInterview(interviewUuid: UUID): Single<CommandStatus>

    /**
     * Остановить опрос.
     */
    fun stopInterview(interviewUuid: UUID): Single<CommandStatus>

    /**
     * Отправить ответ на опрос.
     */
    fun sendAnswer(interviewVM: InterviewVM): Single<CommandStatus>

    /**
     * Сообщить о выборе в опросе.
     * @param interviewUuid     Идентификатор опроса (ключ ревизии).
     * @param questionUuid      Идентификатор вопроса.
     * @param answerUuid        Идентификатор ответа.
     * @param isChecked         Признак выбора ответа (противоположность снятию).
     * @param modifySource      Источник модификации.
     */
    fun selectionChanged(interviewUuid: String, questionUuid: String, answerUuid: String, isChecked: Boolean, modifySource: Revision.ModifySource)

    /**
     * Сообщить о вводе собственного варианта ответа в опросе.
     * @param interviewUuid     Идентификатор опроса (ключ ревизии).
     * @param questionUuid      Идентификатор вопроса.
     * @param answerText        Текст.
     * @param modifySource      Источник модификации.
     */
    fun setTextToMyAnswer(interviewUuid: String, questionUuid: String, answerText: String?, modifySource: Revision.ModifySource)

    /**
     * Сообщить о выборе собственного варианта ответа в опросе.
     * @param isSelected        Признак выбора ответа (противоположность снятию).
     * @param interviewUuid     Идентификатор опроса (ключ ревизии).
     * @param questionUuid      Идентификатор вопроса.
     * @param modifySource      Источник модификации.
     */
    fun selectMyAnswer(isSelected: Boolean, interviewUuid: String, questionUuid: String, modifySource: Revision.ModifySource)

    /**
     * Сообщить об изменении комментария в опросе.
     * @param interviewUuid     Идентификатор опроса (ключ ревизии).
     * @param questionUuid      Идентификатор вопроса.
     * @param answerUuid        Идентификатор ответа.
     * @param commentText       Комментарий.
     * @param modifySource      Источник модификации.
     */
    fun setComment(interviewUuid: String, questionUuid: String, answerUuid: String, commentText: String?, modifySource: Revision.ModifySource)
}
