/*
 * Drives the notification list on top of a two-way paginating base presenter: pages come from
 * listCommand, the read or unread filter is mirrored from readFilterCommand, and results go to the
 * contract View. Two main-dispatcher coroutine scopes split the work. presenterScope holds
 * long-lived subscriptions (selection, filter, network, reporting, types settings) and is
 * cancelled only in onDestroy. itemActionScope runs per-item and mass actions and has its children
 * cancelled on every detachView. Realtime events go first to NotificationRealtimeEventDelegate;
 * unhandled network and general errors are recorded here to choose the empty-state message. Items
 * are found by index in mDataList and reported to the view shifted by mDataListOffset.
 */
package ru.gardetra.sbis.notification_ui.ui.notificationlist

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.business_tools_decl.reporting.ReportingEventProvider
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.HandleSinglePushNotificationDeeplinkAction
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.info_decl.stub.ConfigProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.AbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.data.callback.NotificationDataRefreshedCallback
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper
import ru.gardetra.sbis.notification_api.model.NotificationListFilter
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.NotificationViewPoolManager
import ru.gardetra.sbis.notification_ui.data.command.NotificationFilterCommand
import ru.gardetra.sbis.notification_ui.data.command.NotificationListCommand
import ru.gardetra.sbis.notification_ui.data.interactor.notification.action.NotificationListActionInteractor
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationFilterMapper
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationReadOptionMapper
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationActionHelper
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationFilterType
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationReadOption
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.PresetAction
import ru.gardetra.sbis.notification_ui.feature.common.router.NotificationActionRouter
import ru.gardetra.sbis.notification_ui.feature.list.common.data.NotificationListUiFilter
import ru.gardetra.sbis.notification_ui.feature.list.common.error.NotificationListErrorMessageProvider
import ru.gardetra.sbis.notification_ui.ui.notificationlist.delegate.NotificationItemRefresher
import ru.gardetra.sbis.notification_ui.ui.notificationlist.delegate.NotificationMassActionsDelegate
import ru.gardetra.sbis.notification_ui.ui.notificationlist.delegate.NotificationRealtimeEventDelegate
import ru.gardetra.sbis.notification_ui.util.getNotificationUuidFromEvent
import ru.gardetra.sbis.notification_ui.util.toOptionList
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

// Размер страницы списка
private const val PAGE_SIZE = 25
// Резерв элементов списка
private const val ITEMS_RESERVE = PAGE_SIZE - 11

/**
 * Имплементация презентера.
 */
