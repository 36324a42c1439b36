/*
 * Runs one cryptographic operation, identified by a UUID and a thumbprint, as a foreground
 * WorkManager job. createRequest packs both values into the input Data, and onReady reads them
 * back after first promoting the worker to foreground with a low-importance notification.
 * executeOperation starts a CryptoOperation with three callbacks, and each callback completes the
 * shared operationCompleted deferred. The worker suspends on that deferred for at most the minute
 * timeout, pads its run to at least two seconds and maps the outcome to a Result. The operation is
 * disposed on every exit path.
 */
package ru.gardetra.sbis.crypto_operation.signing.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.os.Build
import android.os.SystemClock

import androidx.annotation.AnyThread
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.models.Timeout
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.entrypoint_guard.work.EntryPointCoroutineWorker
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils

/**
 * Воркер для выполнения криптографической операции.
 */
internal class CryptoOperationWorker(
    context: Context,
    parameters: WorkerParameters,
) : EntryPointCoroutineWorker(context, parameters) {

    /**
     * Only the first completion counts, because a CompletableDeferred completes once; later
     * callbacks leave it unchanged, and the await in executeOperation resumes on that first
     * completion.
     */
    private val operationCompleted = CompletableDeferred<Unit>()

    override suspend fun onReady(): Result {
        // Foreground promotion happens before the input is checked, so even a request with a
        // missing or malformed id shows the notification.
        startForegroundService()
        val operationIdString = inputData.getString(OPERATION_ID_KEY) ?: return Result.failure()
        // UUID.fromString throws on malformed text; runCatching turns that into null, so the
        // worker returns failure instead of crashing.
        val operationId = runCatching { UUID.fromString(operationIdString) }.getOrNull()
        return if (operationId != null)
            executeOperation(
                operationId = operationId,
                thumbprint = Thumbprint.of(inputData.getString(THUMBPRINT_KEY))
            )
        else
            Result.failure()
    }

    private suspend fun executeOperation(operationId: UUID, thumbprint: Thumbprint?): Result {
        log("Вызов executeOperation: operationId=$operationId, thumbprint=$thumbprint")
        // Declared outside try so that finally can dispose whatever was created; it stays null if
        // the constructor throws.
        var cryptoOperation: CryptoOperation? = null
        return try {
            val otherTaskElapsedTimeMillis = SystemClock.elapsedRealtime()
            // запускаем операцию
            cryptoOperation = CryptoOperation(operationId, thumbprint, ::onSuccess, ::onCanceled, ::onFailed)
            cryptoOperation.start()
            // ждем коллбеков о завершении операции
            withTimeout(Timeout.minute.value) {
                // If no callback arrives within Timeout.minute, withTimeout throws
                // TimeoutCancellationException, which the first catch reports as failure.
                operationCompleted.await()
            }
            // делаем минимальный таймаут выполнения задачи для воркера
            val currentTaskElapsedTimeMillis = SystemClock.elapsedRealtime() - otherTaskElapsedTimeMillis
            val minExecutionDurationMillis = MIN_EXECUTION_DURATION_MILLIS
            // Example: if completion arrives after 500 ms, the worker waits another 1500 ms so the
            // job lasts 2000 ms; at 2000 ms or more there is no delay.
            if (currentTaskElapsedTimeMillis < minExecutionDurationMillis) {
                delay(minExecutionDurationMillis - currentTaskElapsedTimeMillis)
            }
            // Success is returned even when onCanceled or onFailed completed the deferred;
            // onFailed reports errors through a popup rather than through the Result.
            Result.success()
        } catch (timeoutException: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so this catch must stay
            // before the next one or timeouts would be rethrown instead of returning failure.
            log(timeoutException)
            Result.failure()
        } catch (cancellation: CancellationException) {
            // Rethrown so that cancelling the worker's coroutine propagates rather than being
            // logged as an ordinary failure.
            throw cancellation
        } catch (ex: Throwable) {
            log(ex)
            Result.failure()
        } finally {
            cryptoOperation?.dispose()
        }
    }

    private fun createForegroundNotification(): Notification {
        val title = getAsString(R.string.cryop_notification_one_crypto_operation_title)
        val content = getAsString(R.string.cryop_notification_one_crypto_operation_content)
        val color = StyleColor.PRIMARY.getIconColor(applicationContext)
        // Uses the theme's logo icon attribute, falling back to the default drawable when the
        // attribute is absent or resolves to ID_NULL.
        val icon = ThemeUtil.getDataFromAttrOrNull(applicationContext, RDesign.attr.logoViewDefaultIcon)
            ?.takeIf { it != Resources.ID_NULL } ?: RDesign.drawable.saby_bird
        return NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(icon)
            .setColor(color)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentTitle(title)
            .setContentText(content)
            .build()
    }

    private fun getAsString(@StringRes resId: Int): String = applicationContext.getString(resId)

    @AnyThread
    private fun onComplete() {
        // A second call to complete returns false and changes nothing, so repeated callbacks or
        // calls from other threads keep the first completion.
        operationCompleted.complete(Unit)
    }

    private fun onSuccess() {
        log("Вызов onSuccess")
        onComplete()
    }

    private fun onCanceled() {
        log("Вызов onCanceled")
        onComplete()
    }

    private fun onFailed(@StringRes errorMessageRes: Int?, errorMessage: String?) {
        log("Вызов onFailed")
        // The wait is released before the message is shown, so popup display cannot delay the
        // worker.
        onComplete()
        // Non-blank text takes precedence over the resource id; when both are missing, no message
        // is shown.
        if (!errorMessage.isNullOrBlank()) {
            showMessage(errorMessage)
        } else errorMessageRes?.let { messageRes ->
            showMessage(getAsString(messageRes))
        }
    }

    /**
     * Отобразить всплывающее сообщение заданного типа.
     *
     * @param message сообщение для отображения.
     * @param type тип сообщения.
     */
    private fun showMessage(message: String, type: SbisPopupNotificationStyle = SbisPopupNotificationStyle.ERROR) {
        SbisPopupNotification.push(type, message)
    }

    private fun startForegroundService() {
        try {
            submitNotificationChannel()
            val notification = createForegroundNotification()
            val foregroundInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On Android 14 and later, a foreground service type must be declared, here
                    // data sync.
                    ForegroundInfo(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
                } else {
                    ForegroundInfo(NOTIFICATION_ID, notification)
                }
            // The returned future is not awaited; anything thrown synchronously is logged below
            // and the operation continues without foreground status.
            setForegroundAsync(foregroundInfo)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (ex: Throwable) {
            log(ex)
        }
    }

    private fun submitNotificationChannel() {
        // The channel is only registered when the utility reports channel support; otherwise the
        // notification carries the channel id alone.
        if (NotificationChannelUtils.isSupportChannels()) {
            val notificationChannelName = getAsString(R.string.cryop_notification_channel_name)
            val notificationChannel =
                NotificationChannel(channelId, notificationChannelName, NotificationManager.IMPORTANCE_LOW)
            notificationChannel.enableLights(false)
            notificationChannel.enableVibration(false)
            notificationChannel.setShowBadge(false)
            NotificationChannelUtils.submitChannel(applicationContext, notificationChannel)
        }
    }

    companion object {

        /**
         * A fixed id, so every instance of this worker posts to the same notification slot.
         */
        private const val NOTIFICATION_ID = 10000
        private val channelId = NotificationChannelUtils.buildChannelId("crypto_operation_channel")

        private const val THUMBPRINT_KEY = "thumbprint_key"
        private const val OPERATION_ID_KEY = "operation_id_key"
        /**
         * Lower bound for the whole run in executeOperation, in milliseconds.
         */
        private const val MIN_EXECUTION_DURATION_MILLIS = 2_000

        /**
         * Создать запрос воркеру на выполнение операции с идентификатором [operationId].
         */
        fun createRequest(operationId: UUID, thumbprint: Thumbprint): OneTimeWorkRequest {
            log("Вызов createRequest: operationId=$operationId, thumbprint=$thumbprint")
            val data = Data.Builder()
                .putString(OPERATION_ID_KEY, operationId.toString())
                .putString(THUMBPRINT_KEY, thumbprint.value)
                .build()
            return OneTimeWorkRequest.Builder(CryptoOperationWorker::class.java)
                .setInputData(data)
                .build()
        }
    }
}
