/*
 * Defines the notification list store's intents: each Intent turns a UI or data event into store
 * messages, screen labels, further intents or launched jobs, all through the shared
 * BaseListIntentArgs. Repository and network events from StartDataSubscription become reload,
 * update, delete and read intents. Paging intents first write an updated filter into state and
 * then reload. Loads run on the IO dispatcher through getLoadingJob and loadNotificationPage,
 * while messages are sent from the main dispatcher. Every load ends in handleSuccess or
 * handleError; handleError maps a throwable to network state, list clearing, an error label and an
 * empty stub, and always ends progress.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.HandleSinglePushNotificationDeeplinkAction
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.model.ChangeType
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.PresetAction
import ru.gardetra.sbis.notification_ui.feature.list.common.getTransferModel
import ru.gardetra.sbis.notification_ui.feature.list.common.data.Anchor
import ru.gardetra.sbis.notification_ui.util.getChangeTypeFromEvent
import ru.gardetra.sbis.notification_ui.util.getNotificationUuidFromEvent
import ru.gardetra.sbis.notification_ui.util.isListUpdate
import kotlinx.coroutines.withContext
import timber.log.Timber
import ru.gardetra.sbis.common.exceptions.LoadDataException.Type.INCORRECT_LOADING_PARAMS
import ru.gardetra.sbis.common.exceptions.LoadDataException.Type.NOT_FOUND
import ru.gardetra.sbis.common.exceptions.LoadDataException.Type.NO_INTERNET_CONNECTION
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.notification_api.model.NotificationListFilter
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListFilter
import ru.gardetra.sbis.notification_ui.feature.list.common.data.LoadingParams
import ru.gardetra.sbis.notification_ui.feature.list.common.data.PagedListResult
import ru.gardetra.sbis.notification_ui.feature.list.common.store.Intent.HandleNetworkError
import ru.gardetra.sbis.notification_ui.feature.list.common.store.Label.LoadingError
import ru.gardetra.sbis.notification_ui.feature.list.common.store.Message.ChangeNetworkState
import ru.gardetra.sbis.notification_ui.feature.list.common.store.Message.Cleared
import ru.gardetra.sbis.notification_ui.feature.list.common.store.Message.Empty
import ru.gardetra.sbis.notification_ui.feature.list.common.store.Message.PageLoaded
import ru.gardetra.sbis.notification_ui.feature.list.common.store.Message.Progress
import ru.gardetra.sbis.notification_ui.util.isNotFoundInCacheException

/**
 * Every intent does its work in handle, which returns nothing, so results reach the store only
 * through messages, labels, follow-up intents or jobs launched on the shared scope.
 */
internal sealed interface Intent {

    fun handle(args: BaseListIntentArgs)

    /**
     * Подписка на события изменения уведомлений и состояния сети.
     */
    data object StartDataSubscription : Intent {

        // Passes a SubscriptionJobProvider built from the same args to startSubscription instead
        // of launching here, so starting the job is left to args.
        override fun handle(args: BaseListIntentArgs) {
            args.startSubscription(SubscriptionJobProvider(args))
        }

        /**
         * Job of the data subscriptions: the repository's updates, refreshes and errors and the
         * network state, followed by the first remote load (see [SubscriptionJob]).
         */
        internal fun getSubscriptionJob(args: BaseListIntentArgs): Job {
            return args.scope.launch(args.ioDispatcher) {
                SubscriptionJob(args)(this)
            }
        }

        // Only events that isListUpdate recognises cause a reload, with remote = false, which goes
        // to repository.refresh rather than repository.list; any other event without a
        // notification id is dropped.
        private fun updateList(args: BaseListIntentArgs, data: HashMap<String, String>) {
            if (data.isListUpdate()) {
                args.executeIntent(ReloadData(false))
            }
        }

        // UNDISPATCHED runs action on the caller's thread up to its first suspension point before
        // launch returns, so work started this way is already running when the caller continues.
        internal fun CoroutineScope.launchImmediate(action: suspend () -> Unit) {
            launch(start = CoroutineStart.UNDISPATCHED) {
                action()
            }
        }

