/*
 * Loads, saves and reacts to events for the notification settings screen: each intent does its own
 * work in handle(args), using the executor, settings manager, error handler and state getter
 * carried in args. Settings are loaded on the executor's coroutine scope, and the result is moved
 * to the main thread through runOnUI before any Message or Label is emitted. StartDataSubscription
 * listens to dataRefreshes and re-runs ReloadData, and it also issues the first load itself.
 * Toggling notifications puts the screen into edit mode for a single type while the request runs,
 * and takes it out again on either outcome. Error stubs go through handleStubContent, which holds
 * back duplicates.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import androidx.annotation.VisibleForTesting
import java.util.UUID
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore.State
import timber.log.Timber
/**
 * Интенты (события) [NotificationSettingsStore]
 */
internal sealed interface Intent {

    /** Загрузка данных экрана */
    data object ReloadData : Intent {

        @VisibleForTesting
        internal fun getLoadingJob(args: NotificationSettingsIntentArgs) =
            with(args) {
                executor.provideCoroutineScope().launch {
                    runCatching {
                        // typeData is read when the coroutine runs, not when the intent is
                        // handled, and it is passed to getSettings even when null, meaning no
                        // specific type.
                        getState().typeData.let { typeData -> settingsManager.getSettings(typeData) }
                    }.onSuccess { screenVm ->
                        runOnUI { onLoadingSuccess(screenVm, args) }
                    }.onFailure { throwable ->
                        runOnUI { onLoadingFailure(args, throwable) }
                    }
                }
            }

        override fun handle(args: NotificationSettingsIntentArgs) {
            // The job is built only inside the lambda, so launching it is left to
            // runLoadingAction.
            args.executor.runLoadingAction(loadingAction = { getLoadingJob(args) })
        }

        @VisibleForTesting
        internal fun onLoadingSuccess(screenVm: NotificationSettingsScreenVM, args: NotificationSettingsIntentArgs) {
            args.executor.run {
                // Loaded is dispatched before the not-found check, which reads state through
                // getState. MainContentLoaded is the last message on both the success and failure
                // paths.
                dispatchMessage(Message.Loaded(screenVm))
                handleNotFoundError(screenVm, args)
                dispatchMessage(Message.MainContentLoaded)
            }
        }

        @VisibleForTesting
        internal fun onLoadingFailure(args: NotificationSettingsIntentArgs, throwable: Throwable) {
            // The error handler may publish a label and a stub. MainContentLoaded is still
            // dispatched afterwards, so loading is ended on failure as well.
            handleError(args, throwable)
            args.executor.dispatchMessage(Message.MainContentLoaded)
        }
    }

    /** Стартуем подписку на изменение данных экрана и запускаем их первую обработку */
    data object StartDataSubscription : Intent {

        private fun getSubscriptionJob(
            settingsManager: NotificationSettingsManager,
            executor: NotificationSettingsExecutor,
            state: () -> NotificationSettingsStore.State,
        ) =
            executor.provideCoroutineScope().launch {
                // UNDISPATCHED makes the collector start right away, up to its first suspension,
                // so it is subscribed before the initial ReloadData below is issued.
                launch(start = CoroutineStart.UNDISPATCHED) {
                    settingsManager.dataRefreshes.collect {
                        // если не находимся в режиме редактирования настроек
                        if (!state().inEditMode) {
                            //считаем, что произошло изменение определённых настроек
                            //из их менеджера
                            //или всех
                            val typeId = state().typeData?.uuid
                            // A null typeId, meaning basic settings, is only logged. The reload
                            // below happens in both cases.
                            if (typeId == null) {
                                Timber.tag("NoticeSettingsUI").d("dataRefreshes event, reload basic settings")
                            }

                            // Refresh events that arrive while in edit mode are dropped, not
                            // deferred.
                            executor.executeIntent(ReloadData)
                        }
                    }
                }
                // The initial load, issued right after the collector is set up.
                executor.executeIntent(ReloadData)
            }

