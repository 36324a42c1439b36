package ru.gardetra.sbis.notification_ui.feature.list.common.store

import androidx.annotation.VisibleForTesting

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.exceptions.LoadDataException.Type.INCORRECT_LOADING_PARAMS
import ru.gardetra.sbis.common.exceptions.LoadDataException.Type.NOT_FOUND
import ru.gardetra.sbis.common.exceptions.LoadDataException.Type.NO_INTERNET_CONNECTION
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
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

private const val DEFAULT_ITEMS_RESERVE = 20

/**
 * Проверяет был ли получен пустой результат от сервиса нотификаций.
 */
internal fun BaseListIntentArgs.checkEmptyState() {
    // An empty state is routed through handleError with the filter's error type, which clears the
    // list and may show a stub.
    if (getState().isEmpty()) {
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
fun BaseListIntentArgs.getLoadingJob(
    remote: Boolean,
    forceReload: Boolean = false
): Job {
    // This is read from the state before loading, so LoadingParams carry the state's flag, not the
    // !remote value that loadNotificationPage uses.
    val isNewerPage = getState().filter.isNewerPage
    return scope.launch(ioDispatcher) {
        // Only server loads show progress. Messages are always dispatched on the main dispatcher.
        if (remote) withContext(mainDispatcher) { dispatchMessage(Progress(true)) }
        runCatching {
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
            // This runs after handleSuccess has set the network state to true, so a forced reload
            // done offline still ends by reporting the network error.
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
    // A notification missing from the cache is logged at debug level, not as an error.
    if (isNotFoundInCacheException(throwable)) {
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
    // A null stub or a non-empty list sends nothing.
    emptyViewData?.takeIf { getState().isEmpty() }?.let { dispatchMessage(Empty(it)) }
}

/**
 * Обработчик ошибки при получении или обработки данных списка.
 *
 * @param throwable причина ошибки.
 */
@VisibleForTesting
fun BaseListIntentArgs.handleError(throwable: Throwable) =
    scope.launch(mainDispatcher) {
        // Only NO_INTERNET_CONNECTION changes the network state. Other errors leave it as it was.
        val isNoNetwork = (throwable as? LoadDataException)?.type == NO_INTERNET_CONNECTION
        if (isNoNetwork) dispatchMessage(ChangeNetworkState(false))
        // Cleared is sent before handleEmptyStub, which shows a stub only when the state is empty.
        if (throwable is LoadDataException && throwable.isEmptyResult) {
            //При пустом результате от сервиса нотификаций или некорректных параметрах загрузки
            //очищаем список.
            dispatchMessage(Cleared)
        }
        with(errorHandler.getErrorData(throwable)) {
            userMessage?.let { publishLabel(LoadingError(it, isNoNetwork)) }
            handleEmptyStub(emptyViewData)
        }
        // Progress is turned off last, on every error path.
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
fun handleSuccess(
    dispatchMessage: (Message) -> Unit,
    listResult: PagedListResult,
    loadingParams: LoadingParams
) {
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
fun BaseListIntentArgs.loadNotificationPage(remote: Boolean): PagedListResult {
    // The copied filter marks every cache load as a newer page and every server load as not,
    // whatever the state held.
    val listFilter = getState()
        .filter
        .copy(isNewerPage = !remote)
    val isFirstPage = getState().offset == 0
    val isNewerPage = listFilter.isNewerPage
    val result = getPageResult(remote, listFilter.notificationFilter)
    // This is true only for a cache read of the first page (offset 0), because isNewerPage equals
    // !remote here.
    val notConfigured = isFirstPage && isNewerPage
    // An empty cache read at offset 0 with hasMore false throws. The same empty result from the
    // server, or at any other offset, is returned as it is.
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

private fun BaseListIntentArgs.noNetworkConnection(): Boolean = !networkUtils.isConnected()