        // An event without a notification id can at most reload the whole list; with an id,
        // UPDATING, DELETING and READING patch only that notification, ADDING reloads the list
        // from cache, and any other change type does nothing.
        @VisibleForTesting
        internal fun BaseListIntentArgs.handleSingleEvent(data: HashMap<String, String>) {
            val changeType = data.getChangeTypeFromEvent()
            val notificationUUID = data.getNotificationUuidFromEvent()
            if (notificationUUID == null) {
                updateList(this, data)
                return
            }
            when (changeType) {
                ChangeType.ADDING -> ReloadData(false)
                ChangeType.UPDATING -> UpdateNotificationOnUI(notificationUUID)
                ChangeType.DELETING -> DeleteNotificationOnUI(notificationUUID)
                ChangeType.READING -> ReadNotificationOnUI(notificationUUID)
                else -> null
            }?.let { intent ->
                executeIntent(intent)
            }

        }

        // Adapts the Rx network state observable from networkUtils to a Flow and delegates to the
        // overload below.
        @VisibleForTesting
        internal fun CoroutineScope.subscribeNetworkState(args: BaseListIntentArgs): Job {
            return subscribeNetworkState(
                args = args,
                networkStates = args.networkUtils.networkStateObservable().asFlow()
            )
        }

        @VisibleForTesting
        internal fun CoroutineScope.subscribeNetworkState(
            args: BaseListIntentArgs,
            networkStates: Flow<Boolean>
        ): Job {
            return launch {
                // dropWhile skips only the leading false values, so being offline at start raises
                // no error; after the first true every value counts. Example: false, false, true,
                // false gives one ReloadData(false) and then one HandleNetworkError, and each
                // further true reloads again.
                networkStates
                    .dropWhile { !it }
                    .collect {
                        if (it) {
                            args.executeIntent(ReloadData(false))
                        } else {
                            args.executeIntent(HandleNetworkError)
                        }
                    }
            }
        }
    }

