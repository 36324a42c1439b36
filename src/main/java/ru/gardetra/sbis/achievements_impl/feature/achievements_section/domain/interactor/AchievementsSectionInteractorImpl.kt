/*
 * Coordinates loading, editing, saving and deleting of one achievement document for a section
 * screen. The repository does the data access, the mappers turn controller models into
 * AchievementDocument and employee models, and the shared AchievementsSectionEntity holds the
 * screen state. Reads run on ioDispatcher and write their results into an entity; each loaded
 * document is also posted on the RxBus under this section's key and passed to the attachments
 * viewer. trySave either asks the repository to update or opens the publication screen, and
 * handleSaveResult applies lastSavedDocument once a successful RefreshResult is passed in. Bus
 * subscriptions made at construction, and the recipient-selection subscription, live until
 * onCleared disposes them and cancels interactorScope.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.achievements_impl.PivFilter
import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.EmployeeMapper
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.ExpandableBlock
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.PivDocumentMapper
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.repository.AchievementsSectionRepository
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.ShowPublicationScreenEvent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.attachments.AttachmentsViewerDelegate
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.command.PublicationSettingsChanged
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.bus_events.SelectPivFundEvent
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionCreateArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionShowArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.date_picker.PeriodPickedEvent
import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.piv_document.generated.DataErrorCallback
import ru.gardetra.sbis.piv_document.generated.DocumentFilterCreate
import ru.gardetra.sbis.piv_document.generated.DocumentRefreshedCallback
import ru.gardetra.sbis.piv_document.generated.EmployeeList
import ru.gardetra.sbis.piv_document.generated.EmployeesValidatedCallback
import ru.gardetra.sbis.piv_document.generated.PivDocument

/**
 * Ключ запроса выбора получателей.
 */
const val ACHIEVEMENTS_RECIPIENT_SELECTION_REQUEST_KEY = "ACHIEVEMENTS_RECIPIENT_SELECTION_REQUEST_KEY"

/**
 * Имплементация интерактора (слой бизнес-логики) секции достижений.
 *
 * @property repository             репозиторий получения данных.
 * @property pivDocumentMapper      класс-маппер контроллерных моделей документа в модель данных фрагмента.
 * @property employeeMapper         класс-маппер контроллерных сотрудников в модель данных слоя UI.
 * @property viewerDelegate         делегат настройки просмотрщика вложений.
 * @property rxBus                  RX-шина событий.
 * @property entity                 сущность состояния данных фрагмента.
 * @property recipientSelectionResultManager    диспетчер результатов выбора получателей.
 * @property uniqueSectionKey               уникальный (на время выполнения программы) ключ вьюшки достижений для связи
 *                                          с [AchievementDocumentTransferModel].
 * @property ioDispatcher           диспетчер, определяющий пул потоков, в котором выполняются корутины.
 * @property openArgs               аргументы открытия секции.
 */
