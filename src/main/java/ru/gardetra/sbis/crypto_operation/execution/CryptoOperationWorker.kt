/*
 * Runs a crypto operation as a WorkManager job that is shown as a low-priority foreground
 * notification. createRequest puts the operation UUID into the input data, and doWork reads it
 * back. doWork then registers the notification channel where channels are supported, promotes the
 * work to the foreground and blocks its thread in executeOperation. That method starts a
 * CryptoOperation whose three outcome callbacks all count down one latch. As a result, doWork
 * returns only after an outcome is reported and never before MIN_EXECUTION_DURATION has passed.
 * The result is success whatever the outcome, and a failure is shown to the user as a toast.
 */
package ru.gardetra.sbis.crypto_operation.execution

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.SystemClock
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.UUID
import java.util.concurrent.CountDownLatch
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils
import timber.log.Timber

/**
 * Воркер для запуска и выполнения крипто операции.
 */
internal class CryptoOperationWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    /**
     * The count is one: the first outcome callback releases the waiting worker thread, and later
     * countdowns at zero have no effect.
     */
    private val countDownLatch = CountDownLatch(1)

    override fun doWork(): Result {
        // createRequest stores the id as a string, and it is parsed back here.
        val operationId = UUID.fromString(inputData.getString(OPERATION_ID_KEY))
        submitNotificationChannel()
        // The channel is submitted before this call, so on versions with channels the foreground
        // notification has a channel to post into.
        setForegroundAsync(ForegroundInfo(NOTIFICATION_ID, createForegroundNotification()))
        executeOperation(operationId)
        return Result.success()
    }

    private fun createForegroundNotification(): Notification {
        val title = applicationContext.getString(R.string.cryptoopr_one_crypto_operation_notification_title)
        val content = applicationContext.getString(R.string.cryptoopr_one_crypto_operation_notification_content)
        return NotificationCompat.Builder(applicationContext, notificationChannelId).apply {
            setColor(ContextCompat.getColor(applicationContext, ru.gardetra.sbis.design.R.color.color_primary))
            setSmallIcon(ru.gardetra.sbis.design.R.drawable.ic_push_notification_bird)
            priority = NotificationCompat.PRIORITY_LOW
            setCategory(NotificationCompat.CATEGORY_SERVICE)
            setContentTitle(title)
            setContentText(content)
        }.build()
    }

    private fun submitNotificationChannel() {
        if (NotificationChannelUtils.isSupportChannels()) {
            val notificationChannel = NotificationChannel(
                notificationChannelId,
                applicationContext.getString(R.string.cryptoopr_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                enableLights(false)
                enableVibration(false)
                setShowBadge(false)
            }
            NotificationChannelUtils.submitChannel(applicationContext, notificationChannel)
        }
    }

    private fun executeOperation(operationId: UUID) {
        val startTime = SystemClock.elapsedRealtime()
        // The CryptoOperation is not kept in a field; its callbacks into this worker are the only
        // signal that it has finished.
        CryptoOperation(
            operationId = operationId,
            onSuccess = ::onSuccess,
            onCancelled = ::onCancelled,
            onFailed = ::onFailed
        ).start()
        // Example: if creating and starting the operation takes 300 ms, the thread sleeps a
        // further 1700 ms before it waits on the latch.
        val workDuration = SystemClock.elapsedRealtime() - startTime
        // выполнение длится не меньше MIN_EXECUTION_DURATION
        if (workDuration < MIN_EXECUTION_DURATION) {
            Thread.sleep(MIN_EXECUTION_DURATION - workDuration)
        }
        try {
            // Blocks until onSuccess, onCancelled or onFailed counts the latch down. If the thread
            // is interrupted, the error is only logged and doWork still returns success.
            countDownLatch.await()
        } catch (e: InterruptedException) {
            Timber.e(e)
        }
    }

    private fun onSuccess() {
        onComplete()
    }

    private fun onFailed(@StringRes messageRes: Int) {
        // The latch is released before the toast is pushed, so the worker may already be returning
        // while the message is shown.
        onComplete()
        SbisPopupNotification.pushToast(applicationContext, messageRes)
    }

    private fun onCancelled() {
        onComplete()
    }

    private fun onComplete() {
        countDownLatch.countDown()
    }

    companion object {
        /**
         * Lower bound, in milliseconds, on how long executeOperation holds the worker thread
         * before it starts waiting for the outcome.
         */
        private const val MIN_EXECUTION_DURATION = 2000 // мс
        private const val OPERATION_ID_KEY = "operation_id_key"
        private const val NOTIFICATION_ID = 10000
        private val notificationChannelId = NotificationChannelUtils.buildChannelId("crypto_operation_channel")

        /**
         * Создание реквеста на запуск крипто операции.
         */
        fun createRequest(operationId: UUID): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(CryptoOperationWorker::class.java).setInputData(
                Data.Builder().putString(OPERATION_ID_KEY, operationId.toString()).build()
            ).build()
    }
}