        override fun handle(args: NotificationSettingsIntentArgs) {
            args.executor.startSubscription(subscribeAction = {
                getSubscriptionJob(args.settingsManager, args.executor, args.getState)
            })
        }
    }

    /** Сохранить текущие настройки */
    data object SaveChanges : Intent {
        override fun handle(args: NotificationSettingsIntentArgs) {
            // Runs in the executor scope's own context. Callers such as NavigateBack and OnStop do
            // not wait for it to finish.
            args.executor.provideCoroutineScope().launch {
                args.settingsManager.saveChanges()
            }
        }
    }

    /** Пришли новые данные для отображения экрана */
    data object SectionDataReceived : Intent {
        override fun handle(args: NotificationSettingsIntentArgs) =
            args.executor.dispatchMessage(Message.TypeContentLoaded)
    }

    /** Перешли на назад
     * сохраняем данные для выхода и закрываем текущий экран
     */
    data object NavigateBack : Intent {
        override fun handle(args: NotificationSettingsIntentArgs) =
            args.executor.run {
                // SaveChanges only launches a coroutine, so CloseScreen is published without
                // waiting for the save to complete.
                executeIntent(SaveChanges)
                publishLabel(Label.CloseScreen)
            }
    }

    /** Показать ошибку загрузки данных
     * @property stubContent внешнее представление ошибки
     */
    data class SectionStubReceived(val stubContent: StubViewContent) : Intent {

        override fun handle(args: NotificationSettingsIntentArgs) =
            with(args) {
                // A stub that is already shown takes precedence, and any later stub is ignored.
                if (getState().emptyData != null) return
                executor.handleStubContent(getState, stubContent)
            }
    }

    /**
     * Изменить статус тоггла отключения уведомлений
     * @property notificationType тип переключаемых уведомлений (notificationType = null, переключаются все уведомления)
     * @property isEnabled статус переключателя, true - уведомления вкл, false - уведомления откл
     */
    data class ToolbarToggleAction(
        val notificationType: UUID?,
        val isEnabled: Boolean,
    ) : Intent {

        /**
         * Runs on the main thread. The error label appears only for a non-empty localizedMessage,
         * but edit mode is left in either case.
         */
        private suspend fun NotificationSettingsExecutor.handleActionFailure(error: Throwable) {
            runOnUI {
                showLoadingError(errorMessage = error.localizedMessage)
                changeEditModeForTypeSettings(notificationType = notificationType, inEditMode = false)
            }
        }

        /**
         * Updates the toolbar title to the requested isEnabled only after the manager call has
         * succeeded.
         */
        private suspend fun NotificationSettingsExecutor.handleActionSuccess() {
            runOnUI {
                dispatchMessage(Message.ToolbarTitleToggle(isOn = isEnabled))
                changeEditModeForTypeSettings(
                    notificationType = notificationType,
                    inEditMode = false
                )
            }
        }

        override fun handle(args: NotificationSettingsIntentArgs) {
            args.run {
                val executor = args.executor
                // Edit mode is set synchronously, before the request starts, so refreshes are
                // ignored while it runs. With notificationType null (all notifications), no
                // ChangeEditMode is sent and refreshes still reload.
                executor.changeEditModeForTypeSettings(notificationType = notificationType, inEditMode = true)
                // The manager call runs on the action dispatcher, and both outcome handlers switch
                // back to Main.
                executor.provideCoroutineScope().launch(executor.provideActionDispatcher()) {
                    kotlin.runCatching { settingsManager.setEnabledNotify(isEnabled, notificationType) }
                        .onFailure { executor.handleActionFailure(it) }
                        .onSuccess { executor.handleActionSuccess() }
                }
            }
        }
    }

    /** Испытываем судьбу ещё разок, запрашиваем разрешение на отправку уведомлений. */
    data object OnResume : Intent {
        override fun handle(args: NotificationSettingsIntentArgs) =
            with(args) {
                // Emits nothing unless the state asks for the permission request. When it does, a
                // Message and a Label go out together.
                if (!getState().needShowRequestedPermission) return@handle
                executor.run {
                    dispatchMessage(Message.RequestPermission)
                    publishLabel(Label.RequestPermission)
                }
            }
    }

