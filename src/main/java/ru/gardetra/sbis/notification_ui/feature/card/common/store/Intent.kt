/*
 * Defines the intents a notification card store handles, each acting through BaseCardIntentArgs by
 * publishing labels, calling the repository or running loading jobs. StartDataSubscription
 * launches collectors on the IO dispatcher for refreshes, updates and errors. On the main
 * dispatcher these collectors check the current state and then re-run ReloadData(false) or call
 * handleError. After the collectors are in place it requests the first remote load. getLoadingJob
 * runs loadNotification on IO and applies the result on main through handleSuccess or handleError.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.store

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.PresetAction
import ru.gardetra.sbis.notification_ui.util.isCardUpdate
import androidx.annotation.VisibleForTesting
import java.util.HashMap
import kotlinx.coroutines.Job
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.notification_api.model.ChangeType
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.util.getChangeTypeFromEvent
import timber.log.Timber

/**
 * Specifies items for addressing from Store
 */
internal sealed interface Intent {
    /**
     * Each intent does its work entirely through args, reading state via getState and emitting
     * effects via publishLabel, dispatchMessage or executeIntent.
     */
    fun handle(args: BaseCardIntentArgs)

    data object NavigateBack : Intent {

        override fun handle(args: BaseCardIntentArgs) {
            args.publishLabel(Label.CloseScreen)
        }
    }

    data class UpdateNotification(private val uuid: NotificationUUID, private val params: Map<String, Any>) : Intent {
        override fun handle(args: BaseCardIntentArgs) {
            // Sends the params to the repository as given, with no state check and no reload
            // afterwards.
            args.repository.update(uuid, params)
        }
    }

    data class ReloadData(private val remote: Boolean) : Intent {

        override fun handle(args: BaseCardIntentArgs) {
            // getLoadingJob is passed as a lambda, so the job is only created when
            // runLoadingAction invokes it.
            args.runLoadingAction { args.getLoadingJob(remote) }
        }
    }

    data object CancelPush : Intent {

        override fun handle(args: BaseCardIntentArgs) {
            // Both ids come from the same state snapshot, taken at the moment the intent is
            // handled.
            val state = args.getState()

            args.publishLabel(
                Label.CancelPush(state.contentUuid, state.eventUuid)
            )
        }
    }

    data object StartDataSubscription : Intent {

        override fun handle(args: BaseCardIntentArgs) {
            args.startSubscription { getSubscriptionJob(args) }
        }

        /**
         * Prepare job that collects information about updates of the current notification via repository.
         */
        private fun getSubscriptionJob(
            args: BaseCardIntentArgs
        ) = args.scope.launch(args.ioDispatcher) {
            val repository = args.repository

            // launchImmediate starts each collector undispatched, so it reaches its collect call
            // before the outer coroutine moves on to the initial reload at the end.
            launchImmediate {
                repository.dataRefreshes.collect { data ->
                    withContext(args.mainDispatcher) {
                        // Only card-update events whose GUID matches the shown entity reload the
                        // card, and they read from the local cache, not the server.
                        if (data.isCardUpdate()) {
                            val state = args.getState()

                            if (state.isSameEntity(data["GUID"])) {
                                args.executeIntent(ReloadData(false))
                            }
                        }
                    }
                }
            }

            launchImmediate {
                repository.updates.collect { data ->
                    withContext(args.mainDispatcher) {
                        val state = args.getState()
                        // Reading events are skipped, so marking the notification as read does not
                        // cause the card to reload itself.
                        if (state.isSameEntity(data["GUID"]) && !isIgnoredEventForSync(data)) {
                            args.executeIntent(ReloadData(false))
                        }
                    }
                }
            }

            launchImmediate {
                // The emitted value is ignored, and every network error is reported as
                // NO_INTERNET_CONNECTION.
                repository.networkErrors.collect {
                    withContext(args.mainDispatcher) {
                        args.handleError(
                            LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION)
                        )
                    }
                }
            }

            launchImmediate {
                repository.errors.collect {
                    withContext(args.mainDispatcher) {
                        args.handleError(
                            LoadDataException(LoadDataException.Type.DEFAULT)
                        )
                    }
                }
            }

            // The first load is remote and is requested only after all four collectors have been
            // launched.
            withContext(args.mainDispatcher) {
                args.executeIntent(ReloadData(true))
            }
        }