@Suppress("TooManyFunctions")
class AchievementsSectionInteractorImpl(
    internal val repository: AchievementsSectionRepository,
    private val pivDocumentMapper: PivDocumentMapper,
    internal val employeeMapper: EmployeeMapper,
    private val viewerDelegate: AttachmentsViewerDelegate,
    private val rxBus: RxBus,
    private val entity: AchievementsSectionEntity,
    private val recipientSelectionResultManager: RecipientSelectionResultManager,
    private val uniqueSectionKey: Provider<String>,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val openArgs: AchievementsSectionOpenArgs,
) : AchievementsSectionInteractor {

    /**
     * Scope for fire-and-forget work on ioDispatcher. The SupervisorJob keeps one failed child
     * from cancelling the others. onCleared cancels the whole scope, which also drops pending
     * main-thread callbacks launched through runOnMainThread.
     */
    private val interactorScope = CoroutineScope(ioDispatcher + SupervisorJob())

    /**
     * Holds the three bus subscriptions made in init and is disposed once in onCleared.
     */
    private var disposables = CompositeDisposable()

    /**
     * True until the first showCreateScreen call. That call returns the old value, so only the
     * first create load asks for an error to be shown.
     */
    @Volatile
    private var firstLoadForCreate = true

    /**
     * Subscription to the recipient selection result. It is replaced on each
     * startAddRecipientProcess and cleared after the first successful selection.
     */
    @Volatile
    private var addNewEmployeesDisposable: Disposable? = null

    /**
     * Set when handleSaveResult gets DocflowError. While it is true, successful refresh results
     * still update the entity but no longer report Save success.
     */
    @Volatile
    override var hasDocFlowError = false

    /**
     * The document last sent to repository.update. handleSaveResult copies it into the entity when
     * the refresh succeeds.
     */
    @Volatile
    private var lastSavedDocument: AchievementDocument? = null
    /**
     * Latest settings from any PublicationSettingsChanged event on the bus. trySave writes them
     * into the document being saved, and provideLastSavedPublishSettings returns them.
     */
    private var currentPublishSettings: PublishSettings? = null

    /**
     * Subscribing at construction means fund, date and publication picks reach this instance as
     * soon as it exists.
     */
    init {
        subscribeToChangeFund()
        subscribeToChangeCalcDate()
        subscribeToPublicationChanges()
    }

    /**
     * The three callback setters only forward to the repository; the interactor keeps no reference
     * to the callbacks.
     */
    override fun setDataErrorCallback(callback: DataErrorCallback) =
        repository.setDataErrorEvent(callback)

    override fun setRefreshedCallback(callback: DocumentRefreshedCallback) =
        repository.setRefreshedCallback(callback)

    override fun setEmployeesValidateRefreshedCallback(callback: EmployeesValidatedCallback) =
        repository.setEmployeesValidateRefreshedCallback(callback)

    /**
     * Creates a new document through the repository and loads it into the passed entity in EDITING
     * state. The entity parameter shadows the field, so the updates go to the argument. The return
     * value is firstLoadForCreate as it was before this call: the first call returns true and
     * every later call returns false, whether or not docUuid came back. When docUuid is null
     * nothing is mapped or stored.
     */
    @Suppress("BooleanMethodIsAlwaysInverted", "ReturnCount")
    override suspend fun showCreateScreen(
        entity: AchievementsSectionEntity,
        docType: AchievementsType,
        recipientUUID: UUID,
        achievementsType: Long,
        baseDocUUID: UUID?,
    ): Boolean = withContext(ioDispatcher) {
        val documentFilter = DocumentFilterCreate(
            recipientUUID,
            achievementsType,
            baseDocUUID
        )
        val data = repository.createDocument(documentFilter)
        val showError = firstLoadForCreate
        firstLoadForCreate = false
        data.docUuid ?: return@withContext showError
        val document = pivDocumentMapper.mapForCreate(data, docType)
        sendDataToHolder(document)
        // For a new document the cloud id is 0 and adding attachments is allowed.
        // processLoadedData instead takes both values from rpDocument.
        configureAttachments(
            document.uuid,
            document.docType.docType,
            0,
            document.rpDocument?.doc?.regulationId,
            true,
        )

        // Установливаем первую страницу и обновляем данные в entity
        entity.apply {
            updateDocument(document)
            updateEmployeesData(
                anchor = document.employeesData.anchor.id,
                hasNext = document.employeesData.haveMore,
                isEmployeesLoad = false,
                employeesData = document.employeesData.employees
            )
            // rawDocument keeps the controller model. Later saves, employee mapping and validation
            // read docType and the old document from it.
            rawDocument = data
            reInitEditEntity()
            changeScreenState(AchievementsScreenState.EDITING)
        }
        return@withContext showError
    }

    /**
     * Returns null when isEmptyResult holds; otherwise it returns the mapped document without
     * touching any entity.
     */
    override suspend fun read(filter: PivFilter) = withContext(ioDispatcher) {
        val data = repository.read(filter)
        return@withContext if (isEmptyResult(data)) null else pivDocumentMapper.map(data)
    }

    /**
     * Unlike read, this applies no emptiness check: whatever the cache returns is mapped.
     */
    override suspend fun readFromCache(filter: PivFilter) = withContext(ioDispatcher) {
        val data = repository.readFromCache(filter)
        return@withContext pivDocumentMapper.map(data)
    }

    /**
     * The entity is cleared before the result is checked, so an empty answer leaves it cleared.
     * Returns true for an empty result, and false after processLoadedData has stored the document.
     */
    override suspend fun read(filter: PivFilter, entity: AchievementsSectionEntity): Boolean = withContext(ioDispatcher) {
        val data = repository.read(filter)

        entity.cleanData()

        return@withContext if (isEmptyResult(data)) {
            true
        } else {
            processLoadedData(entity, data, false)
            false
        }
    }

    /**
     * On an empty result the entity is left as it was. Otherwise the document is stored with
     * fromCache = true, and cached employees are then read through the one-argument member
     * readEmployeesFromCache.
     */
    override suspend fun readFromCache(filter: PivFilter, entity: AchievementsSectionEntity) = withContext(ioDispatcher) {
        val data = repository.readFromCache(filter)

        if (!isEmptyResult(data)) {
            processLoadedData(entity, data, true)
            readEmployeesFromCache(entity)
        }
    }

    /**
     * Uses the interactor's own entity field, not a parameter.
     */
    override suspend fun readValidatedEmployeesFromCache() = withContext(ioDispatcher) {
        val employeesList = repository.employeesValidateRefresh()
        processLoadedValidatedEmployees(entity, employeesList)
    }

    /**
     * Needs rawDocument for docType and formatSettings; without it the validated list is dropped.
     * Validated employees go into the edit entity, not into the loaded employees data.
     */
    private fun processLoadedValidatedEmployees(entity: AchievementsSectionEntity, employeesList: EmployeeList) {
        entity.rawDocument?.let {
            val list = employeeMapper.map(employeesList.result, it.docType, it.formatSettings)
            entity.editEntity.addNewEmployeesToDocumentFromSelectionComponent(list)
        }
    }

    /**
     * Locks on the entity, the same lock processLoadedData takes, so a cache read cannot
     * interleave with a document update. The read is skipped while no rawDocument exists.
     */
    override suspend fun readEmployeesFromCache(entity: AchievementsSectionEntity) {
        withContext(ioDispatcher) {
            synchronized(entity) {
                entity.rawDocument?.let {
                    val employeesList = repository.readEmployeesFromCache()
                    processLoadedEmployees(entity, employeesList)
                }
            }
        }
    }

    /**
     * The anchor comes from the entity and is set on filter.copy(), so the caller's filter keeps
     * its own anchor.
     */
    override suspend fun readEmployees(filter: PivFilter, entity: AchievementsSectionEntity) {
        withContext(ioDispatcher) {
            val newFilter = filter.copy().apply {
                this.anchor = entity.provideEmployeeAnchor()
            }

            val employeesList = repository.readEmployees(newFilter)

            processLoadedEmployees(entity, employeesList)

        }
    }

    /**
     * Pagination data is cleared first, so this page replaces earlier ones. The filter is used as
     * passed, with no anchor taken from the entity.
     */
    override suspend fun readEmployeesForCreate(filter: PivFilter, entity: AchievementsSectionEntity) {
        withContext(ioDispatcher) {
            val employeesList = repository.readEmployees(filter)

            entity.apply {
                cleanPaginationData()
                processLoadedEmployees(entity, employeesList)
            }
        }
    }

    /**
     * Flips the IMPORTANT mark. If marks contain IMPORTANT, setImportant(false) is called; if
     * marks are missing or null, setImportant(true) is called. Errors are swallowed by the empty
     * handler, and nothing happens without rawDocument.
     */
    override fun changeImportance() {
        interactorScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            synchronized(this) {
                val rawEntity = entity.rawDocument ?: return@launch
                val isImportant = rawEntity.rpDocument?.doc?.marks?.contains(MarksFlags.IMPORTANT) == true
                repository.setImportant(rawEntity, !isImportant)
            }
        }
    }

    override fun revertOpenCloseState(block: ExpandableBlock) {
        entity.revertOpenCloseState(block)
    }

    /**
     * Every switch into EDITING re-initialises the edit entity first; other states leave it
     * untouched.
     */
    override fun changeScreenState(state: AchievementsScreenState) {
        if (state == AchievementsScreenState.EDITING) {
            entity.reInitEditEntity()
        }
        entity.changeScreenState(state)
    }

    /**
     * Outcomes by case. An invalid edit state gives a local save error and returns true. No
     * document in the edit state returns false with no callback. Show mode with a document equal
     * to the loaded one reports success without saving and returns false. Create with doc flow, or
     * any non-create mode, starts a repository update and returns true. Create without doc flow
     * reports success and opens the publication screen on the main thread, returning true.
     */
    override fun trySave(handler: EditableSection.SectionEventHandler): Boolean {
        val editState = entity.editEntity.editState
        return if (editState.second) {
            val document = editState.first ?: return false
            // Подставляем настройки публикации, выбранные пользователем в шторке настройки публикации
            currentPublishSettings?.let {
                document.publishSettings = it
            }
            when {
                openArgs is AchievementsSectionShowArgs && entity.document == document -> {
                    onNothingChanged(handler)
                    false
                }
                // Документ с документооборотом или редактируемый документ сохраняем через репозиторий
                openArgs is AchievementsSectionCreateArgs && document.hasDocFlow ||
                        openArgs !is AchievementsSectionCreateArgs -> {
                    onCreateWithDocFlowOrEditAnyDocument(document, handler)
                    true
                }
                else -> {
                    runOnMainThread {
                        onSaveDocumentWithoutDocFlow(document, handler)
                    }
                    true
                }
            }
        } else {
            saveError(handler, isLocalError = true)
            true
        }
    }

    /**
     * Outcomes: canDelete false gives an error. No document in create mode returns with no
     * callback, while no document otherwise gives an error. A repository result of false, or an
     * exception, gives an error; true reports success on the main thread.
     */
    override fun delete(handler: EditableSection.SectionEventHandler) {
        // A local helper, so every failure path posts the same error message on the main thread.
        fun EditableSection.SectionEventHandler.deletionError() {
            runOnMainThread {
                onError(EditableSection.SectionEvent.Delete, R.string.achievements_error_delete_message)
            }
        }

        if (!entity.canDelete) {
            handler.deletionError()
            return
        }
        val document = entity.document
        if (document != null) {
            interactorScope.launch(CoroutineExceptionHandler { _, _ -> handler.deletionError() }) {
                val isDeleted = repository.delete(document.uuid)
                if (isDeleted) {
                    runOnMainThread {
                        handler.onSuccess(EditableSection.SectionEvent.Delete)
                    }
                } else {
                    handler.deletionError()
                }
            }
        } else if (!entity.isCreate) {
            handler.deletionError()
        }
    }

    override fun onCleared() {
        // Order here: the repository is cleared first, then the bus and selection-result
        // subscriptions are disposed, then running coroutines are cancelled.
        repository.onCleared()
        disposables.dispose()
        unsubscribeAddNewEmployeesResult()
        interactorScope.cancel()
    }

    /**
     * Flatten then map collects the uuid of every employee in every group of the edit entity, so
     * the selector opens with all current recipients preselected.
     */
    override fun startAddRecipientProcess(entity: AchievementsSectionEntity) {
        // Сбрасываем значения прошлого запуска поиска получателей
        unsubscribeAddNewEmployeesResult()
        // Передаем в диалог построения повторно уже выбранных получателей
        recipientSelectionResultManager.preselect(
            entity.editEntity.employees.values
                .flatten()
                .map { selectedEmployee ->
                    selectedEmployee.uuid
                }
        )
        subscribeToAddEmployeesResult(entity)
    }

    override fun provideLastSavedDoc() = lastSavedDocument

    override fun provideLastSavedPublishSettings() = currentPublishSettings

    /**
     * OtherError reports an error and stops. DocflowError only sets the flag. A RefreshResult with
     * isSuccess and a saved document replaces the entity's document, and resets its employees to a
     * single page (anchor 1, hasNext false). Any other result is ignored.
     */
    override fun handleSaveResult(result: SaveResult, handler: EditableSection.SectionEventHandler) {
        if (result == SaveResult.OtherError) {
            saveError(handler)
            return
        } else if (result == SaveResult.DocflowError) {
            hasDocFlowError = true
        } else if (result is SaveResult.RefreshResult) {
            val document = lastSavedDocument
            if (result.isSuccess && document != null) {
                interactorScope.launch(CoroutineExceptionHandler { _, _ -> saveError(handler) }) {
                    entity.updateDocument(document)
                    entity.cleanPaginationData()
                    entity.updateEmployeesData(
                        anchor = 1,
                        hasNext = false,
                        isEmployeesLoad = false,
                        employeesData = document.employeesData.employees
                    )

                    // Если не было ошибки документооборота - то сообщаем об успешном сохранении
                    if (!hasDocFlowError) {
                        runOnMainThread {
                            handler.onSuccess(EditableSection.SectionEvent.Save())
                        }
                    }

                }
            } else {
                saveError(handler) // Если result.success == false или документ после создания null
            }

        }
    }

    /**
     * For example, a result with docUuid set but rpDocument null still counts as empty.
     */
    private fun isEmptyResult(data: PivDocument): Boolean =
        data.docUuid == null || data.rpDocument == null

    /**
     * Without rawDocument there is no old model to merge with, so nothing is saved and the handler
     * gets no callback. lastSavedDocument is set before update so that handleSaveResult can apply
     * it later.
     */
    private fun onCreateWithDocFlowOrEditAnyDocument(
        newDocument: AchievementDocument,
        handler: EditableSection.SectionEventHandler
    ) {
        entity.rawDocument?.let { oldDocument ->
            interactorScope.launch(CoroutineExceptionHandler { _, _ -> saveError(handler) }) {
                synchronized(this) {
                    lastSavedDocument = newDocument
                    // mapToController combines the edited document with the old controller model
                    // to build the update request.
                    repository.update(pivDocumentMapper.mapToController(lastSavedDocument!!, oldDocument))
                }
            }
        }
    }

    private fun onNothingChanged(handler: EditableSection.SectionEventHandler) {
        runOnMainThread {
            handler.onSuccess(EditableSection.SectionEvent.Save())
        }
    }

    /**
     * Reached on the main thread from trySave. Success is reported before the publication screen
     * event is posted, and no repository call is made here.
     */
    private fun onSaveDocumentWithoutDocFlow(
        document: AchievementDocument,
        handler: EditableSection.SectionEventHandler
    ) {
        handler.onSuccess(EditableSection.SectionEvent.Save())
        rxBus.post(ShowPublicationScreenEvent(document, PublicationOpenType.UPDATE_DOCUMENT))
    }

    /**
     * The action is a child of interactorScope, so once onCleared cancels the scope, queued
     * actions no longer run.
     */
    private fun runOnMainThread(action: () -> Unit): Job =
        interactorScope.launch(Dispatchers.Main) {
            action()
        }

    /**
     * isLocalError is true only on trySave's invalid edit-state path; every other save failure
     * passes false.
     */
    private fun saveError(handler: EditableSection.SectionEventHandler, isLocalError: Boolean = false) {
        runOnMainThread {
            handler.onError(EditableSection.SectionEvent.Save(isLocalError), R.string.achievements_error_save_message)
        }
    }

    /**
     * The key lets receivers tell this section's document apart from other sections' documents on
     * the same bus.
     */
    private fun sendDataToHolder(document: AchievementDocument) {
        rxBus.post(AchievementDocumentTransferModel(document, uniqueSectionKey.get()))
    }

    /**
     * The whole update runs under the entity lock that readEmployeesFromCache also takes. The read
     * mark is sent only when the entity had no document yet and authorUUID is known, so later
     * reloads do not send it again.
     */
    private fun processLoadedData(
        entity: AchievementsSectionEntity,
        data: PivDocument,
        fromCache: Boolean
    ) {
        synchronized(entity) {
            val document = pivDocumentMapper.map(data)

            if (entity.document == null && document.authorUUID != null) {
                // При первом открытии карточки достижения помечаем его прочитанным
                interactorScope.launch(Dispatchers.IO) {
                    repository.setReadStatus(
                        document.uuid,
                        true,
                        document.authorUUID
                    )
                }
            }

            // With a null rpDocument the attachments viewer is not reconfigured.
            data.rpDocument?.let { rpDocument ->
                configureAttachments(
                    rpDocument.doc.uuid,
                    rpDocument.doc.type,
                    rpDocument.doc.cloudId,
                    rpDocument.regulation?.uuid,
                    rpDocument.doc.permissions?.canBindAttachments
                )
            }

            sendDataToHolder(document)

            // Обновляем данные в entity.
            entity.apply {
                updateDocument(document)
                // isEmployeesLoad is set to fromCache, so only cache loads mark the employees as
                // loaded here.
                updateEmployeesData(
                    anchor = document.employeesData.anchor.id,
                    hasNext = document.employeesData.haveMore,
                    isEmployeesLoad = fromCache,
                    employeesData = document.employeesData.employees
                )
                rawDocument = data
            }
        }
    }

    /**
     * Передаёт id вложенного в БиЗ документа и информацию о возможности добавления вложений сервису вложений.
     *
     * @param uuid uuid вложенного в БиЗ документа.
     * @param type тип БиЗ документа, уточняющий его родительский тип.
     * @param regulationCloudId ид соответствующего БиЗ документу регламента, с которого загружаются вложения.
     * @param regulationId uuid соответствующего БиЗ документу регламента.
     * @param canAddAttachments есть ли у БиЗ документа права на добавление вложений.
     */
    private fun configureAttachments(
        uuid: UUID,
        type: String,
        regulationCloudId: Long,
        regulationId: UUID?,
        canAddAttachments: Boolean?,
    ) {
        // A null canAddAttachments is passed on as false.
        viewerDelegate.configureAttachments(
            uuid,
            type,
            regulationCloudId,
            regulationId,
            canAddAttachments ?: false
        )
    }

    /**
     * Only events whose receiverId matches this section's key change the selected fund.
     */
    private fun subscribeToChangeFund() {
        disposables.add(rxBus.subscribe(SelectPivFundEvent::class.java).subscribe { event ->
            if (event.receiverId == uniqueSectionKey.get()) {
                entity.editEntity.updateSelectedFund(event.fund)
            }
        })
    }

    private fun subscribeToChangeCalcDate() {
        disposables.add(rxBus.subscribe(PeriodPickedEvent::class.java).subscribe { event ->
            val calcDate = event.period.from ?: return@subscribe
            if (event.resultReceiverId == uniqueSectionKey.get()) {
                entity.editEntity.updateCalcDate(calcDate)
            }
        })
    }

    /**
     * No receiver-key check is made: every PublicationSettingsChanged on the bus overwrites
     * currentPublishSettings, and the last one wins.
     */
    private fun subscribeToPublicationChanges() {
        disposables.add(
            rxBus.subscribe(PublicationSettingsChanged::class.java).subscribe { changed ->
                currentPublishSettings = changed.newPublishSettings
            }
        )
    }

    /**
     * Does nothing without rawDocument, which supplies docType for mapping. fromCache defaults to
     * false.
     */
    private fun processLoadedEmployees(entity: AchievementsSectionEntity, employeesList: EmployeeList, fromCache: Boolean = false) {
        entity.rawDocument?.let { document ->
            with(employeesList) {
                entity.updateEmployeesData(anchor.id, haveMore, fromCache, employeeMapper.map(result.toList(), document.docType))
            }
        }
    }

    /**
     * Results are observed on Schedulers.io(), and only successful ones pass. The map step
     * launches validation of all selected persons' uuids, and the subscriber then disposes the
     * subscription. Each startAddRecipientProcess therefore handles exactly one successful
     * selection. Validation is skipped if rawDocument is null at that moment.
     */
    private fun subscribeToAddEmployeesResult(entity: AchievementsSectionEntity) {
        addNewEmployeesDisposable = recipientSelectionResultManager
            .getSelectionResultObservable("ACHIEVEMENTS_RECIPIENT_SELECTION_REQUEST_KEY")
            .observeOn(Schedulers.io())
            .filter { result -> result.isSuccess }
            .map { result ->
                // Отправляем выбранных сотрудников на проверку
                interactorScope.launch {
                    entity.rawDocument?.let { document ->
                        repository.employeesValidate(document, result.data.allPersons.map { it.uuid })
                    }
                }
            }
            .subscribe {
                // После того как выбрали новых сотрудников - отписываемся от event
                unsubscribeAddNewEmployeesResult()
            }
    }

    /**
     * Synchronized on the interactor so that dispose and reset cannot interleave across threads.
     * With nothing subscribed, it only stores null.
     */
    private fun unsubscribeAddNewEmployeesResult() = synchronized(this) {
        addNewEmployeesDisposable?.dispose()
        addNewEmployeesDisposable = null
    }

}