    /** При остановке считаем что пользователь вышел из контролов, нужно сохранить внесённые изменения */
    data object OnStop : Intent {

        override fun handle(args: NotificationSettingsIntentArgs) =
            args.executor.executeIntent(SaveChanges)
    }

    /** Действия при создании */
    data object OnCreate : Intent {
        override fun handle(args: NotificationSettingsIntentArgs) =
            with(args) {
                // Same pattern as OnResume, but for the service availability dialog.
                if (!getState().needShowServiceAvailabilityDialog) return@handle
                executor.run {
                    dispatchMessage(Message.ShowServiceAvailabilityDialog)
                    publishLabel(Label.ShowServiceAvailabilityDialog)
                }
            }
    }

    /**
     * Обработать намерение.
     *
     * @param args аргументы, необходимые для обработки.
     */
    fun handle(args: NotificationSettingsIntentArgs)
}


@VisibleForTesting
internal fun NotificationSettingsExecutor.changeEditModeForTypeSettings(
    notificationType: UUID?,
    inEditMode: Boolean
) {
    // Edit mode is tracked only for a specific type, so the all-notifications toggle (null)
    // dispatches nothing.
    if (notificationType != null) {
        dispatchMessage(Message.ChangeEditMode(inEditMode))
    }
}

@VisibleForTesting
internal fun handleError(
    args: NotificationSettingsIntentArgs,
    throwable: Throwable,
) {
    // userMessage is optional, and a label is published only when it is present. The stub is
    // always passed on, and handleStubContent drops a null one.
    val errorData = args.errorHandler.getErrorData(throwable)
    errorData.userMessage?.let {
        args.executor.publishLabel(Label.LoadingError(it))
    }
    args.executor.handleStubContent(
        getState = args.getState,
        stubContent = errorData.emptyViewData
    )
}

/**
 * Если тулбар выключен, показывает заглушку ошибки отсутствия данных.
 */
@VisibleForTesting
internal fun handleNotFoundError(
    screenVM: NotificationSettingsScreenVM,
    args: NotificationSettingsIntentArgs,
) {
    // A disabled toolbar is treated as a missing service. The stub comes from giving the error
    // handler a LoadDataException of type NOT_FOUND.
    if (screenVM.toolbarModel.isEnabled == false) {
        // Эмилируем ошибку отсутствия сервиса.
        val emptyContent = args.errorHandler.getErrorData(LoadDataException(LoadDataException.Type.NOT_FOUND)).emptyViewData
        // The type check also rejects null, so nothing happens when the handler gives no stub.
        if (emptyContent is StubViewContent) {
            args.executor.handleStubContent(
                getState = args.getState,
                stubContent = emptyContent
            )
        }
    }
}

/**
 * Показывает заглушку, если контента нет и текущая заглушка отличается от новой.
 */
@VisibleForTesting
internal fun NotificationSettingsExecutor.handleStubContent(
    getState: () -> State,
    stubContent: StubViewContent?,
) {
    // Example: content is empty and emptyData is stub A. A new A dispatches nothing, while a new B
    // dispatches Empty(B). A null stub, or content that is not empty, also dispatches nothing.
    if (stubContent != null && getState().run { isEmptyContent && emptyData != stubContent }) {
        dispatchMessage(Message.Empty(stubContent))
    }
}

@VisibleForTesting
internal fun NotificationSettingsExecutor.showLoadingError(
    errorMessage: String?
) {
    // A null or empty message publishes no label.
    if (!errorMessage.isNullOrEmpty()) {
        publishLabel(Label.LoadingError(errorMessage))
    }
}

/**
 * Предоставляет возможность запускать код в главном потоке.
 */
private suspend fun runOnUI(action: () -> Unit) = withContext(Dispatchers.Main) {
    // withContext suspends the caller until action has finished on Main, so steps after runOnUI
    // see its effects.
    action()
}
