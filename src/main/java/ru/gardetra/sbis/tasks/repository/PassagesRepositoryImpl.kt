/*
 * Reads the phase transitions available for a task document and executes a chosen transition
 * through the generated Passages and PassagesApi objects. Reads choose a lookup by uuid or by
 * cloud id, then convert the returned recordset into a PassagesInfo with the phase mappers. The
 * execute overloads that take a handler install it on one shared facade and register that facade
 * with the holder before the deferred call runs. They unregister it in a finally block, so a
 * USER_FIRED error raised during the call reaches the caller's handler. Backend calls run inside
 * Observable.fromCallable and so happen only on subscription.
 */
package ru.gardetra.sbis.tasks.repository

import dagger.Lazy
import io.reactivex.Observable
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.data.Phase
import ru.gardetra.sbis.tasks.generated.FilterObject
import ru.gardetra.sbis.tasks.generated.PassageInfoRecordset
import ru.gardetra.sbis.tasks.generated.Passages
import ru.gardetra.sbis.tasks.generated.PassagesApi
import ru.gardetra.sbis.tasks.generated.ViewEnvironmentErrorCode
import ru.gardetra.sbis.tasks.repository.base.PassagesRepository
import ru.gardetra.sbis.tasks.repository.base.ViewInteractorFacade
import ru.gardetra.sbis.tasks.repository.data.Passage
import ru.gardetra.sbis.tasks.repository.data.PassagesInfo
import ru.gardetra.sbis.tasks.repository.mapper.FilterObjectMapper
import ru.gardetra.sbis.tasks.repository.mapper.PassageCommentStateMapper
import ru.gardetra.sbis.tasks.repository.mapper.PhaseMapper
import ru.gardetra.sbis.tasks.repository.mapper.PhaseRecordMapper
import ru.gardetra.sbis.tasks.util.Result

/**
 * Реализация репозитория [PassagesRepository].
 *
 * @param passagesInstance Lazy-инстанс сгенерированного класса [Passages].
 * @param passagesApi Lazy-инстанс сгенерированного класса [PassagesApi].
 * @param resourceProvider Lazy-инстанс провайдера ресурсов.
 *
 * @property viewInteractor Клиентская реализация [ViewInteractor]. Используется для обработки ошибки "увольнения" сотрудника.
 */
