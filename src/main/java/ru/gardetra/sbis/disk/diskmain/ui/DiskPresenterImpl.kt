/*
 * Runs the disk screen: it keeps a DiskVS view state, picks which attachment list component backs
 * the selected tab and publishes it through listComponentFlow, and pushes each state change to the
 * attached view. The tab list comes from the initial params, minus the common-documents tab
 * whenever MyCompanyDocsState says access is off; that access is checked asynchronously at
 * startup. Selecting a tab calls viewTab, which sets the component's params and then applies the
 * current viewer mode (add by URI, select, or add to buffer) to the component. Coroutines run in a
 * MainScope cancelled in onDestroy. The buffer-opening push handler is registered only between
 * onViewStarted and onViewStopped.
 */
package ru.gardetra.sbis.disk.diskmain.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.UiThread
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.EnumSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AttachmentCategory
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.attacher.AddingFilesNotificationsManager
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListAddFilesModeConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectFilesModeConfig
import ru.gardetra.sbis.attachments.generated.AttachmentsUtils
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.attachments.ui.v2.AttachmentListComponentViewPattern
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentSwipeItemType
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemVMMapper
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.disk.decl.mode.DocListViewerMode
import ru.gardetra.sbis.disk.diskmain.data.DiskPermissionsProvider
import ru.gardetra.sbis.disk.diskmain.data.MyCompanyDocsState
import ru.gardetra.sbis.disk.diskmain.params.toDiskDocumentParams
import ru.gardetra.sbis.disk.diskmain.params.DiskInitialParams
import ru.gardetra.sbis.disk.diskmain.push.DiskNotificationController
import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.DiskTab
import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.findById
import ru.gardetra.sbis.disk.diskmain.ui.viewstate.DiskVS
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.AddDocumentsByUriMode
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.AddDocumentsMode
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.AddDocumentsToBufferMode
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.SelectDocumentsMode
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.permission.PermissionRequestException
import timber.log.Timber
import unnamed.NavigationDrawerHelper