internal class NotificationListPresenterImpl(
    private val listCommand: NotificationListCommand,
    filter: NotificationListUiFilter,
    subscriptionManager: SubscriptionManager,
    private val networkUtils: NetworkUtils,
    private val errorMessageProvider: NotificationListErrorMessageProvider,
    private val scrollHelper: ScrollHelper?,
    private val readFilterCommand: NotificationFilterCommand,
    private val notificationActionHelper: NotificationActionHelper,
    private val asyncUpdateHelper: NotificationAsyncUpdateHelper,
    private val actionInteractor: NotificationListActionInteractor,
    readCommand: BaseReadObservableCommand<UniversalBindingItem, NotificationUUID>,
    private val selectionHelper: SelectionHelper<UniversalBindingItem>,
    private val filterMapper: NotificationFilterMapper,
    private val readOptionMapper: NotificationReadOptionMapper,
    private val configuration: NotificationListViewConfiguration,
    private val router: NotificationActionRouter,
    private val reportingEventProvider: ReportingEventProvider?,
    private val viewPoolManager: NotificationViewPoolManager,
    massActionHelper: NotificationMassActionHelper,
    private val stubProvider: ConfigProvider?,
    internal val typesSettingsRepository: NotificationTypesSettingsRepository,
) : BaseListAbstractTwoWayPaginationPresenter<NotificationListContract.View, UniversalBindingItem, NotificationListUiFilter, NotificationListFilter, NotificationDataRefreshedCallback>(
    filter,
    subscriptionManager,
    networkUtils
),
    NotificationListContract.Presenter,
    NotificationMassActionsDelegate.Host,
    NotificationRealtimeEventDelegate.Host {

    /**
     * Scope презентера.
     */
    private val presenterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Scope для действий над элементами списка (прочтение, удаление, массовые действия).
     */
    private val itemActionScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Джоба подписки на [NetworkUtils.networkStateObservable].
     */
    private var networkJob: Job? = null

    /**
     * Джоба подписки на [reportingEventProvider].
     */
    private var reportingJob: Job? = null

    /**
     * Джоба подписки на изменения фильтра.
     */
    private var filterJob: Job? = null

    /**
     * Типы нотификейшенов по которым построен список.
     */
    internal val types = filter.types

    /**
     * Выбранный в меню пункт фильтрации.
     */
    private var selectedFilterType: NotificationFilterType? = null

    /**
     * Делегат массовых действий над уведомлениями.
     */
    private val massActionsDelegate = NotificationMassActionsDelegate(
        actionInteractor,
        massActionHelper,
        configuration,
        errorMessageProvider,
        this,
        itemActionScope
    )

    /**
     * Делегат обработки событий в реальном времени.
     */
    private val realtimeEventDelegate = NotificationRealtimeEventDelegate(
        object : NotificationItemRefresher {
            // Adapts readCommand's observable refresh to the suspend refresher by waiting for its
            // first emitted value.
            override suspend fun refresh(uuid: NotificationUUID) =
                readCommand.refresh(uuid).blockingFirst()
        },
        this,
        itemActionScope
    )

    /**
     * UUID уведомления, которое было выбрано через [DeeplinkAction].
     */
    private var selectedDeeplinkNotification: NotificationUUID? = null

    /**
     * Ожидание первого видимого элемента списка для прочтения текущего и нижележащих уведомлений.
     */
    private var isWaitingForReadBelowItem: Boolean = false

    /**
     * Флаг, означающий, что при возврате на экран он будет закрыт из-за пустого списка.
     */
    private var needCloseForEmptyState: Boolean = false

    /**
     * Джоба загрузки настроек.
     */
    private var loadTypesJob: Job? = null
    // Starts true and is updated by onStateChanged; checkEmptyState uses it to decide whether to
    // close the screen now or defer.
    private var inForeground = true
    // While true, the no-network message is suppressed in handleMessageIfNeed. showNetworkError
    // sets it and onRefresh clears it.
    private var waitingNetwork = false

    /**
     * Событие с ошибкой.
     */
    private var asyncErrorEvent: EventData? = null

    init {
        // The selection stream is collected for the whole presenter lifetime. onItemClick selects
        // through selectionHelper and arrives here; selected items that are not BaseNotificationVM
        // are ignored.
        presenterScope.launch {
            selectionHelper.itemSelectionObservable.asFlow().collect {
                if (it is BaseNotificationVM) {
                    onItemSelected(it)
                }
            }
        }
    }

    private fun checkEmptyState() {
        // Does nothing while a sync or older-page load is in progress, a newer page is pending, or
        // any data is present.
        if (mShowSyncProcess || mShowOlderProgress || mHasNewerPage || dataList.isNotEmpty()) {
            return
        }

        // Если новые страницы загружать не нужно, в зависимости от конфигурации либо выходим из
        // сценария, либо показываем заглушку с пустым списком
        if (configuration.supportEmptyList) {
            mView?.let { view ->
                showEmptyViewIfNeeded(view, dataList, emptyViewErrorId)
            }
        } else {
            // The close request is remembered, so a screen in the background closes when
            // onStateChanged later reports it in the foreground.
            needCloseForEmptyState = true
            if (inForeground) {
                mView?.closeScreen()
            }
        }
    }

    private fun createFilterOptions(): List<SbisMenuItem> {
        // Before the first filter result selectedFilterType is null, which maps the same as
        // unread-only.
        val isAll = selectedFilterType == NotificationFilterType.ALL
        val optionList = filterMapper.map(isAll)

        return optionList.toOptionList { type ->
            onFilterSelected(type.value)
        }
    }

    private fun createReadOptionList(): List<SbisMenuItem> {
        val optionList = ArrayList<SbisMenuItem>(3)

        // One menu item per NotificationReadOption entry; each handler feeds the option value back
        // into onReadOptionSelected.
        for (readOption in NotificationReadOption.entries) {
            optionList.add(readOptionMapper.map(readOption).apply {
                handler = { onReadOptionSelected(readOption.value) }
            })
        }

        return optionList
    }

    private fun findTargetNotification(eventData: Map<String, String>, processor: NotificationProcessor) {
        val notificationUuid = eventData.getNotificationUuidFromEvent() ?: return
        findTargetNotification(notificationUuid, processor)
    }

    override fun getEmptyViewErrorId(): Int {
        val eventData = asyncErrorEvent
        // A recorded error event takes priority over the empty-list message until
        // onRefreshCallback clears it. For example, after NotificationNetworkError the message is
        // NO_CONNECTION; after NotificationError it is SBIS_ERROR.
        return if (eventData != null) {
            getErrorMessageRes(eventData)
        } else {
            getEmptyErrorMessageRes()
        }
    }

    private fun getEmptyErrorMessageRes(): Int {
        // Reads the filter command's last type rather than selectedFilterType. The ALL filter gets
        // the stub provider's key or the default no-notifications message; unread-only gets its
        // own empty string.
        return if (readFilterCommand.lastFilterType == NotificationFilterType.ALL) {
            getEmptyViewErrorIdForAllFilter()
        } else {
            R.string.notification_list_empty_unread
        }
    }

    private fun getEmptyViewErrorIdForAllFilter(): Int {
        return stubProvider?.currentStubKey ?: StubViewCase.NO_NOTIFICATIONS.messageRes
    }

    private fun getErrorMessageRes(eventData: EventData) = when {
        eventData.isEvent("NotificationNetworkError") -> StubViewCase.NO_CONNECTION.messageRes
        else -> StubViewCase.SBIS_ERROR.messageRes
    }

    override fun getPageSize() =
        if (configuration.isPaginationEnabled) PAGE_SIZE else Int.MAX_VALUE

    override fun getItemsReserve(): Int = 14

    // Newer pages are requested only when pagination is on and the base presenter also supports
    // them.
    override fun isNewerPaginationSupported(): Boolean =
        configuration.isPaginationEnabled && super.isNewerPaginationSupported()

    private fun loadTypesSettings() {
        // A non-null job means settings were already requested during this attach; detachView
        // resets the job so the next attach loads them again.
        if (loadTypesJob != null) {
            return
        }
        loadTypesJob = presenterScope.launch {
            runCatching {
                // The repository is read on the IO dispatcher; the result returns to the main
                // dispatcher for the view, and a failure is only logged.
                withContext(Dispatchers.IO) {
                    typesSettingsRepository.getTypesState(types)
                }
            }.onSuccess {
                mView?.onTypesOnStateUpdated(it)
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    private fun markAsRead(notificationVM: BaseNotificationVM) {
        // Runs in itemActionScope, so it is cancelled on detach. CancellationException is rethrown
        // to keep cancellation working; any other failure is only logged, with no message to the
        // user.
        itemActionScope.launch {
            try {
                actionInteractor.markAsRead(notificationVM.notificationUuid)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun getDataRefreshCallback(): NotificationDataRefreshedCallback =
        NotificationDataRefreshedCallback { onRefreshCallback(it) }

    override fun isNeedToDisplayViewState(): Boolean = true

    override fun getListObservableCommand(): NotificationListCommand = listCommand

    private fun onChangeFilterResult(result: NotificationFilterCommand.Result) {
        // showRead true selects ALL, otherwise UNREAD_ONLY. A result with changed false only
        // updates the menu state and does not reload the list.
        updateSelectedFilterType(
            if (result.showRead) {
                NotificationFilterType.ALL
            } else {
                NotificationFilterType.UNREAD_ONLY
            }
        )

        if (result.changed) {
            forceReloadDataList()
        }
    }

    private fun onItemSelected(item: BaseNotificationVM) {
        // Clearing the pending deeplink selection stops a later swapDataList from selecting
        // another item over this one.
        selectedDeeplinkNotification = null
        mView?.closeAllSwipePanels()
        val clickAction = item.clickAction
        // An item with a custom click action runs it and is marked read here; items without one
        // are opened through the action helper.
        if (clickAction != null) {
            clickAction.run()
            markAsRead(item)
        } else {
            openNotification(item)
        }
    }

    private fun onNotificationStateChanged(connected: Boolean) {
        mView?.onNetworkStateChanged(connected)
    }

    private fun onReadCurrentAndBelow() {
        val view = mView ?: return
        // Two-step request: the flag is set first, and the view answers through onListItemFound
        // with the first visible item.
        isWaitingForReadBelowItem = true
        view.findFirstVisibleListItem()
    }

    override fun onStateChanged(inForeground: Boolean) {
        this.inForeground = inForeground
        // Completes a close that checkEmptyState deferred while the screen was in the background.
        if (inForeground && needCloseForEmptyState) {
            mView?.closeScreen()
        }
    }

    private fun openNotification(notificationVM: BaseNotificationVM) {
        notificationActionHelper.openNotification(notificationVM)
    }

    private fun removeTargetNotification(notificationUuid: NotificationUUID?, processor: NotificationProcessor) {
        if (notificationUuid == null) {
            return
        }

        // Only the first match is removed. The processor gets its index before removal; for
        // example, a match at index 2 reports position 2.
        var position = 0
        val iterator = mDataList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is BaseNotificationVM && item.notificationUuid == notificationUuid) {
                iterator.remove()
                processor.process(position, item)
                return
            } else {
                position++
            }
        }
    }

    override fun showEventsAfterHiddenMode() {
        if (!networkUtils.isConnected) {
            // Флаг сбрасывается на время показа ошибки и затем снова выставляется в ожидание сети
            waitingNetwork = false
            mView?.showLoadingError(CommonR.string.common_no_network_available_check_connection)
            waitingNetwork = true
        }
    }

    private fun showNetworkError() {
        // After the sync failure is reported, waitingNetwork is set on the UI thread, so later
        // no-network messages stay hidden until onRefresh.
        notifySyncFailed(CommonR.string.common_no_network_available_check_connection, true)
        runOnUiThread { waitingNetwork = true }
    }

    private fun subscribeReportingEvents() {
        // Active only between resume and pause; each reporting result is shown as an info popup
        // with its message.
        val eventProvider = reportingEventProvider ?: return
        reportingJob = presenterScope.launch {
            eventProvider.requirementResultEventObservable.asFlow()
                .flowOn(Dispatchers.IO)
                .collect {
                    mView?.showInfoNotification(it.message, SabyIcon.Icon.fNS)
                }
        }
    }

    private fun subscribeToNetworkEvents() {
        // Subscribed once and left running across detach; only onDestroy cancels it.
        // distinctUntilChanged drops repeated identical states.
        if (networkJob != null) {
            return
        }
        networkJob = presenterScope.launch {
            networkUtils.networkStateObservable()
                .asFlow()
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
                .collect {
                    onNotificationStateChanged(it)
                }
        }
    }

    private fun unsubscribeNetworkEvents() {
        networkJob?.cancel()
        networkJob = null
    }

    private fun unsubscribeReportingEvents() {
        reportingJob?.cancel()
        reportingJob = null
    }

    private fun updateNotification(uuid: NotificationUUID, params: Map<String, Any>) {
        asyncUpdateHelper.update(uuid, params)
    }

    private fun updateSelectedFilterType(filterType: NotificationFilterType) {
        selectedFilterType = filterType
        mView?.updateSelectedFilterType(filterType.value)
    }

    override fun attachView(view: NotificationListContract.View) {
        // The router is attached before the base attach. The filter collection is started again on
        // each attach because detachView cancels it; the network subscription is idempotent, and
        // the view then gets the selection helper.
        router.attachComponent(view)
        super.attachView(view)
        filterJob = presenterScope.launch {
            readFilterCommand.filterFlow().collect {
                onChangeFilterResult(it)
            }
        }
        subscribeToNetworkEvents()
        loadTypesSettings()

        mView?.attachSelectionHelper(selectionHelper)
    }

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        // Subscribes to updates plus the two error events that onEvent records for the empty-state
        // message.
        batch.subscribeOn("NotificationUpdate", false)
        batch.subscribeOn("NotificationNetworkError", true)
        batch.subscribeOn("NotificationError", true)
    }

    override fun detachView() {
        router.detachComponent()
        super.detachView()
        // Cancels only the children, so itemActionScope stays usable for the next attach;
        // onDestroy cancels the scope itself.
        itemActionScope.coroutineContext.cancelChildren()
        filterJob?.cancel()
        filterJob = null
        loadTypesJob?.cancel()
        loadTypesJob = null
        selectionHelper.detachAdapter()
    }

    override fun changeOnTypesState(isOn: Boolean) {
        typesSettingsRepository.changeTypesState(types, isOn)
    }

    override fun cleanSelection() {
        selectionHelper.resetSelection()
    }

    override fun handleAction(
        notification: BaseNotificationVM,
        action: (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit
    ) {
        // The action helper serves both as the ActionDelegate and as the source of the fragment
        // open arguments.
        action(notification.getTransferModel(), notificationActionHelper, notificationActionHelper.fragmentOpenArgs)
    }

    override fun handleDeeplinkAction(args: DeeplinkAction) {
        // Only single-push deeplinks are handled; an unknown type or an unparsable UUID ends the
        // call silently.
        if (args is HandleSinglePushNotificationDeeplinkAction) {
            val type = NotificationType.fromValue(args.notificationType)
                ?: return
            val uuid = NotificationUUID.fromString(args.notificationUUID)
                ?: return

            // Remembered so that swapDataList selects the item once it appears in loaded data,
            // while the notification is opened directly below.
            selectedDeeplinkNotification = uuid

            val transferModel = TransferModel(
                notificationUUID = uuid,
                sendTime = args.sendTime,
                documentUuid = args.documentUuid,
                documentId = args.documentId,
                sendDocumentId = args.sendDocumentId,
                rawViewModel = args.viewModel
            )

            notificationActionHelper.openNotification(type, transferModel)
        }
    }

    override fun handleMessageIfNeed(errorDelegate: DisplayErrorDelegate, messageRes: Int) {
        // The no-network message is swallowed while waitingNetwork is set; every other message
        // goes to the delegate.
        if (messageRes == CommonR.string.common_no_network_available_check_connection && waitingNetwork) {
            return
        }
        errorDelegate.showLoadingError(messageRes)
    }

    override fun hideWaitProgressDialog() {
        mView?.hideWaitProgressDialog()
    }

    override fun onAddNotification() {
        updateDataList(false)
    }

    override fun onButtonClick(notification: BaseNotificationVM, button: NotificationButtonVM) {
        // The first non-null button field wins, in this order: fragment action, custom action,
        // params, preset action. A button with none of them does nothing.
        button.fragmentAction?.let {
            router.performTransition(it)
            return
        }

        button.customAction?.let {
            it.run()
            return
        }

        button.params?.let {
            updateNotification(notification.notificationUuid, it.get())
            return
        }

        button.presetAction?.let {
            when (it) {
                PresetAction.OPEN_NOTIFICATION -> openNotification(notification)
                // A CLOSE_NOTIFICATION preset throws UnsupportedOperationException on this screen.
                PresetAction.CLOSE_NOTIFICATION -> throw UnsupportedOperationException("Close notification not supported here")
            }
            return
        }
    }

    override fun onDeleteNotification(eventData: Map<String, String>) {
        // The view position adds the window offset; for example, offset 25 and index 3 remove view
        // row 28. checkEmptyState then may show the stub or close the screen.
        removeTargetNotification(eventData.getNotificationUuidFromEvent()) { position, item ->
            mView?.notifyItemsRemoved(mDataListOffset + position, 1)
        }

        checkEmptyState()
    }

    override fun onDestroy() {
        // Cancels both scopes, disposes the filter command and clears the network and reporting
        // jobs after the base teardown.
        super.onDestroy()
        itemActionScope.cancel()
        presenterScope.cancel()
        readFilterCommand.dispose()
        unsubscribeNetworkEvents()
        unsubscribeReportingEvents()
    }

    override fun onFilterClick() {
        mView?.openFilterScreen(createFilterOptions())
    }

    override fun onFilterSelected(optionValue: Int) {
        // Only the ALL value requests read items; any other value requests unread-only. The
        // outcome returns through filterFlow to onChangeFilterResult.
        readFilterCommand.changeFilter(optionValue == NotificationFilterType.ALL.value)
    }

    override fun onItemClick(item: BaseNotificationVM) {
        selectionHelper.selectItem(item)
    }

    override fun onItemRead(item: BaseNotificationVM) {
        markAsRead(item)
    }

    override fun onItemRemoved(itemTypeId: String) {
        // An itemTypeId that is not a valid UUID is ignored. On success an older page is loaded if
        // one exists; a failure shows the deletion-failed message.
        NotificationUUID.fromString(itemTypeId)?.let { uuid ->
            itemActionScope.launch {
                try {
                    actionInteractor.deleteNotification(uuid)
                    if (mHasOlderPage) {
                        loadOlderPage()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.e(e)
                    mView?.showLoadingError(errorMessageProvider.getDeletionFailedMessage())
                }
            }
            // The empty-view check runs right after launching the deletion, without waiting for
            // its result.
            mView?.let { view ->
                showEmptyViewIfNeeded(view, dataList, emptyViewErrorId)
            }
        }
    }

    override fun onListItemFound(universalBindingItem: UniversalBindingItem) {
        if (isWaitingForReadBelowItem) {
            // The flag is cleared even when the found item is not a notification, which drops that
            // read-below request.
            isWaitingForReadBelowItem = false
            if (universalBindingItem is BaseNotificationVM) {
                massActionsDelegate.readEarlierThan(universalBindingItem.notificationUuid)
            }
        }
    }

    override fun onMassActionCompleted() {
        updateDataList(false)
    }

    override fun onReadMenuClick() {
        mView?.openReadMenuPane(createReadOptionList())
    }

    override fun onReadOptionSelected(optionValue: Int) {
        when (optionValue) {
            NotificationReadOption.READ_ALL.value -> {
                massActionsDelegate.readAll()
            }
            NotificationReadOption.READ_CURRENT_AND_BELOW.value -> {
                onReadCurrentAndBelow()
            }
            NotificationReadOption.DELETE_ALL.value -> {
                massActionsDelegate.deleteAll()
            }
            else -> {
                // Any value that is not one of the three read options throws.
                throw RuntimeException("Unknown option id.")
            }
        }
    }

    override fun onReadingNotification(eventData: Map<String, String>) {
        // Every match that is still unread is flagged read and rebound with a change payload;
        // already read items trigger no notify.
        findTargetNotification(eventData) { position, viewModel ->
            if (!viewModel.isReaded()) {
                viewModel.readed = true
                mView?.notifyItemsChanged(
                    mDataListOffset + position,
                    1,
                    viewModel.getChangePayload(viewModel)
                )
            }
        }
    }

    override fun onRefresh() {
        // Clearing the flag lets a no-network message show again after a manual refresh.
        waitingNetwork = false
        mView?.closeAllSwipePanels()
        super.onRefresh()
    }

    override fun onRefreshCallback(params: HashMap<String, String>?) {
        // A successful refresh forgets the recorded error and reports the network as connected to
        // the view.
        asyncErrorEvent = null
        runOnUiThread { onNotificationStateChanged(true) }
        super.onRefreshCallback(params)
    }

    override fun onScroll(
        dy: Int,
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        computeVerticalScrollOffset: Int
    ) {
        super.onScroll(
            dy,
            firstVisibleItemPosition,
            lastVisibleItemPosition,
            computeVerticalScrollOffset
        )
        scrollHelper?.onScroll(dy, computeVerticalScrollOffset)
    }

    override fun onScrollToTop() {
        mView?.resetUiState()
        scrollHelper?.resetState()
        // If the loaded window does not start at the list top, the list is reloaded from the
        // beginning.
        if (mDataListOffset != 0) forceReloadDataList()
    }

    override fun onUpdateNotification(
        notificationUuid: NotificationUUID,
        universalBindingItem: UniversalBindingItem?
    ) {
        findTargetNotification(notificationUuid) { position, viewModel ->
            if (viewModel != universalBindingItem) {
                mDataList[position] = universalBindingItem
                mView?.notifyItemsChanged(
                    mDataListOffset + position,
                    1,
                    viewModel.getChangePayload(universalBindingItem)
                )
            }
        }
    }

    override fun postToUiThread(action: Runnable) {
        runOnUiThread { action.run() }
    }

    override fun resetFilter() {
        readFilterCommand.resetFilter()
    }

    override fun resetPagination(clearData: Boolean) {
        mView?.resetAllSwipeStates()
        super.resetPagination(clearData)
    }

    override fun showLoadingError(message: String) {
        mView?.showLoadingError(message)
    }

    override fun showWaitProgressDialog() {
        mView?.showWaitProgressDialog()
    }

    override fun swapDataList(dataList: MutableList<UniversalBindingItem>) {
        super.swapDataList(dataList)
        // A pending deeplink UUID is selected once it appears in the new data and then cleared;
        // otherwise it stays pending for the next swap.
        val notificationUuid = selectedDeeplinkNotification ?: return
        findTargetNotification(notificationUuid) { _, item ->
            selectionHelper.selectItem(item)
            selectedDeeplinkNotification = null
        }
    }

    override fun viewIsPaused() {
        super.viewIsPaused()
        unsubscribeReportingEvents()
    }

    override fun viewIsResumed() {
        super.viewIsResumed()
        subscribeReportingEvents()
    }

    override fun viewIsStarted() {
        super.viewIsStarted()
        // Syncs async updates only when the presenter is prepared and no load is running.
        if (mPrepared && mLoadingState == AbstractTwoWayPaginationPresenter.LoadingState.NOT_LOADING) {
            asyncUpdateHelper.sync()
        }
    }

    override fun displayViewState(view: NotificationListContract.View) {
        // The view pool for the items is prepared before the data reaches the view.
        viewPoolManager.prepareAsync(dataList)
        view.updateDataList(dataList, mDataListOffset)
    }

    /**
     * Базовый функциональный интерфейс для обработчика найденных оповещений по UUID или по позиции.
     */
    fun interface NotificationProcessor {

        /**
         * Колбек на нахождение оповещения.
         */
        fun process(position: Int, viewModel: BaseNotificationVM)
    }

    override fun onEvent(eventData: EventData) {
        super.onEvent(eventData)

        // The base presenter sees every event first; events consumed by the realtime delegate skip
        // the error handling below.
        if (realtimeEventDelegate.handleEvent(eventData)) {
            return
        }

        when {
            eventData.isEvent("NotificationNetworkError") -> {
                asyncErrorEvent = eventData
                showNetworkError()
                runOnUiThread { onNotificationStateChanged(false) }
            }
            eventData.isEvent("NotificationError") -> {
                asyncErrorEvent = eventData
                notifySyncFailed(R.string.notification_list_failed_to_load)
            }
        }
    }

    // Unlike removeTargetNotification, every matching item is passed to the processor; a null UUID
    // does nothing.
    private fun findTargetNotification(notificationUuid: NotificationUUID?, processor: NotificationProcessor) {
        if (notificationUuid != null) {
            mDataList.forEachIndexed { position, item ->
                if (item is BaseNotificationVM && item.notificationUuid == notificationUuid) {
                    processor.process(position, item)
                }
            }
        }
    }
}
