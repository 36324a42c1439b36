/*
 * Adapts the generated task, face, document, milestone and base-document controllers to the
 * TasksRepository interface, wrapping their blocking calls in RxJava streams. Most reads and
 * writes run inside fromCallable or create, so the controller call happens on subscription, while
 * argument preparation in some methods runs at call time. Task reads first install one
 * PartialReloaderInternal on the tasks controller; its callbacks push into the PublishSubject
 * fields, which the get...Event methods expose as hot observables. Timeline observation keeps a
 * list of TimelineListenerImpl objects, one per active subscription, and re-registers the newest
 * one with the document controller whenever another is disposed.
 */
package ru.gardetra.sbis.tasks.repository

import dagger.Lazy

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.UUID

import kotlin.math.max

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.data.DocPhase
import ru.gardetra.sbis.task_common.data.DocumentState
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.OperationButtonAction
import ru.gardetra.sbis.task_common.data.OperationButtonDialogConfig
import ru.gardetra.sbis.task_common.data.OperationButtonResultAction
import ru.gardetra.sbis.task_common.data.OperationButtonType
import ru.gardetra.sbis.task_common.data.Phase
import ru.gardetra.sbis.task_common.data.Reglament
import ru.gardetra.sbis.task_common.data.Task
import ru.gardetra.sbis.task_common.data.TaskError
import ru.gardetra.sbis.task_common.data.TaskIdentifiersAndImportant
import ru.gardetra.sbis.task_common.data.TaskMessagesCountListener
import ru.gardetra.sbis.task_common.data.TaskRead
import ru.gardetra.sbis.task_common.repository.UpdateSubtasksEvent
import ru.gardetra.sbis.tasks.generated.Action
import ru.gardetra.sbis.tasks.generated.ActionDialogConfig
import ru.gardetra.sbis.tasks.generated.ActionListData
import ru.gardetra.sbis.tasks.generated.ActionListInvoker
import ru.gardetra.sbis.tasks.generated.BaseDocFilter
import ru.gardetra.sbis.tasks.generated.BaseDocs
import ru.gardetra.sbis.tasks.generated.BranchStructure
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.DocPhasesRecordset
import ru.gardetra.sbis.tasks.generated.Document
import ru.gardetra.sbis.tasks.generated.ExecuteButtonAction
import ru.gardetra.sbis.tasks.generated.FaceRecord
import ru.gardetra.sbis.tasks.generated.Faces
import ru.gardetra.sbis.tasks.generated.KitOfIds
import ru.gardetra.sbis.tasks.generated.MilestoneRecord
import ru.gardetra.sbis.tasks.generated.MilestoneRecordset
import ru.gardetra.sbis.tasks.generated.Milestones
import ru.gardetra.sbis.tasks.generated.NavigationStructure
import ru.gardetra.sbis.tasks.generated.OperationType
import ru.gardetra.sbis.tasks.generated.PartialReloader
import ru.gardetra.sbis.tasks.generated.PhaseRecord
import ru.gardetra.sbis.tasks.generated.PhaseRecordset
import ru.gardetra.sbis.tasks.generated.ReadFilterForTasks
import ru.gardetra.sbis.tasks.generated.TaskReadRecord
import ru.gardetra.sbis.tasks.generated.Tasks
import ru.gardetra.sbis.tasks.generated.TasksRecordset
import ru.gardetra.sbis.tasks.generated.TasksSortField
import ru.gardetra.sbis.tasks.generated.TimelineListener
import ru.gardetra.sbis.tasks.repository.base.TasksRepository
import ru.gardetra.sbis.tasks.repository.mapper.BaseDocMapper
import ru.gardetra.sbis.tasks.repository.mapper.DocPhaseMapper
import ru.gardetra.sbis.tasks.repository.mapper.FaceMapper
import ru.gardetra.sbis.tasks.repository.mapper.FaceRecordMapper
import ru.gardetra.sbis.tasks.repository.mapper.FilterObjectMapper
import ru.gardetra.sbis.tasks.repository.mapper.OperationButtonActionMapper
import ru.gardetra.sbis.tasks.repository.mapper.OperationButtonResultActionMapper
import ru.gardetra.sbis.tasks.repository.mapper.OperationButtonTypeMapper
import ru.gardetra.sbis.tasks.repository.mapper.PhaseColorMapper
import ru.gardetra.sbis.tasks.repository.mapper.TaskCreatedMapper
import ru.gardetra.sbis.tasks.repository.mapper.TaskMapper
import ru.gardetra.sbis.tasks.repository.mapper.TaskReadRecordFactory
import ru.gardetra.sbis.tasks.repository.mapper.getRecord