    data class HandleError(
        private val errorMessage: String
    ) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            // isNoNetwork is always false here, so this label never marks the error as a
            // connectivity problem.
            args.publishLabel(Label.LoadingError(errorMessage, false))
        }
    }

    data class ReadFilterChanged(
        private val needShowRead: Boolean
    ) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            args.dispatchMessage(Message.ChangeNeedShowRead(needShowRead))
        }
    }

    data class ForegroundStateChanged(
        private val inForeground: Boolean
    ) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            args.dispatchMessage(Message.ForegroundStateChanged(inForeground))
        }
    }

    data object OnNotificationUpdated : Intent {
        override fun handle(args: BaseListIntentArgs) {
            args.dispatchMessage(Message.OnNotificationUpdated)
        }
    }

    data object OnNotificationDeleted : Intent {
        override fun handle(args: BaseListIntentArgs) {
            args.dispatchMessage(Message.OnNotificationDeleted)
        }
    }

    data class LoadOlderPage(private val anchorDate: String?) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            // UpdateFilter is dispatched before ReloadData because the load builds its request
            // from getState().filter; a null anchorDate is stored as null.
            val filter =
                args.getState().filter.copy(anchorDate = anchorDate, direction = QueryDirection.TO_OLDER)
            args.dispatchMessage(Message.UpdateFilter(filter))
            // remote = true, so the page comes from repository.list and Progress(true) is shown
            // while it loads.
            args.executeIntent(ReloadData(true))
        }

    }

    data class LoadNewerPage(private val anchorDate: String?) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            val filter =
                args.getState().filter.copy(anchorDate = anchorDate, direction = QueryDirection.TO_NEWER)
            args.dispatchMessage(Message.UpdateFilter(filter))
            args.executeIntent(ReloadData(true))
        }
    }

    data class ForceReloadData(val remote: Boolean) : Intent {

        override fun handle(args: BaseListIntentArgs) {
            // Drops the anchor and resets the direction, so the reload is not tied to the anchor
            // of an earlier page.
            val filter = args.getState().filter.copy(anchorDate = null, direction = QueryDirection.TO_NEWER)
            args.dispatchMessage(Message.UpdateFilter(filter))
            // Unlike ReloadData, this runs ForceReloadDataLoadingJob, which is given this intent
            // and with it the remote flag.
            args.runLoadingAction(ForceReloadDataLoadingJob(args, this))
        }
    }

    data class ReloadData(val remote: Boolean) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            // runLoadingAction receives a job object built from this intent; the remote flag
            // travels with the intent.
            args.runLoadingAction(ReloadDataLoadingJob(args, this))
        }
    }

    data object CheckState : Intent {
        override fun handle(args: BaseListIntentArgs) {
            args.getState().run {
                // Both flags must hold; an empty screen in the background stays open until a later
                // CheckState finds it in the foreground.
                if (needCloseEmptyScreen && inForeground) {
                    args.publishLabel(Label.CloseScreen)
                }
            }

        }
    }

    data object CancelAllPush : Intent {
        override fun handle(args: BaseListIntentArgs) {
            // The push type set is read from the filter at handling time, so a later filter change
            // does not alter this label.
            val pushTypeSet = args.getState().filter.pushTypeSet
            args.publishLabel(Label.CancelAllPush(pushTypeSet))
        }
    }

    data class ChangeNeedShowPush(private val needShowPush: Boolean) : Intent {

        override fun handle(args: BaseListIntentArgs) {
            val pushTypeSet = args.getState().filter.pushTypeSet
            // Both labels carry the same set, and CancelAllPush is published whatever needShowPush
            // is.
            args.publishLabel(Label.ChangeNeedShowPush(pushTypeSet, needShowPush))
            args.publishLabel(Label.CancelAllPush(pushTypeSet))
        }
    }

    data class OpenNotificationOutside(
        private val notificationType: NotificationType,
        private val transferModel: TransferModel
    ) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            // The notification is marked as selected in state before the label asks the screen to
            // open it outside the list.
            args.dispatchMessage(Message.SelectDeeplinkNotification(transferModel.notificationUUID))
            args.publishLabel(Label.OpenNotificationOutside(notificationType, transferModel))
        }
    }

    data class OpenNotificationByDeeplink(
        private val deeplink: DeeplinkAction
    ) : Intent {

        override fun handle(args: BaseListIntentArgs) {
            // Only single-push deeplinks are handled; any other action, an unknown notification
            // type or a missing transfer model ends silently. A match goes through executeIntent
            // as OpenNotificationOutside, so selection and the open label follow that intent's
            // order.
            if (deeplink is HandleSinglePushNotificationDeeplinkAction) {
                NotificationType.fromValue(deeplink.notificationType)?.let { type ->
                    deeplink.getTransferModel()?.let {
                        val intent = OpenNotificationOutside(type, it)
                        args.executeIntent(intent)
                    }
                }
            }
        }
    }

    data class DeleteNotification(
        private val notificationUUID: NotificationUUID
    ) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            // checkEmptyState runs right after delete is requested and reads the state as it is
            // then; if the list is already empty it reports the filter's empty-result error
            // through handleError.
            args.asyncUpdateHelper.delete(notificationUUID)
            args.checkEmptyState()
        }
    }

    data class ButtonAction(
        private val notificationUUID: NotificationUUID,
        private val button: NotificationButtonVM
    ) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            // The first non-null property wins in this order: fragmentAction, customAction,
            // params, presetAction; a button with none of them does nothing. Example: a button
            // with both customAction and params only runs the custom action.
            when {
                button.fragmentAction != null -> {
                    args.publishLabel(Label.PerformFragmentAction(button.fragmentAction!!))
                    return
                }
                button.customAction != null -> {
                    button.customAction!!.run()
                    return
                }
                button.params != null -> {
                    args.executeIntent(
                        UpdateNotification(
                            uuid = notificationUUID,
                            params = button.params!!.get()
                        )
                    )
                    return
                }
                button.presetAction != null -> {
                    // Only CLOSE_NOTIFICATION is acted on, by closing the screen via NavigateBack;
                    // every other preset is ignored.
                    when (button.presetAction) {
                        PresetAction.CLOSE_NOTIFICATION -> {
                            args.executeIntent(NavigateBack)
                        }
                        else -> Unit
                    }
                    return
                }
            }
        }
    }

    data class UpdateNotification(
        private val uuid: NotificationUUID,
        private val params: Map<String, Any>
    ) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            args.asyncUpdateHelper.update(
                notificationUuid = uuid,
                params = params
            )
        }
    }

    data object HandleNetworkError : Intent {
        override fun handle(args: BaseListIntentArgs) {
            // Goes through handleError, which dispatches ChangeNetworkState(false) and sets
            // isNoNetwork on the error label when the error handler yields a user message.
            args.handleError(LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION))
        }
    }

    data object NavigateBack : Intent {
        override fun handle(args: BaseListIntentArgs) {
            args.publishLabel(Label.CloseScreen)
        }
    }

    data class OnScroll(
        private val dy: Int,
        private val firstVisibleAnchor: Anchor,
        private val lastVisibleAnchor: Anchor,
        private val computeVerticalScrollOffset: Int
    ) : Intent {

        override fun handle(args: BaseListIntentArgs) {
            // Zero dy means no vertical movement, so nothing is requested; negative dy checks for
            // newer items, positive dy for older ones.
            if (dy == 0) return
            if (isNewerDirection(dy)) {
                handleNewerScroll(args)
            } else {
                handleOlderScroll(args)
            }
        }

        private fun isNewerDirection(dy: Int) = dy < 0

        private fun handleOlderScroll(args: BaseListIntentArgs) {
            if (!isNeedLoadOlderPage(args, lastVisibleAnchor.position)) return
            args.executeIntent(LoadOlderPage(lastVisibleAnchor.date))
        }

        private fun handleNewerScroll(args: BaseListIntentArgs) {
            if (!isNeedLoadNewerPage(args, firstVisibleAnchor.position)) return
            args.executeIntent(LoadNewerPage(firstVisibleAnchor.date))
        }

        /**
         * A newer page loads only when position 0 is visible, newer items exist and no load is
         * running; the inProgress check keeps repeated scroll events from starting a second load.
         */
        private fun isNeedLoadNewerPage(args: BaseListIntentArgs, firstVisibleItemPosition: Int): Boolean {
            val state = args.getState()
            return state.hasMoreNewer
                    && firstVisibleItemPosition == 0
                    && !state.inProgress
        }

        /**
         * lessThanLimit is true when data.size minus the last visible position is at most
         * DEFAULT_ITEMS_RESERVE. Example: 50 items with last visible position 30 give 20, so an
         * older page loads; at position 29 the gap is 21 and nothing loads.
         */
        private fun isNeedLoadOlderPage(args: BaseListIntentArgs, lastVisibleItemPosition: Int) : Boolean {
            val state = args.getState()
            if (state.hasMoreOlder && state.data.size lessThanLimit lastVisibleItemPosition && !state.inProgress) {
                return true
            }
            return false
        }

        private infix fun Int.lessThanLimit(indexToCheck: Int) = this - indexToCheck <= DEFAULT_ITEMS_RESERVE

    }

    data class OpenNotification(
        private val notification: BaseNotificationVM
    ) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            args.publishLabel(Label.OpenNotification(notification))
        }
    }

    data class HandleNotificationAction(
        private val notification: BaseNotificationVM,
        private val action: (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit
    ) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            args.publishLabel(Label.HandleNotificationAction(notification, action))
        }
    }


    /**
     * Событие об изменении существующего уведомления.
     *
     * @property notificationUUID идентификатор изменившегося уведомления
     */
    data class UpdateNotificationOnUI(
        val notificationUUID: NotificationUUID
    ) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            // The refresh runs on the IO dispatcher, whereas the delete and read handlers below
            // run on the main dispatcher; a new UpdateNotificationRefresh is built for each event
            // and invoked once.
            args.scope.launch(args.ioDispatcher) {
                UpdateNotificationRefresh(args, this@UpdateNotificationOnUI)()
            }
        }
    }

    /**
     * Событие о удалении уведомления.
     *
     * @property notificationUUID идентификатор удаленного уведомления
     */
    data class DeleteNotificationOnUI(
        val notificationUUID: NotificationUUID
    ) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            // The handler object itself is the coroutine block, so it runs as a suspend function
            // of CoroutineScope on the main dispatcher.
            args.scope.launch(args.mainDispatcher, block = DeleteNotificationOnUIHandler(args, this))
        }
    }

    /**
     * Событие о чтении уведомления.
     *
     * @property notificationUUID идентификатор прочитанного уведомления
     */
    data class ReadNotificationOnUI(
        val notificationUUID: NotificationUUID
    ) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            args.scope.launch(args.mainDispatcher, block = ReadNotificationOnUIHandler(args, this))
        }
    }

    data class MarkAsReadNotification(private val notificationUUID: NotificationUUID) : Intent {
        override fun handle(args: BaseListIntentArgs) {
            args.asyncUpdateHelper.markAsRead(notificationUUID)
        }
    }
}

