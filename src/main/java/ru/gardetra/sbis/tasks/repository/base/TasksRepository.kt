package ru.gardetra.sbis.tasks.repository.base

import io.reactivex.Completable
import io.reactivex.Observable
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.repository.BaseDocsRepository
import ru.gardetra.sbis.task_common.repository.DocumentRepository

/**
 * Task operations built on the shared document repositories. Deletion and importance updates
 * report through a Boolean emission, and approval only completes or fails. getUrlByUuid returns
 * its string directly, with no reactive wrapper, on the caller's thread.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
interface TasksRepository : DocumentRepository, BaseDocsRepository {

    /**
     * Удаляет задачу
     *
     * @param taskIdentifiers - идентификаторы задачи
     *
     * @return - результат удаления задачи
     */
    fun deleteTask(taskIdentifiers: TaskIdentifiers): Observable<Boolean>

    /**
     * Обновляет значение важности задачи
     *
     * @param taskIdentifiers - идентификаторы задачи
     * @param importance - список новых значений важности
     *
     * @return - сигнализирует об окончании обновления значения важности задачи
     */
    fun updateTaskImportance(taskIdentifiers: TaskIdentifiers, importance: List<Boolean>, isNotify: Boolean): Observable<Boolean>

    /**
     * Получение url-адреса по идентификатору [uuid]
     */
    fun getUrlByUuid(uuid: String): String

    /**
     * Подтверждение пачки документов
     */
    fun sendApprove(taskIdentifiers: TaskIdentifiers, comment: String,
                    signature: String, files: List<FileInfo>): Completable
}
