package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore.State
import java.util.UUID

@VisibleForTesting
internal fun NotificationSettingsExecutor.changeEditModeForTypeSettings(
    notificationType: UUID?,
    inEditMode: Boolean
) {
    // Without a notification type the edit mode stays unchanged.
    if (notificationType != null) {
        dispatchMessage(Message.ChangeEditMode(inEditMode))
    }
}

@VisibleForTesting
internal fun handleError(
    args: NotificationSettingsIntentArgs,
    throwable: Throwable,
) {
    val errorData = args.errorHandler.getErrorData(throwable)
    // With no user message no label is published, but the stub is still handled.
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
    // Only an explicit false shows the stub.
    if (screenVM.toolbarVM.isEnabled == false) {
        // Эмилируем ошибку отсутствия сервиса.
        val emptyContent = args.errorHandler.getErrorData(LoadDataException(LoadDataException.Type.NOT_FOUND)).emptyViewData
        // Error data of any other kind shows no stub.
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
    // A stub is sent only while the content list is empty and differs from the current one, so
    // repeated errors do not re-dispatch the same stub.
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
    action()
}