internal class DiskPresenterImpl(
    internal val initialParams: DiskInitialParams,
    private val pushCenter: PushCenter,
    private val diskNotificationController: DiskNotificationController,
    private val addingFilesNotificationsManager: AddingFilesNotificationsManager,
    private val diskPermissionsProvider: DiskPermissionsProvider,
    private val attachmentTableItemVMMapper: AttachmentTableItemVMMapper,
    private val attachmentListComponent: DefAttachmentListComponent,
    private val bufferListComponent: AttachmentListComponent<BufferListParams>,
    private val myCompanyDocsState: MyCompanyDocsState,
    private val scrollHelper: ScrollHelper,
    private val resourceProvider: ResourceProvider,
    tracker: AppLifecycleTracker
) : DiskPresenter {

    /**
     * Null while detached. Render calls go through view?. and are dropped then, but viewState
     * still holds every change, and attachView redraws the full state.
     */
    private var view: DiskView? = null

    /**
     * MainScope runs the collectors and the permission check on the main thread; onDestroy cancels
     * all of them together.
     */
    private val coroutineScope: CoroutineScope = MainScope()

    private val fullLifecycleDisposable = CompositeDisposable()

    /**
     * The one-slot buffer lets the non-suspending tryEmit in onConfirmAddBtnClick hand a click to
     * the add-files mode. A second click made before the first is collected finds the buffer full
     * and is dropped.
     */
    private val confirmAddBtnClicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Stays null until the first viewTab. After that it holds attachmentListComponent for the
     * MyDocs and CommonDocs tabs and bufferListComponent for the Buffer tab. The add button, the
     * foreground refresh, back handling and mode activation all act on this value.
     */
    internal val listComponentFlow = MutableStateFlow<AttachmentListComponent<*>?>(null)

    /**
     * Each edit returns a Changes record, which is what renderViewState passes to the view.
     */
    internal val viewState = DiskVS()

    init {
        // The mode must be stored before initTabs runs, because initTabs reaches viewTab, and
        // viewTab applies viewState.mode to the first component shown.
        viewState.edit {
            mode = initialParams.mode
        }
        initialParams.triggerAddingFilesNotificationId?.let {
            addingFilesNotificationsManager.onNotificationClick(it.toInt())
        }
        coroutineScope.launch {
            launch {
                // flatMapLatest drops the old component's isCanAttach stream each time the
                // component changes. A null component maps to false, so the add button stays
                // hidden until a tab has been shown.
                listComponentFlow.flatMapLatest { it?.isCanAttach ?: flowOf(false) }.collect {
                    renderViewState(
                        viewState.edit {
                            addBtnVisible = it
                        }
                    )
                }
            }

            // This runs after the child launch above. collectLatest refreshes the current
            // component each time the app returns to the foreground (true); a false value does
            // nothing.
            tracker.appForegroundStateFlow.collectLatest {
                if (it) listComponentFlow.value?.refresh()
            }
        }
        // Whether the collectors start before or after this call, they read the StateFlow's
        // current value, so they still see the component that initTabs picks.
        initTabs()
    }

    /**
     * Modes other than the three checked here are ignored. AddDocumentsToBufferMode acts only
     * while the buffer tab is selected: it clears the mode, making it one-shot, and starts
     * attaching into the buffer. Both other modes sort by date only outside the buffer tab.
     */
    private fun applyMode(mode: DocListViewerMode) {
        if (mode is AddDocumentsToBufferMode && isSelectedTabBuffer()) {
            resetMode()
            bufferListComponent.startAttachProcess()
        } else if (mode is AddDocumentsByUriMode) {
            listComponentFlow.value?.activateMode(
                AttachmentListAddFilesModeConfig(
                    fileUris = mode.fileUris,
                    isNeedSortByDate = !isSelectedTabBuffer(),
                    handler = AttachmentListAddFilesModeConfig.Handler.Applied(
                        onFinished = ::finish,
                        onError = ::toastError,
                        getConfirmAddBtnVisibility = {
                            renderViewState(
                                viewState.edit {
                                    // The component reports through this callback whether the
                                    // confirm button should show, and the value goes straight into
                                    // the view state.
                                    confirmAddBtnVisible = it
                                }
                            )
                        },
                        confirmAddBtnClicks = confirmAddBtnClicks
                    )
                )
            )
        } else if (mode is SelectDocumentsMode) {
            listComponentFlow.value?.activateMode(
                AttachmentListSelectFilesModeConfig(
                    maxSelectCount = mode.attachmentsParams.maxAttachFiles,
                    isNeedSortByDate = !isSelectedTabBuffer(),
                    handler = AttachmentListSelectFilesModeConfig.Handler.Default(
                        onFilesSelected = ::onFilesSelected,
                        onError = ::toastError
                    )
                )
            )
        }
    }

    /**
     * Only the cloud list gets sort params; the buffer component is never sorted from here.
     */
    private fun applySort() {
        attachmentListComponent.sortParams = createSortParams()
    }

    /**
     * AddDocumentsMode, including any subtype, limits the list to the FOLDER category. A null
     * params value leaves the list unfiltered by category.
     */
    private fun createFilterParams(): BaseFilterParams {
        return BaseFilterParams(
            params = if (viewState.mode is AddDocumentsMode) {
                AttachmentCategory.FOLDER
            } else {
                null
            }
        )
    }

    private fun createSortParams(): AttachmentListSortParams {
        return AttachmentListSortParams(
            sortType = viewState.sortType,
            foldersFirst = true
        )
    }

    /**
     * The flag is set before calling the view, so if no view is attached now, attachView finishes
     * it later.
     */
    private fun finish() {
        viewState.edit {
            finished = true
        }
        view?.finish()
    }

    private fun getInitialTabs() = initialParams.tabs

    /**
     * Entities are cached per tab in tabsEntities. The first visit builds a CloudObject for the
     * registry's root catalog, named by fullNameRes or else nameRes. onTabSelected replaces the
     * cached entry with the folder the user had open, so coming back to the tab restores that
     * folder.
     */
    private fun getOrCreateEntityParams(tab: DiskTab): DefAttachmentListEntity {
        return viewState.tabsVS.tabsEntities.getOrPut(tab) {
            DefAttachmentListEntity.CloudObject(
                AttachmentsUtils.getRootCatalogId(tab.registryId),
                tab.registryId,
                "FileSD",
                resourceProvider.getString(tab.fullNameRes ?: tab.nameRes)
            )
        }
    }

    /**
     * Checks the current tab list, which may be narrower than the initial one.
     */
    private fun hasBufferTab(): Boolean {
        return viewState.tabsVS.tabs.findById(DiskTab.BUFFER_TAB_ID) != null
    }

    /**
     * Forcing the view makes the first tab load even though no selection changed. If the initial
     * tabs have no common-docs tab, access is never checked and myCompanyDocsState is left
     * unchanged.
     */
    private fun initTabs() {
        updateTabs(true)
        if (getInitialTabs().findById(DiskTab.COMMON_DOCS_TAB_ID) != null) {
            updateCommonDocsAccess()
        }
    }

    private fun isSelectedTabBuffer(): Boolean {
        return viewState.tabsVS.selectedTab is DiskTab.Buffer
    }

    /**
     * Files are converted with the buffer flag of the selected tab. Outside SelectDocumentsMode
     * the result is not stored; safeThrow receives an IllegalStateException instead.
     */
    private fun onFilesSelected(list: List<AttachmentFileModel>) {
        val selectedDocuments = list.toDiskDocumentParams(isSelectedTabBuffer())

        if (viewState.mode is SelectDocumentsMode) {
            renderViewState(
                viewState.edit {
                    this.selectedDocuments = selectedDocuments
                }
            )
        } else {
            safeThrow(IllegalStateException("Current mode is not SelectDocumentsMode"))
        }
    }

    @UiThread
    private fun onOpenBufferPushReceived() {
        // If the buffer is already selected, attaching starts directly. Otherwise the buffer tab
        // is selected with AddDocumentsToBufferMode, and viewTab runs applyMode. applyMode then
        // finds the buffer selected, clears the mode and starts attaching. If there is no buffer
        // tab, nothing happens.
        if (isSelectedTabBuffer()) {
            bufferListComponent.startAttachProcess()
        } else {
            viewState.tabsVS.tabs.findById(DiskTab.BUFFER_TAB_ID)?.let { bufferTab ->
                renderViewState(
                    viewState.edit {
                        tabsVS {
                            selectedTab = bufferTab
                        }
                        mode = AddDocumentsToBufferMode()
                    }
                )
                viewTab(bufferTab)
            }
        }
    }

    private fun renderViewState(changes: DiskVS.Changes = DiskVS.Changes(true)) {
        view?.renderViewState(viewState, changes)
    }

    private fun resetMode() {
        viewState.edit {
            mode = null
        }
    }

    private fun toastError(error: Throwable) {
        view?.toastError(error)
    }

    /**
     * A PermissionRequestException counts as no access. Any other exception is not caught here and
     * escapes into the scope's coroutine.
     */
    private fun updateCommonDocsAccess() {
        coroutineScope.launch {
            try {
                val available = diskPermissionsProvider.isAvailableCommonDisk()
                applyCommonDocsAccess(available)
            } catch (e: PermissionRequestException) {
                applyCommonDocsAccess(false)
                Timber.e(e)
            }
        }
    }

    private fun applyCommonDocsAccess(available: Boolean) {
        // The tabs are rebuilt only when the access value really changes. forceViewTab is false,
        // so the list reloads only if the selected tab has to change.
        if (myCompanyDocsState.isAvailable != available) {
            myCompanyDocsState.isAvailable = available
            updateTabs(false)
        }
    }

    /**
     * For example, with initial tabs MyDocs, CommonDocs and Buffer and no common access, the tabs
     * become MyDocs and Buffer. If the initial selection was CommonDocs, it is no longer in the
     * list, so selection falls to MyDocs, the first tab.
     */
    private fun updateTabs(forceViewTab: Boolean) {
        val tabs = if (myCompanyDocsState.isAvailable) {
            getInitialTabs()
        } else {
            getInitialTabs().filterNot { it is DiskTab.CommonDocs }
        }
        if (viewState.tabsVS.tabs != tabs) {
            val oldSelectedTab = viewState.tabsVS.selectedTab

            // Сбрасываем вкладку на переданную при создании экрана
            viewState.edit {
                tabsVS {
                    selectedTab = initialParams.selectedTab
                }
            }

            val viewStateChanges = viewState.edit {
                tabsVS {
                    initializing = false
                    this.tabs = tabs
                    if (tabs.findById(selectedTab?.tabId) == null) {
                        selectedTab = tabs.first()
                    }
                }
            }

            // The tabs flag is forced on so the view redraws the tab strip, because the list
            // itself has changed.
            renderViewState(viewStateChanges.copy(tabsVSChanges = viewStateChanges.tabsVSChanges.copy(tabs = true)))

            // The list component is reloaded only if the selection moved, or if the caller forces
            // it, as initTabs does.
            if (
                oldSelectedTab != viewState.tabsVS.selectedTab ||
                forceViewTab
            ) {
                val tab = viewState.tabsVS.selectedTabOrThrow()
                viewTab(tab)
            }
        }
    }

    private fun viewTab(tab: DiskTab) {
        if (tab is DiskTab.MyDocs || tab is DiskTab.CommonDocs) {
            attachmentListComponent.setParams(
                entity = getOrCreateEntityParams(tab),
                sortParams = createSortParams(),
                filterParams = createFilterParams()
            )
            // The component is published before applyMode, because applyMode activates modes on
            // listComponentFlow.value.
            listComponentFlow.value = attachmentListComponent
        } else if (tab is DiskTab.Buffer) {
            // Buffer params are created once and kept across later visits to the tab.
            if (bufferListComponent.params == null) {
                bufferListComponent.params = BufferListParams(showOnlyHigherRole = false)
            }
            listComponentFlow.value = bufferListComponent
        }
        val mode = viewState.mode
        // tabsModes records which mode has been applied to each tab, so revisiting a tab does not
        // activate the same mode again. The mode is recorded even if applyMode has just cleared
        // it.
        if (mode != null && viewState.tabsVS.tabsModes[tab] != mode) {
            applyMode(mode)
            viewState.tabsVS.tabsModes[tab] = mode
        }
        renderViewState(
            viewState.edit {
                // The sort switcher shows only outside the buffer and only when no mode is active.
                sortSwitcherVisible = isSelectedTabBuffer().not() && viewState.mode == null
            }
        )
    }

    override fun attachView(view: DiskView) {
        this.view = view
        // Each component is its own listener for every event, swipe, select-mode and open-from
        // callback. The cloud list allows every swipe item type, while the buffer allows only
        // DELETE.
        attachmentListComponent.run {
            view.configureAttachmentListView(
                collectionVM = collectionVM,
                attachmentTableItemVMMapper = attachmentTableItemVMMapper,
                pattern = AttachmentListComponentViewPattern.Table(),
                attachmentEventsListener = this,
                attachmentCloudFileEventsListener = this,
                attachmentFolderEventsListener = this,
                linkTypeEventsListener = this,
                swipeActionsConfig = AttachmentSwipeConfig(
                    swipeItemType = EnumSet.allOf(AttachmentSwipeItemType::class.java),
                    longSwipeActionsListener = this
                ),
                selectModeListener = this,
                openFromListener = this,
                scrollHelper = scrollHelper
            )
        }

        bufferListComponent.run {
            view.configureBufferListView(
                collectionVM = collectionVM,
                attachmentTableItemVMMapper = attachmentTableItemVMMapper,
                pattern = AttachmentListComponentViewPattern.Table(),
                attachmentEventsListener = this,
                attachmentCloudFileEventsListener = this,
                attachmentFolderEventsListener = this,
                linkTypeEventsListener = this,
                swipeActionsConfig = AttachmentSwipeConfig(
                    swipeItemType = EnumSet.of(AttachmentSwipeItemType.DELETE),
                    longSwipeActionsListener = this
                ),
                selectModeListener = this,
                openFromListener = this,
                scrollHelper = scrollHelper
            )
        }

        // A full render catches the view up on everything that changed while it was detached, and
        // then honours a pending finish.
        renderViewState(DiskVS.Changes(true))
        if (viewState.finished) {
            view.finish()
        }
    }

    override fun detachView() {
        view = null
    }

    override fun onAddBtnClick() {
        listComponentFlow.value?.startAttachProcess()
    }

    /**
     * With no component yet, the press is reported as not handled.
     */
    override fun onBackPressed(): Boolean {
        return listComponentFlow.value?.onBackPressed() ?: false
    }

    override fun onConfirmAddBtnClick() {
        confirmAddBtnClicks.tryEmit(Unit)
    }

    @SuppressLint("CheckResult")
    override fun onDestroy() {
        diskPermissionsProvider.onDestroy()
        // Cancelling the scope also stops a permission check still in flight and the collectors
        // started in init.
        coroutineScope.cancel()
        fullLifecycleDisposable.dispose()
    }

    override fun onNavigationDrawerClosed() {
        NavigationDrawerHelper.drawerClosed(this)
    }

    override fun onNavigationDrawerOpened() {
        NavigationDrawerHelper.drawerOpened(this)
    }

    override fun onNavigationDrawerStateChanged(state: Int) {}

    override fun onSortSwitcherClick() {
        view?.showChangeSortTypeDialog(viewState.sortType)
    }

    override fun onSortTypeChanged(type: AttachmentListSortType) {
        viewState.edit {
            sortType = type
        }
        applySort()
    }

    override fun onTabSelected(@IdRes tabId: Int) {
        // Ids not in the current tabs are ignored, and so is reselecting the current tab.
        val newTab = viewState.tabsVS.tabs.findById(tabId) ?: return
        if (viewState.tabsVS.selectedTab != newTab) {
            val selectedTab = viewState.tabsVS.selectedTab
            // The two cloud tabs share attachmentListComponent, and viewTab overwrites its params.
            // The outgoing tab's open folder is therefore saved first.
            if (selectedTab is DiskTab.MyDocs || selectedTab is DiskTab.CommonDocs) {
                // Сохраним текущий entity
                val selectedEntity = attachmentListComponent.params?.entity
                if (selectedEntity != null) {
                    viewState.tabsVS.tabsEntities[selectedTab] = selectedEntity
                }
            }
            renderViewState(
                viewState.edit {
                    tabsVS {
                        selectedTab = newTab
                    }
                }
            )
            viewTab(newTab)
        }
    }

    override fun onViewShown() {
        // Tabs are left as they are; the sort button state is redrawn, and the current sort type
        // is pushed to the cloud list again.
        renderViewState(changes = DiskVS.Changes(renderTabs = false, renderSortBtnClick = true))
        applySort()
    }

    override fun onViewStarted() {
        if (hasBufferTab()) {
            diskNotificationController.lockOpenBufferNotifications()
            // Completable.fromAction with subscribeOn(mainThread) runs the handler on the main
            // thread, which onOpenBufferPushReceived requires. This registration is paired with
            // the unregister and unlock in onViewStopped.
            pushCenter.registerActionController(PushType.OPEN_BUFFER_DISK) {
                Completable.fromAction { onOpenBufferPushReceived() }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            }
        }
    }

    override fun onViewStopped() {
        if (hasBufferTab()) {
            pushCenter.unregisterActionController(PushType.OPEN_BUFFER_DISK)
            diskNotificationController.unlockOpenBufferNotifications()
        }
    }

    override fun restoreState(bundle: Bundle) {
        // A value of 0 means no tab was saved. A saved id goes through onTabSelected, so an id
        // missing from the current tabs is ignored.
        val currentTabId = bundle.getInt(KEY_CURRENT_TAB_ID, 0)
        if (currentTabId != 0) {
            onTabSelected(currentTabId)
        }
    }

    override fun saveState(bundle: Bundle) {
        // With no selected tab, nothing is written, and restoreState then reads 0.
        viewState.tabsVS.selectedTab?.let { currentTab ->
            bundle.putInt(KEY_CURRENT_TAB_ID, currentTab.tabId)
        }
    }

    companion object {
        private const val KEY_CURRENT_TAB_ID = "current_tab_id_save_key"
    }
}
