/*
 * Drives a task registry list screen. It turns repository tasks into list items with click
 * handlers and swipe menus, and reloads when the tab, folder, search text or filters change. Those
 * four properties feed createTaskListUpdatesArgs, which packs them into the repository request.
 * createViewModel and createTasksListUpdate shape each result, placing the folders row and an
 * empty-state stub. User events come back as posted actions that handleOtherAction serves,
 * starting read-status, folder-move and delegation requests, each guarded by its own Disposable
 * field. A person's list loads that person's toolbar title; the current user's own list also
 * tracks sync status, fast caches and the side-panel delegation button.
 */
package ru.gardetra.sbis.tasks.impl.list

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.design.SbisMobileIcon.Icon
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommandType
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.document.decl.DocumentMainDetailsFactory
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskAction
import ru.gardetra.sbis.document.decl.data.TasksStubType
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.faces.toolbar.TaskRegistryToolbarTitleData
import ru.gardetra.sbis.document.faces.toolbar.TaskRegistryToolbarTitleFactory
import ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.document.list.item.RegistrySwipeMenuDelegate
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.mass_passage.creator.MassPassagesOperationCreator
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper
import ru.gardetra.sbis.tasks.decl.TasksFastCacheGetArgs
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksListFastCache
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.feature.RegistryType.ON_ME
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListViewModel
import ru.gardetra.sbis.tasks.impl.list.base.TasksListUpdate
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

import timber.log.Timber

/**
 * Вью-модель списка задач.
 *
 * @param tasksListUserDependency     информация о пользователе, чей список задач отображается
 * @param isForSingleSelection        выполняется ли инициализация для выбора одной задачи
 * @param repository                  репозиторий с задачами
 * @param actionsRepository           репозиторий действий со списком задач
 * @param factory                     фабрика основного отображения элемента списка задач
 * @param foldersProvider             провайдер с папками
 * @param foldersItem                 элемент строки папок реестра задач.
 * @param swipeMenuData               данные для отображения в свайп-меню.
 * @param reviewFeature               компонент отправки событий для отзывов.
 */
