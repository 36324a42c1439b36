package ru.gardetra.sbis.tasks.repository.base

import io.reactivex.Observable
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.data.Phase
import ru.gardetra.sbis.tasks.repository.data.PassagesInfo
import ru.gardetra.sbis.tasks.util.Result

/**
 * Passage execution has three overloads: by token with the current phase, by task identifiers with
 * an event ID, and by token alone. The first two ask transferCloud with a string whether to move
 * the task into its own cloud; the last has no such callback. Each emits a Result carrying the
 * event ID.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
interface PassagesRepository {

    /**
     * Сообщает о необходимых для отгрузки данных для типа документа "Задача".
     *
     * @param taskIdentifiers - идентификаторы задачи
     *
     * @return - сообщает о необходимых данных
     */
    fun getPassagesInfo(taskIdentifiers: TaskIdentifiers): Observable<PassagesInfo>

    /**
     * @see executePassage
     *
     * @param transferCloud - переводить ли задачу в своё облако
     */
    fun executePassage(
        token: Long,
        stage: Long,
        currentPhase: String,
        nextPhase: List<Phase>,
        comment: String,
        transferCloud: (String) -> Boolean
    ): Observable<Result<Long>>

    /**
     * @see executePassage
     *
     * @param transferCloud - переводить ли задачу в своё облако
     */
    fun executePassage(
        taskIdentifiers: TaskIdentifiers,
        eventId: Long,
        stage: Long,
        nextPhase: List<Phase>,
        comment: String,
        transferCloud: (String) -> Boolean
    ): Observable<Result<Long>>

    /**
     * Отправляет документ на указанный этап, одновременно переходя на следующий
     *
     * @param token Токен, полученный от бизнес-логики (необходим для актуальности действий)
     * @param stage Стадия, на которую нужно перейти
     * @param nextPhases Список следующих фаз
     * @param comment Комментарий к переходу
     *
     * @return ID события
     */
    fun executePassage(
        token: Long,
        stage: Long,
        nextPhases: List<Phase>,
        comment: String
    ): Observable<Result<Long>>
}