import timber.log.Timber

import unnamed.RepositoryDisposer

/**
 * Repository over the generated controllers. Constructor-injected Lazy wrappers delay creating the
 * faces, document, milestones and base-docs controllers until a method first calls get(); the
 * tasks controller is used directly and gets the view interactor at construction.
 */
@Deprecated("")
internal class TasksRepositoryImpl(
    private val mTasksInstance: Tasks,
    private val mFacesInstance: Lazy<Faces>,
    private val mDocumentInstance: Lazy<Document>,
    private val mMilestonesInstance: Lazy<Milestones>,
    private val mBaseDocsInstance: Lazy<BaseDocs>,
    holder: ViewInteractorsHolder
) : TasksRepository {

    /**
     * Триггер установки важности таска.
     */
    private val mTaskWithIdImportanceChanged: PublishSubject<TaskIdentifiersAndImportant> = PublishSubject.create()

    /**
     * Триггер необходимости обновить таск.
     */
    private val mTaskDetailRefreshRequiredEvent: PublishSubject<TaskIdentifiers> = PublishSubject.create()

    /**
     * Триггер необходимости обновить подзадачи таска.
     */
    private val mTaskDetailSubtasksRefreshRequiredEvent: PublishSubject<UpdateSubtasksEvent> = PublishSubject.create()

    /**
     * Триггер необходимости обновить список родительских задач.
     */
    private val mRefreshBaseDocsRefreshRequiredEvent: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Поставщик фильтров для задач.
     */
    private val mFilterObjectMapper: FilterObjectMapper = FilterObjectMapper()

    /**
     * Конвертер [FaceRecord] из [Face]
     */
    private val mFaceRecordListMapper: DelegateListMapper<Face, FaceRecord> =
        DelegateListMapper(FaceRecordMapper())

    /**
     * Партиал для автоматического обновления задач/подзадач.
     */
    private var partialReloaderInstance: PartialReloader? = null

    /**
     * Контекст для работы с модулем docview.
     */
    private val docviewContext: String = "Tasks"

    /**
     * Подписки на обновление таймлайна.
     */
    private val listeners: MutableList<TimelineListenerImpl> = ArrayList()

    init {
        // Runs once per repository instance, before any task read, so the tasks controller has the
        // holder from the start.
        mTasksInstance.setViewInteractor(holder)
    }

    override fun dispose() {
        // Delegates all teardown to RepositoryDisposer; nothing in this class clears listeners or
        // the partial reloader itself.
        RepositoryDisposer.dispose(this)
    }

    /**
     * Turns any failure from the controller streams into a TaskError. Only SbisException is
     * inspected by code: 65001 yields NoInternet, 65002 yields NotFound with the exception's
     * message, and any other code yields General. Every other Throwable becomes General with its
     * localizedMessage.
     */
    override fun createTaskErrorFrom(e: Throwable): TaskError {
        return if (e is SbisException) {
            when (e.errorCode) {
                65001 -> TaskError.NoInternet
                65002 -> TaskError.NotFound(e.errorMessage)
                else -> TaskError.General(e.errorMessage)
            }
        } else {
            TaskError.General(e.localizedMessage)
        }
    }

    /**
     * Читает [TaskReadRecord] по [TaskIdentifiers].
     */
    private fun getTask(identifiers: TaskIdentifiers): TaskReadRecord {
        // Synchronous read that picks one identifier in fixed priority: docId first, then uuid,
        // then cloudId. For example, identifiers holding both docId and uuid are read by docId
        // only. The eventId is passed along in every branch.
        return when {
            identifiers.hasDocId() -> mTasksInstance.read(identifiers.docId, identifiers.eventId)
            // hasUuid() is checked just above, so the !! relies on that check matching a non-null
            // uuid.
            identifiers.hasUuid() -> mTasksInstance.readByUuid(identifiers.uuid!!, identifiers.eventId)
            identifiers.hasCloudId() -> mTasksInstance.readByDocId(identifiers.cloudId, identifiers.eventId)
            else -> throw IllegalArgumentException("Не найден подходящий идентификатор")
        }
    }

    /**
     * Создает параметры [TaskReadRecordFactory.Params] для создания задачи.
     */
    private fun getTaskReadRecordParams(
        reglament: Reglament,
        state: Short,
        date: Date,
        milestoneUuids: List<UUID>,
        description: String,
        faces: List<Face>,
        phases: List<Phase>?,
        headFaceUuid: String?
    ): TaskReadRecordFactory.Params {
        // Builds the flat Params the factory needs. Phases are copied field by field into
        // PhaseRecord, with colors and executor faces converted by the mappers.
        val colorMapper = PhaseColorMapper()
        val phaseRecords = phases?.map { phase ->
            PhaseRecord(
                phase.id,
                phase.guid,
                phase.title,
                colorMapper.apply(phase.color),
                ArrayList(mFaceRecordListMapper.apply(phase.executorsInfo)),
                phase.executorRoles,
                0,
                phase.multiExecutor
            )
        }
        // A null phases list still produces a PhaseRecordset, just an empty one, so Params never
        // holds a null phase set.
        val phasesRecordset = when (phaseRecords) {
            null -> PhaseRecordset(ArrayList())
            else -> PhaseRecordset(ArrayList(phaseRecords))
        }
        val reglamentRecord = reglament.getRecord()
        // Milestones that fail to load are dropped by getMilestoneRecord, so this recordset can
        // hold fewer entries than milestoneUuids.
        val milestoneRecord = MilestoneRecordset(getMilestoneRecord(milestoneUuids))
        val faces = ArrayList(mFaceRecordListMapper.apply(faces))
        // The face controller is only queried when a head face uuid is given; otherwise headFace
        // stays null in Params.
        val headFaceRecord = if (headFaceUuid != null) getFaceRecord(headFaceUuid) else null
        return TaskReadRecordFactory.Params(
            reglament = reglamentRecord,
            state = state,
            deadline = date,
            milestoneRecordSet = milestoneRecord,
            taskDescription = description,
            facesArrayList = faces,
            phasesList = phasesRecordset,
            headFace = headFaceRecord
        )
    }

    /**
     * Подготовка задачи к последующему быстрому обновлению или быстрому созданию.
     * Если не пришел [TaskIdentifiers] возвращает новую задачу с полями из аргументов.
     * Если пришел [TaskIdentifiers] то создаем с его помощью [TaskReadRecord], потом заменяем в нем поля на поля из аргументов.
     */
    private fun prepareTask(
        identifiers: TaskIdentifiers?,
        faces: List<Face>,
        reglament: Reglament,
        description: String,
        replaceDescription: Boolean,
        headFaceUuid: String?,
        date: Date,
        milestoneUuids: List<UUID>,
        phases: List<Phase>?,
        state: DocumentState,
        replaceState: Boolean
    ): TaskReadRecord {
        // A null identifiers value goes to createTaskRecord, which builds a new record. Otherwise
        // the existing task is read synchronously through getTask, and updateTaskRecord overlays
        // the arguments on it. replaceDescription and replaceState only affect the update branch,
        // and headFaceUuid only the create branch.
        return when (identifiers) {
            null -> createTaskRecord(
                faces = faces,
                reglament = reglament,
                description = description,
                headFaceUuid = headFaceUuid,
                date = date,
                milestones = milestoneUuids,
                phases = phases,
                state = state
            )
            else -> updateTaskRecord(
                record = getTask(identifiers),
                faces = faces,
                reglament = reglament,
                description = description,
                state = state,
                milestoneUuids = milestoneUuids,
                date = date,
                replaceDescription = replaceDescription,
                replaceState = replaceState,
                phases = phases
            )
        }
    }

    /**
     * Создает новый [TaskReadRecord].
     */
    private fun createTaskRecord(
        faces: List<Face>,
        reglament: Reglament,
        description: String,
        headFaceUuid: String?,
        date: Date,
        milestones: List<UUID>,
        phases: List<Phase>?,
        state: DocumentState
    ): TaskReadRecord {
        // DocumentState is reduced to its short value here, because Params stores the raw state.
        val params = getTaskReadRecordParams(
            reglament = reglament,
            state = state.value,
            description = description,
            faces = faces,
            date = date,
            milestoneUuids = milestones,
            phases = phases,
            headFaceUuid = headFaceUuid
        )
        // Passing null as the base record tells the factory to build from Params alone, unlike
        // updateTaskRecord, which passes the existing record.
        return TaskReadRecordFactory().create(params, null)
    }

    /**
     * Создает обновлённый [TaskReadRecord].
     */
    private fun updateTaskRecord(
        record: TaskReadRecord,
        faces: List<Face>,
        reglament: Reglament,
        description: String,
        replaceDescription: Boolean,
        date: Date,
        milestoneUuids: List<UUID>,
        state: DocumentState,
        phases: List<Phase>?,
        replaceState: Boolean
    ): TaskReadRecord {
        // State and description come from the arguments only when their replace flag is set;
        // otherwise the values already in the read record are kept. Faces, reglament, date,
        // milestones and phases are always taken from the arguments. headFaceUuid is passed as
        // null, so no face record is read on this path.
        val params = getTaskReadRecordParams(
            reglament = reglament,
            state = if (replaceState) state.value else record.state,
            date = date,
            milestoneUuids = milestoneUuids,
            description = if (replaceDescription) description else record.taskDescription,
            faces = faces,
            phases = phases,
            headFaceUuid = null
        )
        // The existing record is handed to the factory together with the new Params, so fields
        // Params does not cover can come from it.
        return TaskReadRecordFactory().create(params, record)
    }

    override fun getTaskObservable(
        identifiers: TaskIdentifiers,
        forSbisCrypto: Boolean,
        updateCounter: Boolean
    ): Observable<TaskRead> {
        // Either flag routes the read through ReadFilterForTasks, which carries every known
        // identifier. Without flags the direct controller read is chosen by the same priority as
        // getTask: docId, then uuid (by uuid pair when an event uuid exists), then cloudId.
        val task = if (forSbisCrypto || updateCounter) {
            getTaskObservableWithFilter(identifiers, updateCounter, forSbisCrypto)
        } else {
            when {
                identifiers.hasDocId() -> getTaskById(identifiers.docId, identifiers.eventId)
                identifiers.hasUuid() -> when {
                    identifiers.hasEventUuid() ->
                        getTaskByUuidAndEventUuid(identifiers.uuid, identifiers.eventUuid)
                    else ->
                        getTaskByUUID(identifiers.uuid, identifiers.eventId)
                }
                // Missing identifiers throw here, at call time, not as an onError on the returned
                // Observable.
                identifiers.hasCloudId() -> getTaskByCloudId(identifiers.cloudId, identifiers.eventId)
                else -> throw IllegalArgumentException("Не найден подходящий идентификатор")
            }
        }
        return task
    }

    override fun deleteTask(identifiers: TaskIdentifiers): Observable<Boolean> {
        // Only docId and uuid are supported, with docId taking priority. A cloudId alone falls
        // through to the exception, which is thrown when deleteTask is called, before any
        // subscription.
        return if (identifiers.hasDocId()) {
            deleteTaskById(identifiers.docId)
        } else if (identifiers.hasUuid()) {
            deleteTaskByUuid(identifiers.uuid)
        } else {
            throw IllegalArgumentException("Не найден подходящий идентификатор")
        }
    }

    private fun deleteTaskById(docId: Long): Observable<Boolean> {
        // The delete runs when the Observable is subscribed, and each subscription repeats it.
        return Observable.fromCallable { mTasksInstance.delete(docId) }
    }

    /**
     * Возвращает задачу, прочитанную через фильтр [ReadFilterForTasks].
     */
    private fun getTaskObservableWithFilter(
        identifiers: TaskIdentifiers,
        updateCounter: Boolean,
        forSbisCrypto: Boolean
    ): Observable<TaskRead> {
        // Everything in this block runs on subscription. The partial reloader is installed before
        // the read, so updates for this task have a receiver.
        return Observable.fromCallable {
            requireSinglePartialReloader()
            // The filter is given a BranchStructure set to NOBRANCH.
            val branchStructure = BranchStructure().apply {
                setBranch(BranchType.NOBRANCH)
            }
            val taskReadFilter = ReadFilterForTasks(branchStructure).apply {
                setWithSync(true)

                //При открытии таска не хотим, чтобы убрался бейдж
                setWithoutChangeOfUnreadFlag(updateCounter)

                //Сообщаем, что запрос для криптографии
                if (forSbisCrypto) {
                    setReadForOperation(OperationType.CRYPTO)
                }
                //Подставляем все возможные идентификаторы, чтобы надежно открыть нужную задачу
                if (identifiers.hasUuid()) {
                    // UUID.fromString throws on a malformed string; inside fromCallable that
                    // reaches subscribers as onError.
                    documentUuid = UUID.fromString(identifiers.uuid)
                }
                if (identifiers.hasDocId()) {
                    documentLocalId = identifiers.docId
                }
                if (identifiers.hasCloudId()) {
                    documentCloudId = identifiers.cloudId
                }
                if (identifiers.hasEventUuid()) {
                    eventUuid = UUID.fromString(identifiers.eventUuid)
                }
                if (identifiers.hasEventId()) {
                    eventLocalId = identifiers.eventId
                }
            }
            // The filled filter is read in one controller call, and TaskCreatedMapper converts the
            // result to TaskRead.
            mTasksInstance.read(taskReadFilter)
        }.map(TaskCreatedMapper())
    }

    override fun observeTimelineChanges(
        uuid: String,
        counterListener: TaskMessagesCountListener?
    ): Observable<List<DocPhase>> {
        // defer gives each subscription its own `own` variable, so doOnDispose removes exactly the
        // listener made for that subscription, compared by identity, even when several share a
        // uuid.
        return Observable.defer<List<DocPhase>> {
            var own: TimelineListenerImpl? = null
            Observable.create<List<DocPhase>> { emitter ->
            val listener = TimelineListenerImpl(uuid, emitter, counterListener)
            // The listener goes to the end of the list, which is why the newest remaining listener
            // is the one re-registered after another is disposed.
            own = listener
            listeners.add(listener)
            // The document controller is given a single listener per call, so a later subscription
            // replaces the earlier one there while both stay in the list.
            mDocumentInstance.get().timeLineByUuid(uuid, listener)
        }.doOnDispose {
            // Removes the listener created for this subscription, and releases it so callbacks
            // arriving later are ignored. Two subscriptions to the same uuid need two disposals.
            if (listeners.size < 1) return@doOnDispose
            for (i in listeners.indices) {
                val listener: TimelineListenerImpl = listeners[i]
                if (listener === own) {
                    listeners.removeAt(i)
                    listener.release()
                    break
                }
            }
            // When the list is empty the document stops listening. Otherwise the last listener is
            // registered again. For example, with subscriptions for A then B, disposing B
            // re-registers A, and disposing A leaves B registered.
            if (listeners.size < 1) {
                mDocumentInstance.get().stopListenForTimeline()
            } else {
                val l = listeners[listeners.size - 1]
                mDocumentInstance.get().timeLineByUuid(l.uuid, l)
            }
        }
        }
    }

    override fun getTaskDetailRefreshRequiredEvent(): Observable<TaskIdentifiers> {
        // Returns the subject itself as an Observable. Being a PublishSubject, it only delivers
        // events that happen after subscribing.
        return mTaskDetailRefreshRequiredEvent
    }

    override fun getTaskDetailSubtasksRefreshRequiredEvent(): Observable<UpdateSubtasksEvent> {
        return mTaskDetailSubtasksRefreshRequiredEvent
    }

    /**
     * The navigation window is clamped before use. A limit of 0 or less becomes DEFAULT_LIMIT, and
     * a negative offset becomes 0. For example, limit 0 with offset -5 gives (DEFAULT_LIMIT, 0),
     * and limit 20 with offset 40 gives (20, 40).
     */
    override fun getSubTasks(baseDocId: Long, limit: Int, offset: Int): Observable<List<Task>> {
        val navigationStructure = NavigationStructure(
            if (limit <= 0) DEFAULT_LIMIT else limit.toLong(),
            max(offset, 0).toLong()
        )
        // The filter and branch are built when the method is called; only the list call itself
        // waits for subscription.
        val filterObject = mFilterObjectMapper.mapWithBaseDocId(baseDocId)
        val branchStructure = BranchStructure(BranchType.NOBRANCH, 0, "")
        return Observable.fromCallable {
            mTasksInstance.list(branchStructure, filterObject, navigationStructure)
        }.map { recordset ->
            val mapper = DelegateListMapper(TaskMapper())
            // Each record in the recordset is mapped to a Task in order.
            mapper.apply(recordset.values)
        }
    }

    override fun getOperationButtonTitle(type: OperationButtonType): Observable<String> {
        return Observable.fromCallable {
            // A controller-side action object is resolved from the UI button type on every call,
            // and its caption is read on subscription.
            val context = ExecuteButtonAction.instance(OperationButtonTypeMapper().toController(type))
            context.buttonCaption()
        }
    }

    override fun onOperationButtonClicked(
        type: OperationButtonType,
        uuidDocument: String
    ): Observable<Pair<OperationButtonDialogConfig, List<OperationButtonAction>>> {
        // The click is forwarded to the controller with an ActionListInvoker. Each showActionList
        // callback emits one pair of dialog settings and mapped actions. A mapping failure becomes
        // onError. The shown code never calls onComplete.
        return Observable.create { emitter: ObservableEmitter<Pair<OperationButtonDialogConfig, List<OperationButtonAction>>> ->
            val context = ExecuteButtonAction.instance(OperationButtonTypeMapper().toController(type))
            // A malformed uuidDocument throws inside create, which RxJava delivers as onError.
            val uuid = UUID.fromString(uuidDocument)
            context.onClick(uuid, object : ActionListInvoker() {
                override fun showActionList(dialogConfig: ActionDialogConfig, actionList: ArrayList<Action>) {
                    try {
                        val actions = DelegateListMapper(OperationButtonActionMapper()).apply(actionList)
                        val opDialogConfig = OperationButtonDialogConfig(dialogConfig.showComment, dialogConfig.showAttach)
                        emitter.onNext(actions.let { Pair(opDialogConfig, it) })
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
            })
        }
    }

    override fun onOperationButtonSelected(
        type: OperationButtonType,
        uuidDocument: String,
        idAction: String,
        comment: String,
        attaches: List<FileInfo>
    ): Observable<OperationButtonResultAction> {
        // The comment and a copy of the attaches list are packed at call time; the controller's
        // onSelect runs on subscription, and its result is mapped to OperationButtonResultAction.
        val data = ActionListData()
        data.comment = comment
        data.attaches = ArrayList(attaches)
        return Observable.fromCallable {
            val context = ExecuteButtonAction.instance(OperationButtonTypeMapper().toController(type))
            context.onSelect(UUID.fromString(uuidDocument), idAction, data)
        }.map(OperationButtonResultActionMapper())
    }

    override fun updateTaskImportance(
        identifiers: TaskIdentifiers,
        milestoneUuids: MutableList<Boolean>,
        isImportant: Boolean
    ): Observable<Boolean> {
        // The first element of the marks list is the importance flag. An empty list first gets one
        // false entry, then element 0 is overwritten. For example, [] with isImportant=true
        // becomes [true], and [false, true] becomes [true, true]. The caller's list is changed in
        // place, and only identifiers.docId is used.
        return Observable.fromCallable {
            if (CommonUtils.isEmpty(milestoneUuids)) {
                milestoneUuids.add(false)
            }
            milestoneUuids[0] = isImportant
            setMarks(identifiers.docId, milestoneUuids)
        }.doOnNext { isSuccess ->
            if (isSuccess) {
                mTaskWithIdImportanceChanged.onNext(TaskIdentifiersAndImportant(identifiers, isImportant))
            }
        }
    }

    override fun sendApprove(
        identifiersDoc: TaskIdentifiers,
        approverUuid: String,
        comment: String,
        attaches: List<FileInfo>
    ): Completable {
        // The document is identified by all three of its ids, while the approver KitOfIds carries
        // only its uuid.
        val ids = KitOfIds(identifiersDoc.docId, identifiersDoc.cloudId, identifiersDoc.uuid)
        val approverId = KitOfIds()
        approverId.uuid = approverUuid
        // fromCallable runs addApproval on subscription; the Completable finishes once that call
        // returns and ignores its result.
        return Completable.fromCallable {
            mDocumentInstance.get().addApproval(ids, approverId, comment, ArrayList(attaches))
        }
    }

    /**
     * Возвращает [FaceRecord] по uuid.
     */
    private fun getFaceRecord(uuid: String): FaceRecord {
        // Reads the face by uuid, passing false as the second flag;
        // getFaceWithPhotoReplacedByHeadPhoto passes true to read.
        return mFacesInstance.get().readByUuid(uuid, false)
    }

    /**
     * Возвращает список [MilestoneRecord] по списку их идентификаторов.
     */
    private fun getMilestoneRecord(uuids: List<UUID>): ArrayList<MilestoneRecord> {
        val milestoneRecordArrayList: ArrayList<MilestoneRecord> = ArrayList()
        // Milestones are read one at a time. A read that throws, including a null result hitting
        // !!, is logged and skipped, so 3 uuids with one failure yield 2 records in request order.
        mMilestonesInstance.get().run {
            uuids.forEach {
                try {
                    milestoneRecordArrayList.add(read(it)!!)
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        }
        return milestoneRecordArrayList
    }

    /**
     * Удалить задачу по uuid.
     */
    private fun deleteTaskByUuid(uuid: String?): Observable<Boolean> {
        return Observable.fromCallable {
            // The !! is checked when the Observable is subscribed, not when it is built.
            mTasksInstance.deleteByUuid(uuid!!)
        }
    }

    /**
     * Возвращает таск по id.
     */
    private fun getTaskById(docId: Long, eventId: Long): Observable<TaskRead> {
        return Observable.fromCallable {
            // Each direct read also installs the partial reloader first, matching the filter path.
            requireSinglePartialReloader()
            mTasksInstance.read(docId, eventId)
        }.map(TaskCreatedMapper())
    }

    /**
     * Возвращает таск по uuid.
     */
    private fun getTaskByUUID(uuid: String?, eventId: Long): Observable<TaskRead> {
        return Observable.fromCallable {
            requireSinglePartialReloader()
            mTasksInstance.readByUuid(uuid!!, eventId)
        }.map(TaskCreatedMapper())
    }

    /**
     * Возвращает таск по uuid и uuid события.
     */
    private fun getTaskByUuidAndEventUuid(uuid: String?, eventUuid: String?): Observable<TaskRead> {
        return Observable.fromCallable {
            requireSinglePartialReloader()
            // Both strings are parsed as UUIDs on subscription; a null or malformed value ends the
            // stream with onError.
            mTasksInstance.readByUuids(UUID.fromString(uuid), UUID.fromString(eventUuid))
        }.map(TaskCreatedMapper())
    }

    /**
     * Возвращает таск по cloudId.
     */
    private fun getTaskByCloudId(cloudId: Long, eventId: Long): Observable<TaskRead> {
        return Observable.fromCallable {
            requireSinglePartialReloader()
            // The cloud id is passed to the controller method named readByDocId.
            mTasksInstance.readByDocId(cloudId, eventId)
        }.map(TaskCreatedMapper())
    }

    /**
     * Устанавливает partial reloader.
     */
    @Synchronized
    private fun requireSinglePartialReloader() {
        // @Synchronized makes the check and the assignment atomic. Concurrent first reads
        // therefore install a single PartialReloaderInternal, and later calls return at once.
        if (partialReloaderInstance != null) {
            return
        }
        val instance = PartialReloaderInternal().also {
            partialReloaderInstance = it
        }
        // The field is set before the controller call, so a reentrant call from the controller
        // would already return early.
        mTasksInstance.setPartialReloader(instance)
    }

    override fun getBaseDocsList(id: Long, refresh: Boolean): Single<List<Task>> {
        // refresh=true calls the controller's refresh, and false calls list, both with a filter
        // holding only the id. Either call runs on subscription.
        return Single.fromCallable {
            val baseDocFilter = BaseDocFilter().apply {
                setId(id)
            }
            return@fromCallable mBaseDocsInstance.get().let {
                if (refresh) {
                    it.refresh(baseDocFilter)
                } else {
                    it.list(baseDocFilter)
                }
            }
        }.map{
            val mapper = BaseDocMapper()
            // Each entry of the controller result is converted with one shared BaseDocMapper.
            return@map it.result.map {
                return@map mapper.apply(it)
            }
        }
    }

    override fun getUrlByUuid(uuid: String): String {
        // Synchronous call on the caller's thread, with no Rx wrapping.
        return mDocumentInstance.get().getUrlByUuid(uuid)
    }

    override fun getBaseDocsRefreshRequiredEvent(): Observable<Unit> {
        return mRefreshBaseDocsRefreshRequiredEvent
    }

    override fun getTaskModifiedEvent(): Observable<TaskIdentifiersAndImportant> {
        return mTaskWithIdImportanceChanged
    }

    override fun getDocviewContext(): String {
        return docviewContext
    }

    override fun getFaceWithPhotoReplacedByHeadPhoto(id: Long): Observable<Face> {
        return Observable.fromCallable {
            // Passing true here asks the faces controller for the variant the method name
            // describes. FaceMapper then converts the record.
            mFacesInstance.get().read(id, true)
        }.map(FaceMapper())
    }

    /**
     * Completes at once without touching the document controller; listening stops only when the
     * last observeTimelineChanges subscription is disposed.
     */
    override fun stopListenForTimelineChanges(): Completable = Completable.complete()

    /**
     * Устанавливает отметки документа.
     */
    private fun setMarks(docId: Long, marks: MutableList<Boolean>): Boolean {
        // The marks are copied into an ArrayList for the controller, and its Boolean result
        // becomes updateTaskImportance's success flag.
        return mDocumentInstance.get().setMarks(
            docId,
            ArrayList(marks)
        )
    }

    /**
     * Класс для получения событий из TimeLine.
     */
    class TimelineListenerImpl internal constructor(
        val uuid: String,
        private var emitter: ObservableEmitter<List<DocPhase>>?,
        private var countersListener: TaskMessagesCountListener?
    ) : TimelineListener() {

        /**
         * After release() the counters listener is null, so late counter callbacks are dropped.
         */
        override fun refreshMsgCounters(docId: Long) {
            val cl = countersListener ?: return
            cl.onTaskMessageCountChanged(docId)
        }

        /**
         * Timeline callbacks are dropped once the listener is released or its subscription is
         * disposed. Otherwise the recordset is mapped to DocPhase items, and a mapping error ends
         * that subscription with onError.
         */
        override fun refreshTimeline(timelineList: DocPhasesRecordset) {
            val e = emitter
            if (e == null || e.isDisposed) return
            try {
                e.onNext(DelegateListMapper(DocPhaseMapper()).apply(timelineList.values))
            } catch (error: Exception) {
                e.onError(error)
            }
        }

        /**
         * Nulls both references so this listener no longer reaches the emitter or counters
         * listener, even if the controller still holds it.
         */
        fun release() {
            emitter = null
            countersListener = null
        }
    }

    /**
     * Частичное обновление.
     */
    inner class PartialReloaderInternal : PartialReloader() {
        override fun addTasks(
            recordset: TasksRecordset,
            sortField: TasksSortField,
            key: String,
            branchType: BranchType
        ) = Unit

        /**
         * Publishes identifiers with only docId filled in, so subscribers to
         * getTaskDetailRefreshRequiredEvent cannot rely on uuid or cloudId being set.
         */
        override fun updateTaskCard(docId: Long) {
            val identifiers = TaskIdentifiers()
            identifiers.docId = docId
            mTaskDetailRefreshRequiredEvent.onNext(identifiers)
        }

        override fun updateSubtasksOnTaskCard(
            recordset: TasksRecordset,
            docId: Long,
            structure: NavigationStructure,
            total: Long
        ) {
            // A mapping failure is logged and replaced by an empty list, so the event is still
            // sent with the window and total from the controller.
            val tasks: List<Task> = try {
                val mapper = DelegateListMapper(TaskMapper())
                mapper.apply(recordset.values)
            } catch (t: Throwable) {
                Timber.e(t)
                ArrayList()
            }
            // offset, limit and total arrive as Long and are narrowed with toInt() for the event.
            mTaskDetailSubtasksRefreshRequiredEvent.onNext(
                UpdateSubtasksEvent(
                    docId,
                    structure.offset.toInt(),
                    structure.limit.toInt(),
                    tasks,
                    total.toInt()
                )
            )
        }

        /**
         * Each call notifies getBaseDocsRefreshRequiredEvent subscribers, who then reload through
         * getBaseDocsList.
         */
        override fun refreshBaseDocsList() {
            mRefreshBaseDocsRefreshRequiredEvent.onNext(Unit)
        }

        override fun deleteTasks(ids: ArrayList<Long>, key: String, branchType: BranchType) = Unit

        override fun makeUnread(ids: ArrayList<Long>) = Unit

        override fun fixTasks(ids: ArrayList<Long>) = Unit
    }

}

/**
 * Used by getSubTasks as the limit whenever the caller passes a limit of 0 or less.
 */
private const val DEFAULT_LIMIT: Long = -1