/**
 * How many items may remain below the last visible one before OnScroll asks for the next older
 * page.
 */
private const val DEFAULT_ITEMS_RESERVE = 20

/**
 * Проверяет был ли получен пустой результат от сервиса нотификаций.
 */
internal fun BaseListIntentArgs.checkEmptyState() {
    // The error type comes from the current filter, so each list filter decides which
    // LoadDataException an empty list reports.
    if (getState().isEmpty) {
        val emptyType = getState().filter.emptyResultErrorType
        handleError(LoadDataException(emptyType))
    }
}

/**
 * Общий обработчик запроса на перезагрузки списка уведомлений.
 *
 * @param remote флаг, запрашиваются данные с сервера или данные из кеша.
 * @param forceReload требуется ли перезагрузка списка полностью (вместе с очисткой списка).
 */
@VisibleForTesting
internal fun BaseListIntentArgs.getLoadingJob(
    remote: Boolean,
    forceReload: Boolean = false
): Job {
    // isNewerPage is read before launch, so the LoadingParams describe the filter at the moment
    // the job was created even if a later intent changes it.
    val isNewerPage = getState().filter.isNewerPage
    return scope.launch(ioDispatcher) {
        // Only server loads show progress; Progress(true) is sent on the main dispatcher before
        // the load starts on IO.
        if (remote) withContext(mainDispatcher) { dispatchMessage(Progress(true)) }
        runCatching {
            // Any exception from the repository, as well as the LoadDataException that
            // loadNotificationPage throws for an empty first cache page, ends in onFailure.
            loadNotificationPage(remote)
        }.onSuccess { pageResult ->
            withContext(mainDispatcher) {
                handleSuccess(
                    dispatchMessage = dispatchMessage,
                    listResult = pageResult,
                    loadingParams = LoadingParams(
                        isNewerPage = isNewerPage,
                        forceReload = forceReload,
                        remote = remote
                    )
                )
            }
            // A forced reload that succeeded still reports missing connectivity; this runs after
            // handleSuccess, so its ChangeNetworkState(true) is followed by the handleError of
            // HandleNetworkError.
            if (forceReload && noNetworkConnection()) {
                executeIntent(HandleNetworkError)
            }
        }.onFailure { error ->
            withContext(mainDispatcher) { handleError(error) }
        }
    }
}

