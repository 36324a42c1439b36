/*
 * Runs one achievements document section: it publishes list items, stub, toast, progress and
 * open-command streams, and keeps them in step with a shared AchievementsSectionEntity that the
 * interactor fills. The constructor subscribes to entity edit events, RxBus events and three
 * interactor callbacks (refresh, employee validation, errors), then starts either the create flow
 * or the document load. Every load path ends in processUpdatingDataList, which shows a stub for an
 * empty entity or rebuilds items through buildData. Saving suspends on a private channel that only
 * processError(ErrorInformation) feeds. onCleared must disable the stored subscriptions so
 * interactor callbacks stop calling back.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import ru.gardetra.sbis.achievements_impl.PivFilter
import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesLoadMoreExpandCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.PreviewEmployeesList
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.RxOpenEvent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.ShowPublicationScreenEvent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.EditEvent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor.AchievementsSectionInteractor
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor.SaveResult
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.attachments.AttachmentsViewerDelegate
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.stub.AchievementsSectionStubFactory
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.stub.AchievementsStubCase
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.stub.map
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.EditControlButtonsViewModel
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.command.ReturnToPivScreen
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionCreateArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionShowArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsStubContent
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.AddRecipientListener
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.piv_document.generated.ErrorInformation
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * ViewModel секции достижений.
 *
 * @property openArgs аргументы, с которыми была открыта секция (все возможные типы)
 * @property entity сущность секции
 * @property networkUtils [NetworkUtils] для проверки подключения к сети
 * @property attachmentsDelegate делегат, предоставляющий просмотрщик аттачей к документу
 * @property stubFactory фабрика создания стабов
 */
