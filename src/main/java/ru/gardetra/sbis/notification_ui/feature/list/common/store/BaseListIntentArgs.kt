package ru.gardetra.sbis.notification_ui.feature.list.common.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListRepository

/** Класс аргументов, передаваемых внутрь обработчкиков [Intent]'ов в экзекьюторе. */
internal data class BaseListIntentArgs(
    val scope: CoroutineScope,
    val executeIntent: (Intent) -> Unit,
    val dispatchMessage: (Message) -> Unit,
    val publishLabel: (Label) -> Unit,
    val startSubscription: (() -> Job) -> Unit,
    val runLoadingAction: (() -> Job) -> Unit,
    val getState: () -> BaseListStore.State,
    val repository: ListRepository,
    val asyncUpdateHelper: NotificationAsyncUpdateHelper,
    val errorHandler: ErrorHandler<StubViewCase>,
    val networkUtils: NetworkUtils,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
)
