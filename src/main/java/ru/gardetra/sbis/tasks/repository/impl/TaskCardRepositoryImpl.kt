/*
 * Maps task cards onto the generic document repository: one-shot operations (delete, link,
 * executors, update) call the `TaskCards` or `TaskActions` controller inside
 * `Single.fromCallable`, while `actions` and `updates` return observables built from wrappers
 * registered in `RxRepositoryHelper`. A single `dataRefreshed` subscription, opened when the
 * repository is constructed, receives controller refresh events and pushes `emit(false)` into the
 * matching live wrappers. Controller instances are fetched anew on each access, and controller
 * errors are turned into mapped, logged exceptions.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.repository.impl.DefaultAdditionalFieldsHelper
import ru.gardetra.sbis.document.repository.impl.LinkedDocsConfigFactoryImpl
import ru.gardetra.sbis.document.repository.impl.mapper.AdditionalFieldsMapper
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FaceMapper
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskCardsCallback
import ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.MarksOnTask
import ru.gardetra.sbis.tasks.generated.TaskActions
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.generated.TaskCardsCallbackData
import ru.gardetra.sbis.tasks.generated.TaskCardsCallbackType
import ru.gardetra.sbis.tasks.generated.TotalId
import ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.repository.impl.mapper.TaskModelMapper

/**
 * Имплементация [DocumentRepository] для задач.
 */
class TaskCardRepositoryImpl : DocumentRepository {

    override val linkedDocsConfigFactory = LinkedDocsConfigFactoryImpl()
    /**
     * Each `Lazy` resolves through the `taskActions` getter only on first `value` access, so no
     * passage or docflow API is obtained until the helper actually needs it.
     */
    override val additionalFieldsHelper =
            object : DefaultAdditionalFieldsHelper() {
                override val iPassage: Lazy<IPassage> = lazy { taskActions.passagesApi() }
                override val mobileDocFlow: Lazy<MobileDocflow> = lazy { taskActions.mobileDocflowApi() }
            }

    private val mapTask = TaskModelMapper()
    private val mapFace = FaceMapper()
    private val mapError = ExceptionsMapper()
    private val mapAdditionalFields = AdditionalFieldsMapper.ToController()

    /**
     * Custom getters call `instance()` on every read instead of storing the controller in a field.
     */
    private val taskActions get() = TaskActions.instance()
    private val taskCards get() = TaskCards.instance()