@AchievementsSectionScope
internal class AchievementsSectionViewModel(
    private val openArgs: AchievementsSectionOpenArgs,
    private val entity: AchievementsSectionEntity,
    private val interactor: AchievementsSectionInteractor,
    private val networkUtils: NetworkUtils,
    private val attachmentsDelegate: AttachmentsViewerDelegate,
    private val stubFactory: AchievementsSectionStubFactory,
    private val rxBus: RxBus
) : ViewModel(), SectionViewModel,
    AddRecipientListener {

    /**
     * Taken from this instance's hashCode, so RxOpenEvent posts reach openCommand only when their
     * receiverId names this section.
     */
    override val uniqueSectionKey = hashCode().toString()

    /**
     * Set from outside; when null, the button visibility, state and phase updates sent to it are
     * skipped.
     */
    override var editControlVm: EditControlButtonsViewModel? = null

    /**
     * Holds the load-more cell last built by buildData; dropped when editing starts.
     */
    private var employeesLoadMoreCell: EmployeesLoadMoreExpandCell? = null

    /**
     * Its callback reruns loadData; it is enabled and disabled around saves and while the
     * publication screen is open.
     */
    private var refreshSubscription: Subscription? = null
    private var employeesValidateSubscription: Subscription? = null
    private var errorSubscription: Subscription? = null

    private val innerData = MutableLiveData<List<UniversalBindingItem>>()

    override val data: LiveData<List<UniversalBindingItem>> = innerData

    /**
     * Each stub change also drives the edit controls: buttons are visible only while no stub is
     * set, so clearing the stub with null shows them.
     */
    private val innerCurrentStubContent = object : MutableLiveData<AchievementsStubContent>() {
        override fun setValue(value: AchievementsStubContent?) {
            super.setValue(value)
            editControlVm?.controlBtnIsVisible?.value = value == null
        }
    }
    override val currentStubContent: LiveData<AchievementsStubContent> = innerCurrentStubContent

    /**
     * Carries string resource IDs; SingleLiveEvent delivers each toast once.
     */
    private val innerShowToastEvent = SingleLiveEvent<Int>()
    override val showToastEvent: LiveData<Int> = innerShowToastEvent

    private val innerProgressIsVisible = MutableLiveData<Boolean>()
    override val progressIsVisible: LiveData<Boolean> = innerProgressIsVisible

    private val innerOpenCommand = SingleLiveEvent<RxOpenEvent>()
    override val openCommand: LiveData<RxOpenEvent> = innerOpenCommand

    /**
     * Collects the Rx subscriptions made in init; all are disposed in onCleared.
     */
    private var disposables = CompositeDisposable()

    /**
     * Coroutines launched with this handler send uncaught failures to processError(Throwable),
     * which swaps the screen for an error stub.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        processError(throwable)
    }

    /**
     * Built with the default capacity and no buffer, so a trySend from processError delivers only
     * while waitForSaveCallbackWithResult is suspended in receive; otherwise the result is
     * dropped.
     */
    private val saveResultCallbackChannel = Channel<SaveResult>()

    init {
        // Expanding or collapsing the employees rebuilds the list from data already in the entity,
        // without a reload.
        entity.employeesIsExpanded.observeForever { rebuildScreenFromEntity() }

        // Events are handled on the main thread because they write LiveData with setValue; only
        // Update events rebuild the list and may show a toast.
        entity.editEntity.editEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (event is EditEvent.Update) {
                    rebuildScreenFromEntity()
                    event.messageRes?.let { innerShowToastEvent.value = it }
                }
            }
            .also { disposables.add(it) }

        // Open requests are passed on only while the section is in EDITING state.
        rxBus.subscribe(RxOpenEvent::class.java)
            .filter { it.receiverId == uniqueSectionKey && entity.currentScreenState == AchievementsScreenState.EDITING }
            .subscribe(innerOpenCommand::setValue) { Timber.e(it) }
            .also { disposables.add(it) }

        // При открытии экрана публикации, закрываем подписку на RefreshedCallback
        rxBus.subscribe(ShowPublicationScreenEvent::class.java)
            .subscribe { refreshSubscription?.disable() }
            .also { disposables.add(it) }
        // При возврате на экран достижений, подписываемся на RefreshedCallback обратно
        rxBus.subscribe(ReturnToPivScreen::class.java)
            .subscribe { refreshSubscription?.enable() }
            .also { disposables.add(it) }

        // Registered on IO; each refresh notification from the interactor reloads data through
        // loadData.
        viewModelScope.launch(Dispatchers.IO) {
            refreshSubscription = interactor.setRefreshedCallback { loadData() }
            refreshSubscription?.enable()
        }

        viewModelScope.launch {
            // Create args start the create flow, show args with a UUID load that document, and any
            // other case loads nothing here.
            when (openArgs) {
                is AchievementsSectionCreateArgs -> {
                    showCreateScreen(openArgs)
                }
                is AchievementsSectionShowArgs -> {
                    openArgs.documentUUID?.let {
                        configureDocument(it)
                    }
                }
            }
            // After the first load is started, registers the validation callback: an error goes to
            // the stub/toast handler, otherwise validated employees are read from cache.
            employeesValidateSubscription = withContext(Dispatchers.IO) {
                interactor.setEmployeesValidatedCallback(object : AchievementsCallback {
                    override fun onHandle(errorInformation: ErrorInformation?) {
                        if (errorInformation != null) {
                            processError(errorInformation)
                        } else {
                            loadValidatedEmployees()
                        }
                    }
                }).apply { enable() }
            }
        }

        // Registered last; the subscription is stored so onCleared can disable it.
        subscribeForErrorsEvents()
    }

    override fun provideEntity(): AchievementsSectionEntity = entity

    override fun knownHead(): Boolean = true

    override fun knownTail(): Boolean = true

    /**
     * Shows progress first; processUpdatingDataList or a processError overload hides it when the
     * load ends.
     */
    override fun onRefresh(fromCache: Boolean) {
        viewModelScope.launch {
            innerProgressIsVisible.value = true

            if (fromCache) {
                loadDataFromCache()
            } else {
                loadData()
            }
        }
    }

    override fun onVisibleRangeChanged(from: Int, to: Int, total: Int) {
    }

    override fun startAddAttachmentsProcess() {
        attachmentsDelegate.viewer.startAddAttachmentProcess()
    }

    override fun startAddRecipientProcess() {
        interactor.startAddRecipientProcess(entity)
    }

    /**
     * Works only when the entity has a resolved document; the last saved publish settings, if any,
     * replace the document's own before it is posted. Posting the event also disables
     * refreshSubscription through the init subscriber.
     */
    override fun startEditPublicationScreen() {
        interactor.provideLastSavedDoc()

        entity.resolvedDocument?.let { doc ->
            interactor.provideLastSavedPublishSettings()?.let {
                doc.publishSettings = it
            }
            showPublicationScreen(doc)
        }
    }

    /**
     * The save runs on IO with refresh notifications on. If trySave refuses, they are turned off
     * again and nothing else happens. Otherwise the coroutine suspends until a SaveResult arrives
     * on the channel, and the interactor handles it with the wrapped handler.
     */
    override fun save(handler: EditableSection.SectionEventHandler) {
        val safeHandler = SaveEventHandler(handler, this)

        viewModelScope.launch(Dispatchers.IO) {
            refreshSubscription?.enable()
            val result = if (interactor.trySave(safeHandler)) {
                waitForSaveCallbackWithResult()
            } else {
                refreshSubscription?.disable()
                return@launch
            }
            refreshSubscription?.disable()
            interactor.handleSaveResult(result, safeHandler)

            // After a docflow error the document is reread by UUID, the code waits for the next
            // channel result, and the cached document's phase is pushed to the edit controls.
            if (interactor.hasDocFlowError) {
                val doc = interactor.provideLastSavedDoc() ?: return@launch
                val filter = PivFilter(doc.uuid)
                refreshSubscription?.enable()
                interactor.read(filter)
                waitForSaveCallbackWithResult()
                val cachedDoc = interactor.readFromCache(PivFilter(doc.uuid))
                refreshSubscription?.disable()
                cachedDoc.rpDocument?.let {
                    editControlVm?.onChangePhase(it)
                }
            }
        }
    }

    /**
     * Reloads only when the UUID differs from the current filter and the section is not in create
     * mode. For example, with a filter for A, a call with A does nothing, while a call with B
     * replaces the filter and starts loadData.
     */
    override fun configureDocument(uuid: UUID) {
        val needToUpdateDoc = entity.provideFilter()?.documentUUID != uuid

        if (needToUpdateDoc && openArgs !is AchievementsSectionCreateArgs) {
            entity.updateFilter(PivFilter(uuid))
            viewModelScope.launch {
                loadData()
                innerProgressIsVisible.value = true
            }
        }
    }

    override fun isCreateOpen(): Boolean = openArgs is AchievementsSectionCreateArgs

    override fun delete(handler: EditableSection.SectionEventHandler) {
        interactor.delete(handler)
    }

    override fun attachToAndroidComponent(component: AndroidComponent) {
        attachmentsDelegate.viewer.attachToAndroidComponent(component)
    }

    override fun changeImportance() {
        interactor.changeImportance()
    }

    override val canDelete: Boolean
        get() = entity.canDelete

    override val canEdit: Boolean
        get() = entity.canEdit

    /**
     * Turns off all three interactor subscriptions before releasing the attachment viewer and the
     * interactor, then disposes the Rx subscriptions from init.
     */
    override fun onCleared() {
        refreshSubscription?.disable()
        refreshSubscription = null

        errorSubscription?.disable()
        errorSubscription = null

        employeesValidateSubscription?.disable()
        employeesValidateSubscription = null

        attachmentsDelegate.destroy()
        interactor.onCleared()

        disposables.dispose()
    }

    /**
     * Entering EDITING first loads the full employee list and rebuilds the list, and only then
     * switches the interactor and the controls. If there is no filter, the state does not change,
     * and a failed read goes to the exception handler, also leaving the state as it was. Other
     * states switch at once.
     */
    override fun changeScreenState(state: AchievementsScreenState) {
        if (state == AchievementsScreenState.EDITING) {
            employeesLoadMoreCell = null
            entity.provideFilter()?.let { filter ->
                viewModelScope.launch(exceptionHandler) {
                    // Page size Int.MAX_VALUE asks for every employee in one read, so editing has
                    // no load-more cell.
                    val validStartForEmployeesList = filter.copy(filter.documentUUID, null, pageSize = Int.MAX_VALUE)
                    interactor.readEmployeesForCreate(validStartForEmployeesList, entity)

                    processUpdatingDataList(false)

                    interactor.changeScreenState(state)
                    editControlVm?.setState(state)
                }
            }
        } else {
            interactor.changeScreenState(state)
            editControlVm?.setState(state)
        }
    }

    /**
     * Clears pagination and sets the page size on the result of copy(), not on the entity's
     * filter. The interactor's returned flag tells processUpdatingDataList whether an empty result
     * should be left without a stub.
     */
    private fun loadData(pageLoadSize: Int = PAGE_SIZE) {
        entity.cleanPaginationData()

        entity.provideFilter()?.let {
            viewModelScope.launch(exceptionHandler) {
                val filter = it.copy()
                filter.pageSize = pageLoadSize
                val isNeedToRebuildScr = interactor.read(filter, entity)
                processUpdatingDataList(isNeedToRebuildScr)
            }
        }
    }

    /**
     * Same as loadData but reads from cache and always lets an empty result show a stub.
     */
    private fun loadDataFromCache(pageLoadSize: Int = PAGE_SIZE) {
        entity.cleanPaginationData()

        entity.provideFilter()?.let {
            viewModelScope.launch(exceptionHandler) {
                val filter = it.copy()
                filter.pageSize = pageLoadSize
                interactor.readFromCache(filter, entity)
                processUpdatingDataList(false)
            }
        }
    }

    /**
     * Passed to the load-more cell in buildData; reads more employees for the current filter.
     */
    private fun loadEmployees() {
        entity.provideFilter()?.let {
            viewModelScope.launch(exceptionHandler) {
                interactor.readEmployees(it, entity)
                processUpdatingDataList(false)
            }
        }
    }

    private fun loadEmployeesFromCache() {
        entity.provideFilter()?.let {
            viewModelScope.launch(exceptionHandler) {
                interactor.readEmployeesFromCache(entity)
                processUpdatingDataList(false)
            }
        }
    }

    /**
     * Runs only once the entity has a document; validated employees come from cache, not from the
     * filter.
     */
    private fun loadValidatedEmployees() {
        entity.document?.let {
            viewModelScope.launch(exceptionHandler) {
                interactor.readValidatedEmployeesFromCache()
                processUpdatingDataList(false)
            }
        }
    }

    /**
     * Hides progress and picks the stub by connectivity: online gives the generic error stub,
     * offline gives the offline stub whose action calls onRefresh. The throwable, when given, is
     * logged.
     */
    private fun processError(error: Throwable? = null) {
        innerProgressIsVisible.value = false

        val stub: AchievementsStubContent = if (networkUtils.isConnected()) {
            stubFactory.createStub(StubViewCase.SBIS_ERROR)
        } else {
            stubFactory.createStub(AchievementsStubCase.NETWORK_OFFLINE) { onRefresh() }
        }

        innerCurrentStubContent.value = stub
        error?.let { Timber.e(it) }
    }

    private fun processUpdatingDataList(isNeedToRebuildScreen: Boolean) {
        // Locked on this so two loads finishing together do not interleave the empty check and the
        // rebuild.
        synchronized(this) {
            if (entity.isEmpty()) {
                // With the flag set, an empty entity leaves progress, stub and list as they are.
                if (isNeedToRebuildScreen) return

                innerProgressIsVisible.value = false
                innerCurrentStubContent.value = if (networkUtils.isConnected()) {
                    stubFactory.createStub(StubViewCase.PAGE_NOT_FOUND)
                } else {
                    stubFactory.createStub(AchievementsStubCase.NETWORK_OFFLINE) { onRefresh() }
                }
            } else {
                // Cancels a pending rebuild so only the latest data is published; a cancelled job
                // never writes innerData.
                screenRebuildJob?.cancel()
                // По полученным данным пересобираем список для отрисовки
                screenRebuildJob = viewModelScope.launch {
                    val data = buildData(
                        head = entity.getHead()
                    )
                    innerData.value = data
                    innerProgressIsVisible.value = false
                    // Clearing only when a stub is present avoids an extra null emission and
                    // another toggle of the control buttons.
                    if (currentStubContent.value != null) {
                        innerCurrentStubContent.value = null
                    }
                    screenRebuildJob = null
                }
            }
        }
    }

    /**
     * Shared by both rebuild paths, so each cancels the other's unfinished job.
     */
    private var screenRebuildJob: Job? = null
    /**
     * The head is read on IO; an empty head leaves the current list in place. Progress and stub
     * are not touched here.
     */
    private fun rebuildScreenFromEntity() {
        screenRebuildJob?.cancel()
        screenRebuildJob = viewModelScope.launch {
            val head = withContext(Dispatchers.IO) { entity.getHead() }
            if (head.isEmpty()) return@launch

            val data = buildData(
                head = head
            )
            innerData.value = data
            screenRebuildJob = null
        }
    }

    /**
     * The interactor's flag goes on to processUpdatingDataList, as in loadData.
     */
    private fun showCreateScreen(args: AchievementsSectionCreateArgs) {
        viewModelScope.launch(exceptionHandler) {
            val isNeedToRebuildScr = interactor.showCreateScreen(
                entity,
                args.docType,
                args.recipientUUID,
                args.achievementsId,
                args.baseDocUUID
            )
            processUpdatingDataList(isNeedToRebuildScr)
        }
    }

    private fun showPublicationScreen(doc: AchievementDocument) {
        rxBus.post(ShowPublicationScreenEvent(doc, PublicationOpenType.CHANGE_SETTINGS_ONLY))
    }

    /**
     * Registered on IO and stored in errorSubscription; each reported error goes to processError.
     */
    private fun subscribeForErrorsEvents() {
        viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                interactor.setError { error ->
                    processError(error)
                }.run {
                    enable()
                    errorSubscription = this
                }
            }
        }
    }

    /**
     * Turns the channel into a suspending call: a receiver launched in viewModelScope resumes the
     * caller with the first result received.
     */
    private suspend fun waitForSaveCallbackWithResult(): SaveResult =
            suspendCoroutine { continuation ->
                viewModelScope.launch {
                    saveResultCallbackChannel.receive().let {
                        continuation.resume(it)
                    }
                }
            }

    /**
     * Employees with roles are shown when the list is expanded or being edited, and are read under
     * a lock on the entity. With exactly one employee, only the head is returned.
     */
    private suspend fun buildData(head: List<UniversalBindingItem>): List<UniversalBindingItem> {
        return withContext(Dispatchers.IO) {
            val isNeedToShowEmployeeWithRole: Boolean =
                    isEmployeesExpanded() || entity.currentScreenState == AchievementsScreenState.EDITING
            val employees: List<UniversalBindingItem> = synchronized(entity) {
                entity.getAllEmployees(isNeedToShowEmployeeWithRole)
            }

            if (employees.size == 1) return@withContext head

            // На случай если сотрудников много, то есть кнопку ДальшеЕЩЁ для подгрузки
            val dataList = if (entity.haveMore() &&
                    isEmployeesExpanded() &&
                    entity.currentScreenState != AchievementsScreenState.EDITING
            ) {
                // The cell calls loadEmployees when used and is kept in employeesLoadMoreCell.
                employeesLoadMoreCell = entity.getLoadMore(::loadEmployees)
                listOf(employeesLoadMoreCell!!)
            } else {
                emptyList()
            }

            if (isEmployeesExpanded()) {
                return@withContext head + employees + dataList
            }

            return@withContext head + listOf(PreviewEmployeesList(employees))
        }
    }

    private fun isEmployeesExpanded(): Boolean {
        // A null value counts as collapsed.
        return entity.employeesIsExpanded.value == true
    }

    /**
     * Обрабатывание ошибки от бизнес-логики [AchievementsSectionInteractor]
     *
     * @param information [ErrorInformation] от бизнес-логики
     */
    private fun processError(information: ErrorInformation) {
        innerProgressIsVisible.value = false

        // Maps the error code to a stub case. Recipient-update, validation and attachment errors
        // give a toast and no stub, a docflow error sends DocflowError to a waiting save, and any
        // other case gives a stub with the message and a refresh action.
        val case = information.errorCode.map()
        var toast: Int? = null
        val stub: AchievementsStubContent? = when (case) {
            AchievementsStubCase.UPDATE_RECEIVERS, AchievementsStubCase.VALIDATE_EMPLOYEES -> {
                // Ошибка при обновлении списка получателей. Показ тоста
                toast = R.string.achievements_error_update_recipients
                null
            }
            AchievementsStubCase.ADD_ATTACHMENTS -> {
                // Ошибка при добавлении вложений. Показ тоста
                toast = R.string.achievements_error_add_attachments
                null
            }
            AchievementsStubCase.DOCFLOW_ERROR -> {
                // Ошибка документооборота
                saveResultCallbackChannel.trySend(SaveResult.DocflowError)
                null
            }
            else -> {
                stubFactory.createStub(case, information.errorMsg) { onRefresh() }
            }
        }

        // Every case except docflow releases a waiting save with OtherError.
        if (case != AchievementsStubCase.DOCFLOW_ERROR) {
            saveResultCallbackChannel.trySend(SaveResult.OtherError)
        }

        // Always set, so the toast and docflow cases also clear a stub already on screen and show
        // the control buttons.
        innerCurrentStubContent.value = stub
        toast?.let { innerShowToastEvent.value = it }

        Timber.e(information.errorMsg)
    }

    companion object {
        /**
         * Default page size for loadData and loadDataFromCache.
         */
        private const val PAGE_SIZE = 10
    }
}
