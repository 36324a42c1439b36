package ru.gardetra.sbis.crypto_operation.features.backup.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder

/**
 * Обрабатывает [BackupIntent], формируемые [BackupController]'ом.
 */
internal class BackupExecutor :
    CoroutineExecutor<BackupIntent, Nothing, BackupState, Nothing, BackupLabel>(),
    BusScopeHolder<FeatureEvent> {

    /**
     * Gives BusScopeHolder the executor's own scope for posting feature events.
     */
    override val coroutineScope: CoroutineScope
        get() = scope

    /** Обработчики намерений. */
    override fun executeIntent(intent: BackupIntent, getState: () -> BackupState) {
        when (intent) {
            is BackupIntent.HandleAccessRequest -> onBackupRequest()
            is BackupIntent.HandleAccess -> onAccess(intent.isGranted)
        }
    }

    /**
     * Обрабатывает результат запроса доступа к резервному хранилищу сертификатов и возвращает результат в фичу.
     */
    private fun onAccess(isGranted: Boolean) {
        log("Результат запроса доступа к резервному хранилищу: isGranted=$isGranted")
        // On grant, sync is requested and success is posted right away without waiting for the
        // sync to finish; on denial nothing is synced and the task is cancelled.
        if (isGranted) {
            syncStorage()
            complete()
        } else {
            cancel()
        }
    }

    /**
     * Обрабатывает запрос от фичи на доступ к резервному хранилищу сертификатов.
     */
    private fun onBackupRequest() {
        log("Запрос доступа к резервному хранилищу")
        // The answer arrives later as HandleAccess, after the controller turns the permission
        // result into RequestCompleted.
        show()
    }

    /**
     * Отдает лейбл с командой отобразить на экране резервное хранилище сертификатов.
     */
    private fun show() {
        publish(BackupLabel.Show)
    }

    /**
     * Публикует лейбл с командой произвести синхронизацию сертификатов.
     */
    private fun syncStorage() {
        publish(BackupLabel.SyncStorage)
    }

    /**
     * Отменяет текущую задачу фичи.
     */
    private fun cancel() {
        postOnBus(FeatureEvent.CancelRequested)
    }

    /**
     * Завершает сценарий.
     */
    private fun complete() {
        postOnBus(FeatureEvent.Succeed(false))
    }
}