open class PassagesRepositoryImpl(
    private val passagesInstance: Lazy<Passages>,
    private val passagesApi: Lazy<PassagesApi>,
    private val resourceProvider: Lazy<ResourceProvider>,
    private val viewInteractorsHolder: ViewInteractorsHolder
) : PassagesRepository {

    /**
     * One facade per repository instance. Its handler field holds one handler at a time: the one
     * installed by the latest handler-taking executePassage call. The finally blocks reset it to
     * null once a call ends.
     */
    private val viewInteractor = object : ViewInteractorFacade() {
        var lastEmployeeHasBeenFiredErrorHandler: ((String) -> Boolean)? = null

        override fun raiseError(code: ViewEnvironmentErrorCode, message: String?): Boolean {
            return when (code) {
                // For USER_FIRED, the handler receives the message, or an empty string when the
                // message is null, and its answer is returned. With no handler installed, or for
                // any other code, the result is false.
                ViewEnvironmentErrorCode.USER_FIRED -> lastEmployeeHasBeenFiredErrorHandler?.invoke(message ?: "") ?: false
                else -> false
            }
        }
    }

    /**
     * Функция получения информации о возможных переходах документа в другие фазы по `uuid` и идентификатору события.
     *
     * @param classId   Идентификатор события.
     * @param taskUuid  `uuid` документа.
     */
    private fun getPassagesByUuidAndEventId(classId: Long, taskUuid: String): PassagesInfo {
        // A positive classId narrows the query with passage filters for that event, while zero or
        // a negative value uses an empty FilterObject.
        val filterObject = if (classId > 0) FilterObjectMapper().mapWithPassageFilters(classId) else FilterObject()
        val info = passagesInstance.get().infoByUuid(taskUuid, filterObject)
        // The caller's classId is kept, so a uuid lookup with eventId 0 produces a PassagesInfo
        // with classId 0 even when the recordset's event has a cloud id.
        return info.toPassagesInfo(classId)
    }

    /**
     * Builds one Passage per recordset value, copying the record fields and mapping the target
     * phases. When no classId is passed, the recordset's own event cloud id is used, as in the
     * cloud-id lookup.
     */
    private fun PassageInfoRecordset.toPassagesInfo(classId: Long = this.event.cloudId): PassagesInfo {
        val passages = mutableListOf<Passage>()
        val phaseMapper = PhaseMapper()
        val commentStateMapper = PassageCommentStateMapper()
        values.forEach { passageItemValue ->
            val passageRecord = passageItemValue.passageInfo
            val commentState = commentStateMapper.apply(passageRecord.needComment)
            val passage = Passage(
                    passageRecord.title,
                    passageRecord.needExecutor,
                    passageRecord.id,
                    commentState,
                    passageItemValue.toPhases.map { phaseMapper.apply(it) },
                    passageRecord.guid,
                    passageItemValue.arrow,
                    passageRecord.fromPhaseId,
                    passageRecord.needSign,
                    passageRecord.state
            )
            passages.add(passage)
        }
        // The last argument carries the event cloud id whatever classId was given.
        return PassagesInfo(passages, phaseMapper.apply(this.fromPhase), classId, this.info, this.event.cloudId)
    }

    /**
     * @inheritDoc
     */
    @Suppress("OverridingDeprecatedMember")
    override fun executePassage(classId: Long, docId: Long, currentPhases: List<Phase>, comment: String): Observable<Result<Long>> {
        val phaseRecordMapper = PhaseRecordMapper()
        // Phases are mapped eagerly when the method is called; only the execute call itself is
        // deferred until subscription.
        val phaseRecords = ArrayList(currentPhases.map { phaseRecordMapper.apply(it) })
        return Observable.fromCallable {
            // Wraps the value returned by execute in a successful Result. Exceptions are not
            // caught here and reach subscribers as onError.
            Result.success(passagesInstance.get().execute(
                    classId,
                    docId,
                    phaseRecords,
                    comment
            ))
        }
    }

    /**
     * @inheritDoc
     */
    @Suppress("OverridingDeprecatedMember")
    override fun getPassagesInfo(identifiers: TaskIdentifiers): Observable<PassagesInfo> {
        // A uuid takes precedence over a cloud id; with neither, the stream fails immediately with
        // an exception.
        return when {
            // The uuid path uses eventId as the class id, which also decides whether passage
            // filters apply.
            identifiers.hasUuid() -> Observable.fromCallable { getPassagesByUuidAndEventId(identifiers.eventId, identifiers.uuid!!) }
            identifiers.hasCloudId() -> Observable.fromCallable { getPassagesInfo(identifiers.cloudId) }
            else -> Observable.error(Exception("Не найден подходящий идентификатор"))
        }
    }

    private fun getPassagesInfo(cloudId: Long): PassagesInfo {
        val info = passagesApi.get().get(cloudId)
        return info.toPassagesInfo()
    }

    override fun executePassage(classId: Long,
                                docId: Long,
                                guid: String,
                                currentPhases: List<Phase>,
                                comment: String,
                                handler: (String) -> Boolean): Observable<Result<Long>> {

        // The handler is installed and the facade registered at call time, before subscription, so
        // that errors the holder forwards while exec runs reach this handler.
        viewInteractor.lastEmployeeHasBeenFiredErrorHandler = handler
        viewInteractorsHolder.add(viewInteractor)
        return Observable.fromCallable {
            try {
                val phaseRecordMapper = PhaseRecordMapper()
                passagesApi.get().exec(
                    classId,
                    docId,
                    guid,
                    ArrayList(currentPhases.map { phaseRecordMapper.apply(it) }),
                    comment
                )
                // Success carries no value in this overload.
                Result.success()
            } catch (e: Exception) {
                // Any exception becomes a failed Result. An SbisException contributes its
                // errorMessage, other exceptions their message, and a null message becomes an
                // empty string, so this stream does not emit onError for backend failures.
                val message = if (e is SbisException) e.errorMessage else e.message
                Result.failure(message ?: "")
            } finally {
                // Runs on both success and failure, so the facade registration and the handler end
                // together with the callable's execution.
                viewInteractorsHolder.remove(viewInteractor)
                viewInteractor.lastEmployeeHasBeenFiredErrorHandler = null
            }
        }
    }

    override fun executePassage(identifiers: TaskIdentifiers,
                                classId: Long,
                                docId: Long,
                                currentPhases: List<Phase>,
                                comment: String,
                                handler: (String) -> Boolean): Observable<Result<Long>> {

        viewInteractor.lastEmployeeHasBeenFiredErrorHandler = handler
        viewInteractorsHolder.add(viewInteractor)
        return Observable.fromCallable {
            try {
            val phaseRecordMapper = PhaseRecordMapper()
            val passages = passagesInstance.get()
            // Unlike exec in the overload above, exceptions from executeEx are not caught here;
            // they pass through the finally block and reach subscribers as onError.
            val result = passages.executeEx(
                    classId,
                    docId,
                    ArrayList(currentPhases.map(phaseRecordMapper::apply)),
                    comment
            )
            // An event of -1 marks failure; any other value is returned as the successful event
            // id.
            val operationResult = if (result.event == -1L) {
                // Отдаем details или message, если details не задан
                Result.failure(if (result.details.isNotEmpty()) result.details else result.message)
            } else {
                Result.success(result.event)
            }
            operationResult
            } finally {
                // Unregistered before returning or throwing so errors from later operations don't
                // reach this handler.
                viewInteractorsHolder.remove(viewInteractor)
                viewInteractor.lastEmployeeHasBeenFiredErrorHandler = null
            }
        }

    }

}
