package ru.gardetra.sbis.task_common.repository

import io.reactivex.Completable
import io.reactivex.Observable

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.task_common.data.DocPhase
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.OperationButtonAction
import ru.gardetra.sbis.task_common.data.OperationButtonDialogConfig
import ru.gardetra.sbis.task_common.data.OperationButtonResultAction
import ru.gardetra.sbis.task_common.data.OperationButtonType
import ru.gardetra.sbis.task_common.data.Task
import ru.gardetra.sbis.task_common.data.TaskError
import ru.gardetra.sbis.task_common.data.TaskIdentifiersAndImportant
import ru.gardetra.sbis.task_common.data.TaskMessagesCountListener
import ru.gardetra.sbis.task_common.data.TaskRead

/**
 * Репозиторий для обеспечения функциональности задачи из docview.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
interface DocumentRepository: DisposableRepository, Feature {

    /** Событие необходимости обновления списка подзадач (любое, можно сигнализировать для уведомления об удалении задачи). */
    val taskDetailSubtasksRefreshRequiredEvent: Observable<UpdateSubtasksEvent>

    /** Событие необходимости обновления модального окна. */
    val taskDetailRefreshRequiredEvent: Observable<TaskIdentifiers>

    /** Событие необходимости показа в списке задач сообщения о модификации. */
    val taskModifiedEvent: Observable<TaskIdentifiersAndImportant>

    /**
     * Получить обсервер на задачу для отображения её подробной информации.
     * @param identifiers       список идентификаторов задачи
     * @param withCache         необходимость проверить кэш
     * @param withSubtasks      нужно ли получить информацию о подзадачах
     * @return                  обсервер с задачей
     */
    fun getTaskObservable(
        identifiers: TaskIdentifiers,
        withCache: Boolean = false,
        withSubtasks: Boolean = false
    ): Observable<TaskRead>

    /**
     * Получить обсервер со списком подзадач.
     * @param taskId            идентификатор задачи
     * @param offset            номер первого значимого элемента
     * @param limit             количество элементов
     * @return                  обсервер со списком подзадач
     */
    fun getSubTasks(taskId: Long, offset: Int = -1, limit: Int = 0): Observable<List<Task>>

    /** Получить обсервер на события изменения таймлайна. */
    fun observeTimelineChanges(taskUuid: String, countListener: TaskMessagesCountListener?): Observable<List<DocPhase>>

    /** Прекратить прослушивание событий таймлайна. */
    @Deprecated("Через обработчик doOnDispose", replaceWith = ReplaceWith(expression = "observeTimelineChanges()"))
    fun stopListenForTimelineChanges(): Completable = Completable.complete()

    /** Получить контекст docview. */
    fun getDocviewContext(): String

    /**
     * Получить нужный замножерный объект [TaskError] на основании пришедшей ошибки.
     * @param e пришедшая ошибка.
     * @return задачная ошибка для отображения на UI, если требуется обработка.
     */
    fun createTaskErrorFrom(e: Throwable): TaskError = TaskError.General("")

    /**
     * Получить заголовок кнопки операции действия с документом.
     *
     * @param type тип операционной кнопки
     * @return обсервер с заголовком кнопки операции
     */
    fun getOperationButtonTitle(type: OperationButtonType): Observable<String> {
        // The default emits one empty string and then completes. An implementation without
        // operation buttons therefore gives subscribers an empty title instead of an error or a
        // stream that never emits. Override this to supply a real title for the given type.
        return Observable.just("")
    }

    /**
     * Получить лист операций действия с документом.
     *
     * @param type       тип операционной кнопки
     * @param documentId идентификатор документа
     * @return обсервер с конфигурацией диалога и листом операций
     */
    fun onOperationButtonClicked(
        type: OperationButtonType,
        documentId: String,
    ): Observable<Pair<OperationButtonDialogConfig, List<OperationButtonAction>>> {
        // The default ends the stream with onError and emits no dialog config or operations.
        // Callers must handle that error path for every implementation that does not override this
        // method.
        return Observable.error(Throwable("Not implemented"))
    }

    /**
     * Выполнить операцию действия с документом.
     *
     * @param type        тип операционной кнопки
     * @param documentId  идентификатор документа
     * @param operationId идентификатор операции
     * @param comment     комментарий к операции
     * @param files       подписанные файлы
     * @return результат выполнения операции
     */
    fun onOperationButtonSelected(
        type: OperationButtonType,
        documentId: String,
        operationId: String,
        comment: String,
        files: List<FileInfo>,
    ): Observable<OperationButtonResultAction> {
        // Like the click handler, the default fails with onError before any result action is
        // emitted. The operation id, comment and files are ignored, so nothing is performed on the
        // document.
        return Observable.error(Throwable("Not implemented"))
    }

    /**
     * Получить лицо с заменённой фотографией.
     * @param faceId идентификатор лица
     * @return обсервер с лицом
     */
    fun getFaceWithPhotoReplacedByHeadPhoto(faceId: Long): Observable<Face>
}
