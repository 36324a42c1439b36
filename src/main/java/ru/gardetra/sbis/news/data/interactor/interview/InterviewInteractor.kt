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
     * @param revisionUuid      Идентификатор ревизии, инициировавшей метод.
     * @param questionUuid      Идентификатор вопроса.
     * @param answerUuid        Идентификатор ответа.
     * @param isSelected        Признак выбора ответа (противоположность снятию).
     * @param modifySource      Источник модификации.
     */
    fun selectionChanged(revisionUuid: String, questionUuid: String, answerUuid: String, isSelected: Boolean, modifySource: Revision.ModifySource)

    /**
     * Сообщить о вводе собственного варианта ответа в опросе.
     * @param revisionUuid      Идентификатор ревизии, инициировавшей метод.
     * @param answerUuid        Идентификатор ответа.
     * @param text              Текст.
     * @param modifySource      Источник модификации.
     */
    fun setTextToMyAnswer(revisionUuid: String, answerUuid: String, text: String?, modifySource: Revision.ModifySource)

    /**
     * Сообщить о выборе собственного варианта ответа в опросе.
     * @param isSelected        Признак выбора ответа (противоположность снятию).
     * @param revisionUuid      Идентификатор ревизии, инициировавшей метод.
     * @param answerUuid        Идентификатор ответа.
     * @param modifySource      Источник модификации.
     */
    fun selectMyAnswer(isSelected: Boolean, revisionUuid: String, answerUuid: String, modifySource: Revision.ModifySource)

    /**
     * Сообщить об изменении комментария в опросе.
     * @param revisionUuid      Идентификатор ревизии, инициировавшей метод.
     * @param questionUuid      Идентификатор вопроса.
     * @param answerUuid        Идентификатор ответа.
     * @param comment           Комментарий.
     * @param revisionSource    Источник модификации.
     */
    fun setComment(revisionUuid: String, questionUuid: String, answerUuid: String, comment: String?, revisionSource: Revision.ModifySource)
}