internal class TasksListViewModel(
    private val tasksListUserDependency: TasksListUserDependency,
    private val isForSingleSelection: Boolean,
    repository: TasksRepository,
    actionsRepository: TasksListActionsRepository,
    factory: DocumentListItemFactory,
    private val foldersProvider: FoldersProvider,
    private val foldersItem: TasksListTopFoldersItem?,
    private val swipeMenuData: TasksListSwipeMenuData,
    private val reviewFeature: ReviewFeature?
) : BaseTasksListViewModel(repository, actionsRepository, factory) {

    /**
     * Each request slot starts as an already disposed Disposable. The isDisposed guards in
     * changeState and handleOtherAction then let the first request through, and onCleared can
     * dispose every slot even if it was never used.
     */
    private var userDataDisposable: Disposable = Disposables.disposed()
    private var isUnreadDisposable: Disposable = Disposables.disposed()
    private var reassignFolderToFaceDisposable: Disposable = Disposables.disposed()
    private var moveTaskToFolderDisposable: Disposable = Disposables.disposed()
    private var syncStatusDisposable: Disposable = Disposables.disposed()
    private var additionalCommandDisposable: Disposable = Disposables.disposed()
    /**
     * One stub item is reused for every empty result; createTasksListUpdate only swaps its
     * content.
     */
    private val stubItem = TasksListStubItem()

    /**
     * Заголовок тулбара. Содержит имя сотрудника, чьи задачи отображаются, либо пустой заголовок.
     */
    val toolbarTitle = ObservableField<ToolbarTitle?>()

    /**
     * Текущая папка. Смена папки перезапускает загрузку данных, если ресабскрайб не заблокирован.
     */
    var folder: Folder? = null
        set(value) {
            val oldValue = field
            field = value

            // The folders row title follows every assignment, even one that repeats the same
            // folder; only a real change restarts loading.
            foldersItem?.title?.set(value?.folder?.title)

            // While isResubscribeBlocked is true the new folder is stored but no reload starts, so
            // several properties can be changed without a reload for each change.
            if (oldValue != value && !isResubscribeBlocked) {
                restartPagination()
            }
        }

    /**
     * Заблокирована ли возможность ресабскрайба на обновление списка задач.
     */
    var isResubscribeBlocked = false

    /**
     * Текущая вкладка списка задач. Смена вкладки перезапускает загрузку данных.
     */
    var tab: RegistryType? = null
        set(value) {
            val oldValue = field
            field = value

            // Unlike the folder, search and filters setters, this one does not check
            // isResubscribeBlocked for its own restart.
            if (oldValue != value) {
                // Only the first non-null tab on the current user's own list seeds folders and
                // tasks from the fast cache; later switches skip this. The folders row goes in as
                // a one-item list, or as an empty list when there is no row.
                if (oldValue == null && value != null &&
                    tasksListUserDependency is MyTasksListUserDependency
                ) {
                    foldersProvider.applyFastCache(value)
                    val request = TasksFastCacheGetArgs(value)
                    val folders = foldersItem?.let { listOf(it) } ?: emptyList()
                    applyFastCache(request, folders)
                }
                // A cleared tab falls back to ON_ME for the folders subscription, the same default
                // used everywhere else in this class.
                foldersProvider.resubscribe(value ?: ON_ME, tasksListUserDependency.hasSidePanel)
                // Clearing a non-empty search goes through the search setter, which restarts
                // loading itself, so a tab change causes one restart instead of two. If
                // resubscribe is blocked at that moment, clearing the search starts none.
                if (search.isEmpty()) {
                    restartPagination()
                } else {
                    search = ""
                }
            }
        }

    /**
     * Текущий поисковый запрос.
     */
    var search: String = ""
        set(value) {
            val oldValue = field
            field = value

            if (oldValue != value && !isResubscribeBlocked) {
                restartPagination()
            }
        }

    /**
     * Минимальный размер поискового запроса для фильтрации задач.
     */
    var minSearchSize = 3
        /**
         * Starts at 3 and is replaced only by postCacheUpdate. Nothing in this class compares
         * search against it, so shorter queries still change search and reload.
         */
        private set

    /**
     * Текущие фильтры.
     */
    var filters: List<FilterGroup> = emptyList()
        set(value) {
            val oldValue = field
            field = value

            // Comparison uses list equality, so assigning a new but equal list does not reload.
            if (oldValue != value && !isResubscribeBlocked) {
                restartPagination()
            }
        }

    /**
     * Starts as Empty, so observers get a value before the side-panel command stream emits; only
     * the own-list side-panel setup writes to it.
     */
    private val mutableDelegation = MutableLiveData<TasksListDelegation>(TasksListDelegation.Empty)
    val delegation: LiveData<TasksListDelegation>
        get() = mutableDelegation

    init {
        foldersItem?.apply {
            // Tapping the folders row posts CloseFolder.
            clickHandler = { action.post(CloseFolder) }
        }
        if (tasksListUserDependency is OtherTasksListUserDependency) {
            userDataDisposable.dispose()
            // Takes the first wrapper emission, reads the person by owner face UUID from its cache
            // on the io scheduler, and sets the toolbar on the main thread. If the result is null,
            // which includes the failure case where the callback gets a null value and an error,
            // the toolbar title stays unset.
            userDataDisposable = tasksListUserDependency.personControllerWrapper.async
                .firstOrError()
                .map { wrapper ->
                    wrapper.getPersonFromCache(tasksListUserDependency.ownerFaceUuid)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { personCardUserData, _ ->
                    personCardUserData ?: return@subscribe
                    // The cast requires the cached person's initials stub data to be an
                    // InitialsStubData; any other type throws ClassCastException here.
                    toolbarTitle.set(
                        TaskRegistryToolbarTitleFactory().create(
                            TaskRegistryToolbarTitleData(
                                personCardUserData.name.fullName,
                                tasksListUserDependency.subtitle,
                                PersonData(
                                    personCardUserData.uuid,
                                    personCardUserData.photoUrl,
                                    personCardUserData.initialsStubData as InitialsStubData
                                )
                            )
                        )
                    )
                }
        } else if (tasksListUserDependency is MyTasksListUserDependency) {
            // Called only for the current user's own list; a person's list skips it.
            onCreated()

            // Only successful statuses are posted as SyncStatusChanged; failed results are dropped
            // without any message.
            syncStatusDisposable = actionsRepository.registrySyncStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { status ->
                    status.getOrNull()?.run {
                        action.post(SyncStatusChanged(this))
                    }
                }

            // The delegation button exists only with a side panel; without one, delegation stays
            // Empty.
            if (tasksListUserDependency.hasSidePanel) {
                additionalCommandDisposable = foldersProvider.additionalCommand
                    .map { command ->
                        when (command.type) {
                            AdditionalCommandType.EMPTY, AdditionalCommandType.DEFAULT -> TasksListDelegation.Empty
                            // Share posts byIcon = false and cancel posts byIcon = true. While the
                            // provider reports isReassign, handleOtherAction opens face selection
                            // for either. Otherwise it shows the cancel dialog only for byIcon =
                            // true, so a share tap then does nothing.
                            AdditionalCommandType.SHARE -> TasksListDelegation.Share { action.post(FoldersAdditionalCommandClicked(false)) }
                            AdditionalCommandType.CANCEL_SHARING -> TasksListDelegation.Cancel(command.title) { action.post(FoldersAdditionalCommandClicked(true)) }
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { mutableDelegation.value = it }
            }
        }
    }

    /**
     * Builds the repository request from the current properties, so whatever a setter just stored
     * is sent on the next load. A null tab is sent as ON_ME.
     */
    override fun createTaskListUpdatesArgs(documentUuid: UUID?): TasksRepository.ListUpdatesArgs {
        return TasksRepository.ListUpdatesArgs(
            tasksListUserDependency.ownerFaceUuid,
            tab ?: ON_ME,
            documentUuid,
            tasksListUserDependency.hasSidePanel,
            search,
            filters,
            folder
        )
    }

    override fun createViewModel(
        task: Task,
        factory: (task: Task, parentTab: RegistryType) -> DocumentListItem
    ): DocumentListItem {
        // The item factory always gets a resolved tab, never null.
        val item = factory(task, tab ?: ON_ME)

        // Every task reaching this list must carry registry data; a null value throws
        // NullPointerException here.
        val registryData = task.taskRegistryData!!

        // Single-selection mode overrides edit mode: any tap just reports the selected UUID.
        // Otherwise a task in editing mode opens the editor at its active event, and any other
        // task opens its details; both use the current owner, tab and folder.
        val action: TasksListViewModelAction.Other = if (isForSingleSelection) {
            TaskSelected(uuid = task.document.document.uuid)
        } else when {
            task.isEditingMode -> {
                EditTask(
                    uuid = task.document.document.uuid,
                    firstEventUuid = task.activeEvent?.uuid,
                    reason = task.document.document.type,
                    taskOwnerUuid = tasksListUserDependency.ownerFaceUuid,
                    registry = tab ?: ON_ME,
                    folderUuid = folder?.folder?.uuid
                )
            }
            else -> {
                ShowTaskDetails(
                    details = DocumentMainDetailsFactory.create(task = task),
                    taskOwnerUuid = tasksListUserDependency.ownerFaceUuid,
                    registry = tab ?: ON_ME,
                    folderUuid = folder?.folder?.uuid
                )
            }
        }

        // Open swipe menus are closed before the tap action is posted.
        item.actionOnTaskClick.set {
            SwipeHelper.closeAll()
            this@TasksListViewModel.action.post(action)
        }

        // Ищется первое частное лицо или лицо сделки; отдел или контрагент прекращают поиск.
        val showPersonDetailsAction: ShowPersonDetails? = run {
            // Private or deal faces without a UUID are skipped, as are other face types. Example:
            // for faces [other type, private face without UUID, deal face u1] the result is u1.
            // For [department, private face u2] it is null, because the department ends the search
            // first.
            for (facesBoard in registryData.accentFaces) {
                val uuid = facesBoard.uuid
                when (facesBoard.type) {
                    FaceType.PRIVATE_FACE, FaceType.DEAL_FACE -> if (uuid != null) return@run ShowPersonDetails(uuid)
                    FaceType.DEPARTMENT, FaceType.CONTRACTOR -> return@run null
                    else -> {}
                }
            }
            null
        }

        // Without a person the click handler is a no-op lambda rather than null.
        item.actionOnPersonClick.set(
            showPersonDetailsAction
                ?.let { actionValue -> { this@TasksListViewModel.action.post(actionValue) } }
                ?: {}
        )

        val uuid = task.document.document.uuid
        val reason = task.document.document.type

        // Stays true only if none of the read, move or passage actions is offered; the delegate
        // then gets withoutAction = true.
        var isWithoutAction = true

        val swipeReadStatus = when {
            // The read and unread items are built together when either action is allowed. The
            // delegate receives both along with the task's isUnread flag. The read item calls
            // changeState with isUnread = false, the unread item with true.
            registryData.actions.contains(TaskAction.MAKE_READED) || registryData.actions.contains(TaskAction.MAKE_UNREAD) -> {
                isWithoutAction = false
                IconWithLabelItem(
                    icon = SwipeIcon(Icon.smi_SwipeRead),
                    title = swipeMenuData.readText,
                    style = SwipeItemStyle.BLUE,
                    onClick = { changeState(uuid = uuid, reason = reason, isUnread = false) }
                ) to IconWithLabelItem(
                    icon = SwipeIcon(Icon.smi_SwipeUnRead),
                    title = swipeMenuData.unreadText,
                    style = SwipeItemStyle.BLUE,
                    onClick = { changeState(uuid = uuid, reason = reason, isUnread = true) }
                )
            }
            else -> {
                null
            }
        }

        // Пункт переноса в папку для свайп-меню.
        val moveToFolder = if (registryData.actions.contains(TaskAction.MOVE_TO_FOLDER)) {
            // The picker owner is the owner of the folder being browsed, falling back to the list
            // owner; the task's own folder is passed as the selected one.
            val action = ShowFolderToMovePicker(
                registryEntryUuid = registryData.registryEntryUuid,
                selectedFolderUuid = registryData.folderUuid,
                ownerFaceUuid = folder?.insideInfo?.ownerFaceUuid ?: tasksListUserDependency.ownerFaceUuid
            )
            isWithoutAction = false
            // Each click posts CloseSwipeMenu before the picker action, so the row is asked to
            // close first.
            IconWithLabelItem(
                icon = SwipeIcon(Icon.smi_moveToFolder),
                title = swipeMenuData.toFolderText,
                style = SwipeItemStyle.ORANGE,
                onClick = {
                    this@TasksListViewModel.action.post(CloseSwipeMenu(true))
                    this@TasksListViewModel.action.post(action)
                }
            )
        } else {
            null
        }

        val passage = if (registryData.actions.contains(TaskAction.OPEN_DIALOG_OF_PASSAGES)) {
            val documentType = task.document.document.type
            // The passage panel is keyed by document UUID, type and the active event UUID, which
            // may be null.
            val action = ShowPassagePanel(
                documentIds = PassageDocumentIds(
                    uuid,
                    documentType,
                    task.activeEvent?.uuid
                )
            )
            isWithoutAction = false
            IconWithLabelItem(
                icon = SwipeIcon(Icon.smi_SwipeRefresh),
                title = swipeMenuData.executeText,
                style = SwipeItemStyle.GREY,
                onClick = {
                    this@TasksListViewModel.action.post(CloseSwipeMenu(true))
                    this@TasksListViewModel.action.post(action)
                }
            )
        } else {
            null
        }

        // The move item fills the accept slot and the passage item the refresh slot. Long swipe is
        // always off. The key is the item's UUID as a string.
        item.swipeMenuDelegate = RegistrySwipeMenuDelegate(
            documentKey = item.uuid.toString(),
            swipeReadStatus = swipeReadStatus?.first,
            swipeUnreadStatus = swipeReadStatus?.second,
            swipeAccept = moveToFolder,
            swipeRefresh = passage,
            withoutAction = isWithoutAction,
            showLongSwipe = false,
            isUnread = registryData.isUnread
        )

        return item
    }

    /**
     * Создать создателя операции массовых переходов для текущих параметров списка.
     */
    fun createMassPassagesOperationCreator(): MassPassagesOperationCreator {
        // Uses the same owner, tab fallback, side-panel flag, filters and folder as the list
        // request, but not the search text.
        return createMassPassagesOperationCreator(
            tasksListUserDependency.ownerFaceUuid,
            tab ?: ON_ME,
            tasksListUserDependency.hasSidePanel,
            filters,
            folder
        )
    }

    /**
     * Найти папку по идентификатору в провайдере папок.
     */
    fun getFolderFromProvider(uuid: UUID): Folder? = foldersProvider.findFolder(uuid)

    /**
     * Изменить статус прочтения документа.
     *
     * @param uuid      UUID задачи.
     * @param reason    Тип документа.
     * @param isUnread  Признак непрочитанности документа.
     */
    private fun changeState(uuid: UUID, reason: String, isUnread: Boolean) {
        // While a previous read-status request is still running, the tap is ignored entirely,
        // including the menu close below.
        if (!isUnreadDisposable.isDisposed) return
        isUnreadDisposable = changeReadUnreadStatus(DocumentRepository.UpdateArgs.ReadUnread(uuid, reason, tasksListUserDependency.ownerFaceUuid, isUnread = isUnread))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { e ->
                    Timber.w(e)
                    // The error text matches the requested state: a failed unread shows
                    // unreadFailText, and a failed read shows readFailText.
                    action.post(
                        ShowErrorInformer(if (isUnread) swipeMenuData.unreadFailText else swipeMenuData.readFailText)
                    )
                }
            )
        // The menu is closed right after the request starts, without waiting for its result.
        action.post(CloseSwipeMenu(true))
    }

    override fun handleOtherAction(other: TasksListViewModelAction.Other) {
        when {
            other is CloseSwipeMenu -> {
                // Closes every open swipe row, not only the one that posted the action.
                SwipeHelper.closeAll()
            }
            other is PostTaskReviewEvent -> {
                // Review events are dropped when no review feature is present.
                reviewFeature?.onEvent(other.event)
            }
            other is FoldersAdditionalCommandClicked -> {
                if (foldersProvider.isReassign) {
                    action.post(ShowFacesSelectionForFoldersAdditionalCommand)
                } else if (other.byIcon) {
                    val faceName = foldersProvider.reassignFaceName
                    // The dialog shows the face name that the provider currently reports for the
                    // reassignment.
                    action.post(FoldersShowCancelDelegationDialog(faceName))
                }
            }
            other is FoldersCancelDelegationClicked -> {
                // A running cancel or reassign request makes the click do nothing. Both share one
                // disposable, so either request blocks the other.
                if (reassignFolderToFaceDisposable.isDisposed) {
                    // No subscribeOn or observeOn is applied here, unlike the read-status and
                    // folder-move requests.
                    reassignFolderToFaceDisposable = foldersProvider.cancelReassign()
                        .subscribe(
                            {},
                            { e ->
                                Timber.w(e)
                                // Falls back from the localized message, to the message, to an
                                // empty string, so the informer always gets text, though it may be
                                // empty.
                                val message = e.localizedMessage ?: e.message ?: ""
                                action.post(ShowErrorInformer(message))
                            }
                        )
                }
            }
            other is FaceSelectedForFoldersAdditionalCommand -> {
                if (reassignFolderToFaceDisposable.isDisposed) {
                    reassignFolderToFaceDisposable = foldersProvider.reassign(other.faceUuid)
                        .subscribe(
                            {},
                            { e ->
                                Timber.w(e)
                                val message = e.localizedMessage ?: e.message ?: ""
                                action.post(ShowErrorInformer(message))
                            }
                        )
                }
            }
            other is FolderToMovePicked -> {
                // Picking the folder the list is already in, or picking while a move is running,
                // is ignored. Example: browsing folder A and picking A does nothing; picking B
                // sends a move from A to B for the registry entry.
                if (other.folderUuid != folder?.folder?.uuid && moveTaskToFolderDisposable.isDisposed) {
                    moveTaskToFolderDisposable = changeFolder(
                        DocumentRepository.UpdateArgs.MoveToFolder(
                            ownerFaceUuid = tasksListUserDependency.ownerFaceUuid,
                            documentUuid = other.registryEntryUuid,
                            registry = tab ?: ON_ME,
                            currentFolderUuid = folder?.folder?.uuid,
                            targetFolderUuid = other.folderUuid
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {},
                            { e ->
                                Timber.w(e)
                                val message = e.localizedMessage ?: e.message ?: ""
                                action.post(ShowErrorInformer(message))
                            }
                        )
                }
            }
        }
    }

    override fun hardRefresh() {
        // Folders resubscribe with the resolved tab before the base refresh runs.
        foldersProvider.resubscribe(tab ?: ON_ME, tasksListUserDependency.hasSidePanel)
        super.hardRefresh()
    }

    override fun onCleared() {
        (tasksListUserDependency as? MyTasksListUserDependency)?.run {
            // Only the current user's own list writes its fast caches, and it does so before
            // foldersProvider is disposed below.
            updateFastCache(TasksListFastCache.UpdateArgs(ownerFaceUuid, hasSidePanel))
            foldersProvider.updateFastCache(ownerFaceUuid)
        }
        // The folders row is released even though its click handler was set in init.
        foldersItem?.release()
        // Disposing each slot stops any running request; slots that were never used were already
        // disposed.
        userDataDisposable.dispose()
        isUnreadDisposable.dispose()
        reassignFolderToFaceDisposable.dispose()
        moveTaskToFolderDisposable.dispose()
        syncStatusDisposable.dispose()
        additionalCommandDisposable.dispose()
        foldersProvider.dispose()
        // The base cleanup runs last, after every subscription held here has been disposed.
        super.onCleared()
    }

    override fun postCacheUpdate() {
        runCatching {
            // blockingGet waits on the calling thread. Any failure is swallowed, and minSearchSize
            // keeps its previous value, which is 3 at first.
            minSearchSize = minSearchTextSize.blockingGet()
        }
    }

    override fun createTasksListUpdate(tasks: List<DocumentListItem>, stubType: TasksStubType?): TasksListUpdate.NonEmpty =
        if (tasks.isEmpty()) {
            // An empty result becomes the folders row, if there is one, followed by the stub.
            stubItem.content.set(
                when (stubType) {
                    // A missing stub type shows the same content as NO_TASKS.
                    null, TasksStubType.NO_TASKS -> StubViewCase.NO_TASKS.content
                    TasksStubType.NO_SEARCH_RESULT -> StubViewCase.NO_SEARCH_RESULTS.content
                    TasksStubType.NO_FILTER_RESULT -> StubViewCase.NO_FILTER_RESULTS.content
                    // The folder, employee, not-found and no-rights cases reuse the no-tasks icon,
                    // each with its own text resource.
                    TasksStubType.NO_TASKS_IN_FOLDER -> ResourceAttributeStubContent(
                        StubViewCase.NO_TASKS.iconAttr,
                        R.string.tasks_impl_stub_no_tasks_in_folder,
                        0
                    )
                    TasksStubType.NO_TASKS_OF_EMPLOYEE -> ResourceAttributeStubContent(
                        StubViewCase.NO_TASKS.iconAttr,
                        R.string.tasks_impl_stub_no_tasks_of_employee,
                        0,
                    )
                    TasksStubType.DOCUMENT_NOT_FOUND -> ResourceAttributeStubContent(
                        StubViewCase.NO_TASKS.iconAttr,
                        R.string.tasks_impl_stub_document_not_found,
                        0
                    )
                    TasksStubType.NO_RIGHTS_TO_READ -> ResourceAttributeStubContent(
                        StubViewCase.NO_TASKS.iconAttr,
                        R.string.tasks_impl_stub_no_rights_to_read,
                        0
                    )
                    // Network absence uses the shared no-connection content rather than a
                    // task-specific text.
                    TasksStubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
                }
            )
            TasksListUpdate.NonEmpty(if (foldersItem != null) listOf(foldersItem, stubItem) else listOf(stubItem))
        } else {
            // When there are tasks, the folders row, if any, goes ahead of the base update through
            // the plus operator.
            val list = foldersItem?.let { listOf(it) } ?: emptyList()
            TasksListUpdate.NonEmpty(list) + super.createTasksListUpdate(tasks, stubType)
        }

}