/**
 * Забирает список нотификаций
 * @param remote если [true] запрашиваются данные с сервера, иначе из кеша
 * @param filter фильтр нотификация
 */
private fun BaseListIntentArgs.getPageResult(
    remote: Boolean,
    filter: NotificationListFilter
) = if (remote) {
    //Данные получаем с сервера.
    repository.list(filter)
} else {
    // Both branches pass only the notificationFilter part of the list filter; remote = false takes
    // the refresh path.
    repository.refresh(filter)
}

/**
 * Обрабатывает [throwable] при выполнении различных (read, delete и т.п.) действий с конкретной
 * нотификацией.
 */
internal fun handleActionError(
    throwable: Throwable,
    notificationUuid: NotificationUUID?
) {
    // A notification missing from the cache is logged at debug level with its id, which may be
    // null; any other throwable is logged as an error.
    if (throwable.isNotFoundInCacheException()) {
        Timber.d("Попытка обновить уведомление $notificationUuid, отсутствующее в кеше")
    } else {
        Timber.e(throwable)
    }
}

/**
 * Обрабатывает пустой результат из репозитория.
 */
private fun BaseListIntentArgs.handleEmptyStub(
    emptyViewData: StubViewCase?
) {
    // No Empty message is sent when the error data has no stub or the list still holds items, so
    // loaded items are not replaced by a stub.
    emptyViewData?.takeIf { getState().isEmpty }?.let { dispatchMessage(Empty(it)) }
}