        /**
         * Creates new coroutine and runs it
         *
         * @param action is suspend action that will be performed in coroutine
         */
        private fun CoroutineScope.launchImmediate(action: suspend () -> Unit) {
            // UNDISPATCHED runs action on the current thread until its first suspension, instead
            // of queuing it on the dispatcher.
            launch(start = CoroutineStart.UNDISPATCHED) {
                action()
            }
        }
    }

    data class ButtonAction(private val button: NotificationButtonVM) : Intent {

        override fun handle(args: BaseCardIntentArgs) {
            // Only the first non-null field counts: fragmentAction, then customAction, then
            // params, then presetAction. For example, a button with both params and presetAction
            // only updates the notification.
            when {
                button.fragmentAction != null -> {
                    args.publishLabel(Label.PerformFragmentAction(button.fragmentAction))
                }
                button.customAction != null -> {
                    button.customAction.run()
                }
                button.params != null -> {
                    val state = args.getState()
                    // params.get() is evaluated at click time, and the update targets the card's
                    // current contentUuid.
                    args.executeIntent(UpdateNotification(state.contentUuid, button.params.get()))
                }
                button.presetAction != null -> {
                    // Only CLOSE_NOTIFICATION has an effect; other preset actions are ignored.
                    when (button.presetAction) {
                        PresetAction.CLOSE_NOTIFICATION -> {
                            args.executeIntent(NavigateBack)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}

/**
 * provider by default
 */
@VisibleForTesting
internal val loadingErrorTypeProviderImpl = object : LoadingErrorTypeProvider {
    override fun getErrorType(
        remote: Boolean,
        loaded: Boolean
    ): LoadDataException.Type {
        // remote is not used. If content was loaded before, a missing notification means
        // NOT_FOUND; otherwise it means NOT_LOADED_YET.
        return if (loaded) LoadDataException.Type.NOT_FOUND else LoadDataException.Type.NOT_LOADED_YET
    }
}

/**
 * Запустить загрузку. Обновляет внутренний и публичный state
 * Dispatch actions: [Message.Progress], [Message.Loaded]
 *
 * @param remote дернуть апи тонкого клиента (если false, то достанет из локального кэша)
 * @param errorTypeProvider провайдер типа ошибки (для тестирования)
 */
@VisibleForTesting
internal fun BaseCardIntentArgs.getLoadingJob(
    remote: Boolean,
    errorTypeProvider: LoadingErrorTypeProvider
        = loadingErrorTypeProviderImpl
): Job {
    return scope.launch(ioDispatcher) {
        if (remote) {
            // Progress is shown only for remote loads, so cache reads triggered by subscription
            // events update the card without a spinner.
            withContext(mainDispatcher) { dispatchMessage(Message.Progress(isProgress = true)) }
        }
        // runCatching turns anything thrown by loadNotification, including its LoadDataException
        // for a null result, into onFailure. Both outcomes are then applied on the main
        // dispatcher.
        runCatching {
            loadNotification(remote, errorTypeProvider)
        }.onSuccess {
            withContext(mainDispatcher) {
                handleSuccess(dispatchMessage, it)
            }
        }.onFailure {
            withContext(mainDispatcher) {
                handleError(it)
            }
        }
    }
}

/**
 * Обработка пустого состояния
 */
private fun BaseCardIntentArgs.handleEmptyStub(stubViewCase: StubViewCase?) {
    // The empty message is sent only when the error handler provides a stub and the state reports
    // no content.
    if (stubViewCase != null && getState().isEmpty()) {
        dispatchMessage(Message.Empty(stubViewCase))
    }
}

/**
 * Обработка ошибки любого типа
 */
@VisibleForTesting
internal fun BaseCardIntentArgs.handleError(throwable: Throwable) {
    // If nothing has been loaded yet and the cache simply has no entry, the error is dropped. This
    // returns before the Progress(false) dispatch at the end, so progress is left as it is.
    if (throwable is LoadDataException
        && throwable.type == LoadDataException.Type.NOT_LOADED_YET
        && !getState().contentLoaded
    ) {
        // Не кажем подробный экран ошибки и не логируем её. Текущее состояние отрисовываем как есть
        return
    }
    Timber.d(throwable)
    if (throwable is LoadDataException) {
        when (throwable.type) {
            // NOT_FOUND clears the card's data; other types only go through the generic path
            // below.
            LoadDataException.Type.NOT_FOUND -> dispatchMessage(Message.Cleared)
            else -> {}
        }
    }
    // errorHandler maps the throwable to an optional user message, which is published as a label,
    // and an optional stub, which is used for the empty state.
    errorHandler.getErrorData(throwable).let {
        it.userMessage?.let { message -> publishLabel(Label.LoadingError(message)) }
        handleEmptyStub(it.emptyViewData)
    }
    // Every path that gets past the early return ends with progress turned off.
    dispatchMessage(Message.Progress(isProgress = false))
}

/**
 * Успешная обработка загруженных данных
 */
@VisibleForTesting
internal fun handleSuccess(
    dispatchMessage: (Message) -> Unit,
    notification: NotificationCardVM<UniversalBindingItem>
) {
    // Progress is switched off before Loaded, so the loaded card is never shown with a spinner.
    dispatchMessage(Message.Progress(isProgress = false))
    dispatchMessage(Message.Loaded(notification))
}

/**
 * Использовать ли событие для sync цикла
 *
 * Ивенты о прочтении должны игнорироваться
 */
@VisibleForTesting
internal fun isIgnoredEventForSync(data: HashMap<String, String>): Boolean {
    // The change type is taken from the event map; only READING counts as ignored.
    return data.getChangeTypeFromEvent() == ChangeType.READING
}

/**
 * Получить данные с сервера (или загрузить из кеша)
 *
 * @param remote сходить на сервер (если false, то достанет из локального кэша)
 * @param errorTypeProvider провайдер типа ошибки (для тестирования)
 * @throws [LoadDataException] если уведомление не удалось загрузить
 */
@VisibleForTesting
internal fun BaseCardIntentArgs.loadNotification(
    remote: Boolean,
    errorTypeProvider: LoadingErrorTypeProvider
        = loadingErrorTypeProviderImpl
): NotificationCardVM<UniversalBindingItem> {
    // contentLoaded is read before the repository call, so the error type depends on whether a
    // card had been shown before this load. Example: the card was loaded, then read returns null,
    // giving NOT_FOUND, so handleError dispatches Cleared.
    val contentUuid = getState().contentUuid
    val contentLoaded = getState().contentLoaded
    return (if (remote) {
        repository.read(contentUuid)
    } else {
        repository.readFromCache(contentUuid)
    }) ?: throw LoadDataException(errorTypeProvider.getErrorType(remote, contentLoaded))
}
