package ru.gardetra.sbis.notification_ui.feature.list.registry.store

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.notification_api.helper.MassActionsAvailability
import ru.gardetra.sbis.notification_api.model.NotificationsActionResult
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationReadOption
import timber.log.Timber

/** Признак доступности действия. */
private fun actionIsAvailable(isDeletingAction: Boolean, result: MassActionsAvailability): Boolean {
    return if (isDeletingAction) {
        // Для удаления проверяем разрешение на удаление.
        result.deletingAvailable
    } else {
        // Для других случаев проверяем разрешение на чтение.
        result.readingAvailable
    }
}

// Действия "Прочитать всё".
@VisibleForTesting
internal fun onReadAll(args: NotificationListIntentArgs) {
    performMassActionIfNeed(args, isDeleteAction = false) {
        args.repository.readAllNotifications()
    }
}

// Действие "Удалить все".
@VisibleForTesting
internal fun onDeleteAll(args: NotificationListIntentArgs) {
    performMassActionIfNeed(args, isDeleteAction = true) {
        args.repository.deleteAllNotifications()
    }
}

// Действие "Прочитать текущее и ниже".
@VisibleForTesting
internal fun onReadCurrentAndBelow(args: NotificationListIntentArgs) {
    // Nothing is read here. This only sets a flag so the next item the user picks becomes the
    // starting point.
    args.dispatchMessage(Message.WaitingForReadBelowItem(true))
}

// Действие при выборе опции меню прочитать.
internal fun onReadOptionSelected(optionId: Int, args: NotificationListIntentArgs) {
    // Unknown ids are only logged at debug level and otherwise ignored.
    when (optionId) {
        NotificationReadOption.READ_ALL.value -> onReadAll(args)
        NotificationReadOption.READ_CURRENT_AND_BELOW.value -> onReadCurrentAndBelow(args)
        NotificationReadOption.DELETE_ALL.value -> onDeleteAll(args)
        else -> Timber.d(RuntimeException("Unknown option id."))
    }
}

/**
 * Произвести массовое действие над списком уведомлений.
 *
 * @param args                  Аргументы для обработчика [Intent]
 * @param showProgress          Признак отображения анимации ожидания.
 * @param action                Действие.
 */
private fun performMassAction(
    args: NotificationListIntentArgs,
    showProgress: Boolean,
    action: () -> NotificationsActionResult
) = args.scope.launch(args.ioDispatcher) {
    if (showProgress) {
        // Messages are dispatched only on the main dispatcher. The action itself runs on the IO
        // dispatcher.
        withContext(args.mainDispatcher) {
            args.dispatchMessage(Message.WaitingLongOperation(true))
        }
    }

    // On failure the indicator is cleared and the error is reported, but the list is not refreshed.
    // The "false" message is sent even when "true" never was.
    runCatching { action() }
        .onSuccess { result ->
            withContext(args.mainDispatcher) {
                args.dispatchMessage(Message.WaitingLongOperation(false))
                // A non-empty errorMsg marks a failed action. An empty one means success and
                // triggers a list refresh.
                if (result.errorMsg.isNotEmpty()) {
                    args.handleActionError(result.errorMsg)
                } else {
                    args.publishLabel(Label.UpdateList)
                }
            }
        }
        .onFailure { error ->
            Timber.e(error)
            withContext(args.mainDispatcher) {
                args.dispatchMessage(Message.WaitingLongOperation(false))
                args.handleActionError(error.message ?: error.toString())
            }
        }
}

/**
 * Произвести массовое действие над списком уведомлений, если удалось получить доступность массовых операций.
 * Доступность действия определяет отображение анимации ожидания.
 *
 * @param args          Аргументы для обработчика [Intent]
 * @param isDeleteAction Признак удаления для проверки доступности операции.
 * @param action        Действие.
 */
internal fun performMassActionIfNeed(
    args: NotificationListIntentArgs,
    isDeleteAction: Boolean,
    action: () -> NotificationsActionResult
) = args.scope.launch(args.ioDispatcher) {
    // Availability is queried with an empty set. If the query throws, nothing runs and no progress
    // is shown.
    runCatching { args.massActionHelper.getMassActionAvailability(emptySet()) }
        .onSuccess { result ->
            val actionIsAvailable = actionIsAvailable(isDeleteAction, result)
            // Availability never blocks the action. It only decides whether the waiting indicator
            // is shown first.
            performMassAction(args, actionIsAvailable, action)
        }
        .onFailure { error ->
            Timber.e(error)
            withContext(args.mainDispatcher) {
                args.handleActionError(error.message ?: error.toString())
            }
        }
}