    /**
     * Fans out one controller refresh event to every wrapper registered in `RxRepositoryHelper`,
     * picking the reaction by wrapper type and event type.
     */
    private val tasksDataRefreshedCallback = object : DataRefreshedTaskCardsCallback() {

        override fun onEvent(param: TaskCardsCallbackData) {
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    // Disposed wrappers are pruned only here, when the next event arrives, so they
                    // stay registered until then.
                    RxRepositoryHelper.removeWrapper(wrapper)
                } else when (wrapper) {
                    is DocumentActionsRxControllerWrapper -> when (param.type) {
                        // Only a `TO_CLOSED` event for exactly one document reaches action
                        // wrappers; `singleOrNull` yields null for an empty list or for two or
                        // more UUIDs, so such batches are skipped.
                        TaskCardsCallbackType.TO_CLOSED ->
                            param.documentsForProcessing.singleOrNull()?.let { documentUuid ->
                                if (wrapper.shouldEmit(documentUuid)) {
                                    wrapper.emit(false)
                                }
                            }
                        else -> Unit
                    }
                    is TaskReadRxControllerWrapper -> when (param.type) {
                        // Read wrappers react only to `TO_UPDATE` with exactly one UUID, and then
                        // only if `shouldEmit` accepts that UUID.
                        TaskCardsCallbackType.TO_UPDATE ->
                            param.documentsForProcessing.singleOrNull()?.let { documentUuid ->
                                if (wrapper.shouldEmit(documentUuid)) {
                                    wrapper.emit(false)
                                }
                            }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Subscribes during construction, so `TaskCards.instance()` must be ready before this
     * repository is created; the reference is kept in this field.
     */
    private var tasksSubscription: Subscription? = taskCards.dataRefreshed()
            .subscribe(tasksDataRefreshedCallback)

    /**
     * Each call registers a new wrapper for `documentUuid`; it receives values when the refresh
     * callback sees a matching `TO_CLOSED` event.
     */
    override fun actions(documentUuid: UUID): Observable<Result<DocumentRepository.Action>> =
            RxRepositoryHelper.createObservable(DocumentActionsRxControllerWrapper(documentUuid))

    override fun delete(args: DocumentRepository.DeleteArgs): Single<Boolean> {
        // The controller call is deferred until subscription. Any `Throwable` is passed through
        // `mapError`, logged and rethrown, so the `Single` fails with the mapped exception.
        return Single.fromCallable {
            try {
                taskCards.delete(DeleteFilterForTaskCardsFactory.getObject().apply {
                    setOwnerFace(args.ownerFaceUuid)
                    setDocIds(arrayListOf(
                            TotalId().apply {
                                this.uuid = args.docUuid
                                // An empty `docExtId` leaves `extId` at whatever `TotalId` holds
                                // by default, so only a real external id is sent.
                                if (args.docExtId.isNotEmpty()) {
                                    this.extId = args.docExtId
                                }
                                this.type = args.docType
                            }
                    ))
                }.build())
            } catch (e: Throwable) {
                throw mapError(e).log()
            }
        }
    }

    override fun getLink(uuid: UUID, type: String): Single<String> {
        return Single.fromCallable {
            try {
                taskCards.getUrlByDocUuid(uuid)
            } catch (e: Throwable) {
                throw mapError(e).log()
            }
        }
    }

    /**
     * Maps each linked face of `extId` through `FaceMapper`; an empty controller list gives an
     * empty result list.
     */
    override fun readExecutors(extId: String): Single<List<Face>> {
        return Single.fromCallable {
            try {
                taskActions.mobileDocflowApi()
                        .getLinkedFaces(extId)
                        .map { mapFace(it) }
            } catch (e: Throwable) {
                throw mapError(e).log()
            }
        }
    }

    override fun update(args: DocumentRepository.UpdateArgs): Single<Task> {
        return Single.fromCallable {
            try {
                val mobileDocFlowTask = taskCards.update(
                    UpdateFilterForTaskCardsFactory.getObject()
                        .setDocId(
                            TotalId().apply {
                                uuid = args.docUuid
                                type = args.docType
                            }
                        )
                        .apply {
                            // Only `Importance` and `AdditionalFieldsOnly` add changes; any other
                            // `UpdateArgs` subtype sends just the doc id and owner face. A null
                            // `additionalFields` also adds nothing.
                            when (args) {
                                is DocumentRepository.UpdateArgs.Importance -> {
                                    changeMarksOnTask(MarksOnTask().apply { important = args.isImportant })
                                }
                                is DocumentRepository.UpdateArgs.AdditionalFieldsOnly -> {
                                    args.additionalFields?.let { changeAdditionalFields(mapAdditionalFields(it)) }
                                }
                            }
                        }
                        .setOwnerFace(args.authorFaceUuid)
                        .withoutResult(false)
                        .build()
                )
                // A null result throws `NullPointerException` here, which the catch below maps and
                // logs like any controller error.
                mapTask(mobileDocFlowTask!!)
            } catch (e: Throwable) {
                throw mapError(e).log()
            }
        }
    }

    /**
     * Each subscription gets its own read wrapper; it emits when a single-document `TO_UPDATE`
     * refresh passes its `shouldEmit` check.
     */
    override fun updates(args: DocumentRepository.ReadArgs): Observable<Result<Task>> =
            RxRepositoryHelper.createObservable(
                    TaskReadRxControllerWrapper(args)
            )
}