/**
 * Обработчик ошибки при получении или обработки данных списка.
 *
 * @param throwable причина ошибки.
 */
@VisibleForTesting
internal fun BaseListIntentArgs.handleError(throwable: Throwable) =
    scope.launch(mainDispatcher) {
        // Only a LoadDataException of type NO_INTERNET_CONNECTION counts as no network; any other
        // throwable leaves the network state unchanged.
        val isNoNetwork = (throwable as? LoadDataException)?.type == NO_INTERNET_CONNECTION
        if (isNoNetwork) dispatchMessage(ChangeNetworkState(false))
        if (throwable is LoadDataException && throwable.isEmptyResult) {
            //При пустом результате от сервиса нотификаций или некорректных параметрах загрузки
            //очищаем список.
            dispatchMessage(Cleared)
        }
        // errorHandler yields an optional user message and an optional stub; a null userMessage
        // publishes no label. handleEmptyStub runs after Cleared, so for NOT_FOUND and
        // INCORRECT_LOADING_PARAMS it checks the state left by that message.
        with(errorHandler.getErrorData(throwable)) {
            userMessage?.let { publishLabel(LoadingError(it, isNoNetwork)) }
            handleEmptyStub(emptyViewData)
        }
        // Progress is cleared last in every case, after the label and stub have been applied.
        dispatchMessage(Progress(false))
    }

/**
 * Обработчик результата успешного получения данных из репозитория.
 *
 * @param dispatchMessage отправка сообщений в store.
 * @param listResult список данных.
 * @param loadingParams параметры отображения списка, которые управляют его поведением и используются
 * компонентами UI.
 */
@VisibleForTesting
internal fun handleSuccess(
    dispatchMessage: (Message) -> Unit,
    listResult: PagedListResult,
    loadingParams: LoadingParams
) {
    // Progress is cleared before the page is applied, and every successful load, cache loads
    // included, marks the network as available.
    dispatchMessage(Progress(false))
    dispatchMessage(PageLoaded(listResult, loadingParams))
    dispatchMessage(ChangeNetworkState(true))
}

/**
 * Информация о том, что исключение [this] обозначает пустой результат от сервиса нотификаций.
 */
private val LoadDataException.isEmptyResult get() =
    type == NOT_FOUND || type == INCORRECT_LOADING_PARAMS

/**
 * Общий обработчик запроса на подгрузку очередной страницы списка
 *
 * @param remote флаг, определяющий запрос серверных данных или данных из кеша.
 */
@VisibleForTesting
internal fun BaseListIntentArgs.loadNotificationPage(remote: Boolean): PagedListResult {
    // Every cache load counts as a newer page and every server load as not, whatever the state
    // held.
    val listFilter = getState().filter
    // Offset 0 marks the first page; together with a cache load it is the only case where an empty
    // result becomes an error.
    val isFirstPage = getState().offset == 0
    val isNewerPage = !remote
    val result = getPageResult(remote, listFilter.notificationFilter)
    val notConfigured = isFirstPage && isNewerPage
    // Throws only when the page is empty, hasMore is false and it is the first cache page.
    // Example: offline with such a result gives NO_INTERNET_CONNECTION, online gives the filter's
    // emptyResultErrorType, and an empty server page is returned as is.
    if (result.dataList.isEmpty() && !result.hasMore && notConfigured) {
        val errorType = when {
            //Если проблемы с интернетом, то ошибка NO_INTERNET_CONNECTION.
            noNetworkConnection() -> NO_INTERNET_CONNECTION
            //Иначе тип ошибки зависит от фильтра.
            else -> listFilter.emptyResultErrorType
        }
        throw LoadDataException(errorType)
    } else {
        return result
    }
}

/**
 * Connectivity is read from networkUtils at call time, not from the network state held in the
 * store.
 */
private fun BaseListIntentArgs.noNetworkConnection(): Boolean = !networkUtils.isConnected()
